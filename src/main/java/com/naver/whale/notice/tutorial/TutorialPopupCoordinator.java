/*
 * Builds a WhalePopupDialog around a TutorialPopupLayout for one featured item, creating a new
 * dialog on every show. It keeps the last item, action listener and detach listener so reshow()
 * can rebuild the same popup. The back-press supplier is set from isShowing() in the dialog's
 * shown and dismissed callbacks. The dismissed flag makes isShowing() false right after dismiss(),
 * whatever the dialog reports.
 */
package com.naver.whale.notice.tutorial;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.notice.featured_item.FeaturedItem;
import com.naver.whale.widget.WhalePopupDialog;

import org.chromium.base.ContextUtils;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.ui.base.DeviceFormFactor;

public class TutorialPopupCoordinator {

    public ViewGroup rootView;
    public Context context;
    /**
     * Set by dismiss() and cleared at the start of show().
     */
    public boolean dismissed = false;

    // 콜백 저장 (reshow 시 재등록용)
    public WhalePopupDialog.OnDetachListener detachListener;
    public TutorialPopupLayout.ActionListener actionListener;
    public FeaturedItem featuredItem;
    public WhalePopupDialog dialog;

    @NonNull
    public ObservableSupplierImpl<Boolean> backPressEnabled;


    public TutorialPopupCoordinator(Context context,
                                    @NonNull ViewGroup rootView,
                                    @NonNull ObservableSupplierImpl<Boolean> backPressEnabled) {

        this.context = context;
        this.rootView = rootView;
        this.backPressEnabled = backPressEnabled;

    }

    public void dismiss() {
        if (dialog != null) {
            // Removes the detach listener before dismissing, so the callback stored by
            // setOnDetachCallback is no longer attached to this dialog.
            dialog.setDetachListener(null);
            dialog.dismiss();
            dismissed = true;
        }
    }

    /**
     * After dismiss(), this stays false until the next show() clears the flag.
     */
    public boolean isShowing() {
        return dialog != null && dialog.isDialogShowing() && !dismissed;
    }

    public boolean handleBackPress() {
        // The press counts as handled only when the dialog accepts the animated dismiss; only then
        // is the action listener told.
        if (dialog != null && dialog.dismissWithAnimation()) {
            if (actionListener != null) {
                actionListener.onBackPressed();
            }
            return true;
        }
        return false;
    }

    public void setOnDetachCallback(Runnable callback) {
        // Does nothing before the first show. In that case no listener is stored, so reshow has
        // nothing to re-attach.
        if (dialog != null) {
            detachListener = () -> callback.run();
            dialog.setDetachListener(detachListener);
        }
    }

    public boolean show(FeaturedItem featuredItem, @Nullable TutorialPopupLayout.ActionListener listener) {
        dismissed = false;

        this.featuredItem = featuredItem;
        this.actionListener = listener;

        boolean isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(ContextUtils.getApplicationContext());

        TutorialPopupLayout tutorialPopupLayout =
                new TutorialPopupLayout(context, featuredItem, isTablet, listener);

        // The context must be an Activity, or this cast throws.
        dialog = new WhalePopupDialog((Activity) context, rootView, tutorialPopupLayout, true);

        return dialog.show(new WhalePopupDialog.OnPopupListener() {
            @Override
            public void onDismiss() {
                // Runs isShowing() again, so the supplier reflects the dismissed dialog, then
                // clears the stored item and listener.
                backPressEnabled.set(isShowing());
                TutorialPopupCoordinator.this.featuredItem = null;
                TutorialPopupCoordinator.this.actionListener = null;
            }

            @Override
            public void onShown() {
                backPressEnabled.set(isShowing());
            }
        });
    }

    // 저장된 값 사용하여 재등록
    public void reshow() {
        if (dialog != null) {
            // Replaces the dialog, then attaches the saved detach listener to the new one.
            show(featuredItem, actionListener);
            dialog.setDetachListener(detachListener);
        }
    }

}
