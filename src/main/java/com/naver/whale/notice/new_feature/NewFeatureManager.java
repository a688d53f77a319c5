/*
 * Loads the "what's new" data into static state and drives a full-screen popup dialog that shows
 * it. loadWhatsNew takes the first android entry as the current version and the second, if
 * present, as the previous one. It joins both content lists into one static list, and getContent,
 * getButtonId and the popup's tap callbacks all use the indexes of that list. showDialog loads the
 * data on first use, builds the popup layout with this manager as its tap listener, and shows it
 * in a dialog over the activity's root view. It can then open a detail page once the popup's
 * animation time has passed. backPressSupplier is kept set to whether the popup currently wants
 * back presses.
 */
package com.naver.whale.notice.new_feature;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.log.WLog;
import com.naver.whale.notice.featured_item.FeaturedItemAction;
import com.naver.whale.notice.new_feature.WhatsNewData.Content;
import com.naver.whale.notice.new_feature.WhatsNewData.Root;
import com.naver.whale.notice.new_feature.WhatsNewData.VersionItem;
import com.naver.whale.widget.WhalePopupDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.ui.base.DeviceFormFactor;

public class NewFeatureManager implements
        NewFeaturePopupLayout.OpenDetailPageListener {

    /**
     * 팝업을 소유하는 측의 식별
     */
    @IntDef({ Owner.OWNER_NONE, Owner.OWNER_PRIMARY, Owner.OWNER_SECONDARY })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Owner {
        int OWNER_NONE = 0;
        int OWNER_PRIMARY = 1;
        int OWNER_SECONDARY = 2;
    }

    /** whatsNew json 에 설정된 content 의 버튼 id 를 content index별로 지정한다.
     * null 이면 버튼 id 가 없다.
     */
    public static final Integer[] trailingButtonIds = {
            null, null, 117, 118};


    /** Extra - 상세보기에서 버튼을 추가해야 할 때 사용, 리스트의 index 별로 id 연결된다.
     * whatsNew json 에 설정된 content 갯수(contents 배열 크기)를 기준으로 index 값이 증가됨.
     */
    public static final Integer[] extraButtonIds = { 114, null }; // null 이면 버튼 id 없음

    public FeaturedItemAction itemAction;
    /**
     * Static and shared by every instance: the current version's items come first, then the
     * previous version's, so an index past the current count points into the previous version.
     */
    public static List<Content> contents = new ArrayList<>();

    // whatsNew json 의 이전 버전과 현재 버전 정보
    public static VersionItem lastVersion;
    public static VersionItem currentVersion;

    public NewFeaturePopupLayout popupLayout;

    public WhalePopupDialog dialog;

    public static final int POPUP_REQUEST_CODE = 1101;

    // 팝업의 백키 처리 여부를 전달하는 supplier
    @Nullable
    public ObservableSupplierImpl<Boolean> backPressSupplier;

    public NewFeatureManager(FeaturedItemAction itemAction,
            @Nullable ObservableSupplierImpl<Boolean> backPressSupplier) {

        this.itemAction = itemAction;
        this.backPressSupplier = backPressSupplier;
    }

    /**
     * Example with three current contents: index 2 maps to trailingButtonIds[2] = 117; index 3
     * gives extra 0 and maps to 114; index 4 gives extra 1, whose null entry becomes NO_ID. A
     * missing content or an empty buttonTitle returns NO_ID before any table is read.
     */
    public static int getButtonId(int index) {
        Content content = getContent(index);
        if (content == null || content.buttonTitle == null || content.buttonTitle.isEmpty()) {
            return View.NO_ID;
        }

        int contentLength;
        if (currentVersion == null || currentVersion.contents == null) {
            contentLength = 0;
        } else {
            contentLength = currentVersion.contents.size();
        }

        // Indexes inside the current version use the per-content table, and the rest are offset by
        // the current count into the extra table. Indexes beyond either table give NO_ID.
        if (index < contentLength) {
            if (index >= trailingButtonIds.length) return View.NO_ID;

            Integer buttonId = trailingButtonIds[index];
            return buttonId != null? buttonId : View.NO_ID;

        } else {
            int extra = index - contentLength;
            if (extra >= extraButtonIds.length) return View.NO_ID;
            Integer buttonId = extraButtonIds[extra];
            return buttonId != null? buttonId : View.NO_ID;
        }
    }

    public static @NonNull List<Content> getContents() {
        // A read-only view over the static list, so it reflects later reloads.
        return Collections.unmodifiableList(contents);
    }

    public static @Nullable Content getContent(int index) {
        if (index < 0 || index >= contents.size()) return null;
        return contents.get(index);
    }

    public static void loadWhatsNew(Context context) {
        // If the data is missing or has no android entries, the method returns early and the
        // earlier static state stays as it was.
        Root root = WhatsNewData.loadRoot(context);

        if (root == null || root.android == null || root.android.isEmpty()) {
            return;
        }

        currentVersion = root.android.get(0);
        lastVersion = root.android.size() > 1 ? root.android.get(1) : null;

        // The list is cleared before appending so that repeated loads do not duplicate entries.
        contents.clear();
        if (currentVersion != null && currentVersion.contents != null) {
            contents.addAll(currentVersion.contents);
        }
        if (lastVersion != null && lastVersion.contents != null) {
            contents.addAll(lastVersion.contents);
        }
    }

    // NewFeaturePopupLayout.OpenDetailPageListener 구현
    // PageLayout 에서 index position 아이템 눌렀을 때 콜백됨
    @Override
    public void onContentTapped(int index) {
        // popupLayout is set only by showDialog, so taps before any dialog are ignored.
        if (popupLayout == null) return;

        Content content = getContent(index);
        if (content == null) {
            return;
        }

        popupLayout.showDetailPage(index); // DetailPageLayout 애니메이션

        if (backPressSupplier != null) {
            // While a detail page is open the popup should receive back presses, so the supplier
            // is told true.
            backPressSupplier.set(Boolean.TRUE);
        }

        String logHead = "";
        if (content.logging != null) {
            logHead = content.logging.head;
        }

        // 로깅 head 가 없으면 로깅하지 않는다.
        if (logHead == null || logHead.isEmpty()) {
            return;
        }

        // Logged only when a non-empty head exists.
        WLog.logEvent("whatsNew", logHead, "tap");

    }

    // 현재 다이얼로그 닫기
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared after dismissing so isDialogShowing reports false until the next show.
            dialog = null;
        }
    }

    public void dismissIfShowing() {
        if (isDialogShowing()) {
            dismissDialog();
        }
    }

    // 현재 다이얼로그가 노출중인지?
    public final boolean isDialogShowing() {
        if (dialog == null) return false;

        return dialog.isDialogShowing();
    }

    // popupLayout 또는 다이얼로그에서 백버튼 이벤트가 처리되면 true 로 반환됨
    public boolean onBackPressed2() {
        boolean processed = false;
        // The popup goes first because it consumes back only to close an open detail page.
        // Otherwise the dialog's own animated dismissal is tried.
        if (popupLayout != null && popupLayout.onBackPressed()) {
            if (backPressSupplier != null) {
                backPressSupplier.set(Boolean.TRUE);
            }
            processed = true;
        } else if (dialog != null && dialog.dismissWithAnimation()) {
            processed = true;
        }
        return processed;
    }

    public void show(@Owner int owner, Context context,
            @Nullable WhalePopupDialog.OnDetachListener detachListener) {

        showDialog(owner, context, detachListener, View.NO_ID);
    }

    // Show 를 위해 Dialog 를 설정 하는 액션 스텝!
    public void showDialog(@Owner int owner,
            Context context,
            @Nullable WhalePopupDialog.OnDetachListener detachListener,
            int detailPageIndex) {

        // currentVersion stays null when loading fails, so every show retries the load.
        if (currentVersion == null) {
            loadWhatsNew(context);
        }

        boolean tablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(context);
        popupLayout = new NewFeaturePopupLayout(owner, context, tablet,
                currentVersion, lastVersion, itemAction, this);

        // The context must be an Activity; any other Context makes this cast throw.
        Activity activity = (Activity) context;
        ViewGroup rootView = ((ViewGroup) activity.getWindow().getDecorView().getRootView());
        dialog = new WhalePopupDialog(activity, rootView, popupLayout, false);
        dialog.setDetachListener(detachListener);
        dialog.show(new WhalePopupDialog.OnPopupListener() {
            @Override
            public void onShown() {
                if (backPressSupplier != null) {
                    backPressSupplier.set(isDialogShowing());
                }

                // Waits out the popup's animation duration before opening a detail page.
                popupLayout.postDelayed(() -> {
                    onDelayedTap(detailPageIndex);
                }, NewFeaturePopupLayout.ANIMATION_DURATION_MS);
            }

            // 다이얼로그가 노출된 뒤 지정된 상세페이지로 진입한다.
            private void onDelayedTap(int index) {
                // The dialog may be dismissed or replaced during the delay, so the tap runs only
                // if this dialog and popup are still showing.
                if (dialog == null
                        || !dialog.isDialogShowing()
                        || popupLayout == null
                        || !popupLayout.isShown()) {
                    return;
                }

                // show() passes View.NO_ID (-1), so that path opens no detail page.
                if (index >= 0) {
                    onContentTapped(index);
                }
            }

            @Override
            public void onDismiss() {
                if (backPressSupplier != null) {
                    // Reports whether the dialog is still showing after dismissal, so back presses
                    // stop going to the popup.
                    backPressSupplier.set(isDialogShowing());
                }
            }
        });
    }

}
