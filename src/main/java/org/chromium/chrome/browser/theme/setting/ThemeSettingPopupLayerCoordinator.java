/*
 * Builds and tracks the layered popups of the theme settings screen: a main menu, a title popup
 * for the current theme, and a period-selection popup opened from the menu. Each popup is inflated
 * from a layout and shown at window coordinates computed from an anchor view. Each is kept in a
 * field so later calls can dismiss it. Menu actions go through static handlers that write the
 * scrapbook preference, log events and forward to the delegate. Closing the menu runs
 * onMenuDismissed, which notifies the delegate and releases any open period popup.
 */
package org.chromium.chrome.browser.theme.setting;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.naver.whale.log.WLog;
import com.naver.whale.log.WLogConstants;

import gen.base_module.R;

import org.chromium.chrome.browser.ntp.NewTabPageSpaceWebHolder;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.theme.NtpBackgroundManager;
import org.chromium.chrome.browser.theme.model.NtpPeriod;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThemeSettingPopupLayerCoordinator {

    /**
     * 팝업 레이어가 위임하는 행동들을 정의한다.
     */
    public interface PopupLayerDelegate {
        /**
         * 스크랩북 설정이 변경될 때 호출된다.
         */
        void onScrapbookSettingChanged();

        /**
         * 앨범에서 선택 항목 클릭 시 호출된다.
         */
        void onFromAlbumSelected();

        /**
         * 메뉴 팝업이 닫힐 때 호출된다.
         */
        void onPopupLayerDismissed();

        /**
         * 현재 테마 팝업의 타이틀을 가져온다.
         */
        @NotNull
        String getCurrentThemeName();
    }

    /**
     * Used both to inflate the popup layouts and to resolve dimension offsets to pixels.
     */
    @NotNull
    public final Context context;
    @NotNull
    public final NtpBackgroundManager ntpBackgroundManager;
    @NotNull
    public final PopupLayerDelegate delegate;

    /**
     * Its dismiss listener, set in showMenuPopup, is what reports the layer closing to the
     * delegate.
     */
    public @Nullable PopupWindow menuPopup;
    public @Nullable PopupWindow currentThemePopup;
    public @Nullable Switch scrapbookToggle;
    /**
     * Non-null only between a tap on the change-option row and the teardown in dismissPeriodPopup.
     */
    public @Nullable ThemeSettingPeriodPopupCoordinator periodPopupCoordinator;

    public ThemeSettingPopupLayerCoordinator(
            @NotNull Context context,
            @NotNull NtpBackgroundManager ntpBackgroundManager,
            @NotNull PopupLayerDelegate delegate
    ) {
        this.context = context;
        this.ntpBackgroundManager = ntpBackgroundManager;
        this.delegate = delegate;
    }

    // ----------------------------------------------------------------------------------------
    // Public APIs
    // ----------------------------------------------------------------------------------------

    /**
     * 모든 팝업(메뉴, 현재 테마, 기간 선택)을 닫는다.
     */
    public void dismissAllPopups() {
        // The period popup is closed first. When the menu then closes, onMenuDismissed calls
        // dismissPeriodPopup again, which does nothing because the field is already null.
        dismissPeriodPopup();

        if (menuPopup != null) {
            // If the menu is showing, this fires the dismiss listener from showMenuPopup, so the
            // delegate hears that the layer closed.
            menuPopup.dismiss();
        }
        menuPopup = null;

        if (currentThemePopup != null) {
            currentThemePopup.dismiss();
        }
        currentThemePopup = null;
    }

    /**
     * 가장 상위에 있는 팝업을 닫는다.
     *
     * @return 닫을 팝업이 있었으면 true, 없었으면 false.
     */
    public boolean dismissTopPopup() {
        // Checked from the top layer down: the menu, then the period popup, then the theme title.
        // Only one popup closes per call, so repeated back actions peel one layer at a time. The
        // fields are not cleared here.
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
            return true;
        }
        if (periodPopupCoordinator != null && periodPopupCoordinator.isShowing()) {
            periodPopupCoordinator.dismissPopup();
            return true;
        }
        if (currentThemePopup != null && currentThemePopup.isShowing()) {
            currentThemePopup.dismiss();
            return true;
        }
        return false;
    }

    /**
     * 현재 테마 타이틀 팝업을 표시한다.
     */
    public void showCurrentThemePopup(@NotNull View anchor) {
        View popupView = LayoutInflater.from(context)
                .inflate(R.layout.theme_setting_current_theme_layout, null);

        // The last argument makes the popup focusable, so it receives key events such as back
        // while shown.
        PopupWindow popup = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popup.setBackgroundDrawable(null);
        // The popup is shown first, and its title is then set on the already attached view.
        showPopupBelow(anchor, popup);
        this.currentThemePopup = popup;

        TextView titleView = popupView.findViewById(R.id.popup_current_theme_title);
        if (titleView != null) {
            titleView.setText(delegate.getCurrentThemeName());
        }
        WLog.logEvent("newTab", "settings_themeTab_inUse", "tap");
    }

    /**
     * Places the popup's top-left corner at the anchor's left edge, just below the anchor. For an
     * anchor at (40, 300) with height 100 and an 8 px dimension, the popup appears at (40, 408).
     */
    public void showPopupBelow(View anchor, PopupWindow popup) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int xOffset = location[0];
        int yOffset = location[1];

        int translationYPx = context.getResources()
                .getDimensionPixelSize(R.dimen.theme_setting_current_theme_popup_translate_y);
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, xOffset, yOffset + anchor.getHeight() + translationYPx);
    }

    /**
     * 테마 설정 메인 메뉴 팝업을 표시한다.
     */
    public void showMenuPopup(@NotNull View anchor) {
        View popupView = LayoutInflater.from(context)
                .inflate(R.layout.theme_setting_menu_layout, null);

        PopupWindow popup = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popup.setBackgroundDrawable(null);

        positionPopup(anchor, popup, popupView,
                R.dimen.theme_setting_menu_popup_translate_y,
                R.dimen.theme_setting_menu_popup_translate_x);

        this.menuPopup = popup;

        // 스크랩북 처리
        if (NewTabPageSpaceWebHolder.isEmbeddedPageEnabled()) {
            // While the row is hidden, scrapbookToggle keeps whatever value it had before.
            popupView.findViewById(R.id.scrapbook_row).setVisibility(View.GONE);
        } else {
            scrapbookToggle = popupView.findViewById(R.id.scrapbook_toggle);
            if (scrapbookToggle != null) {
                // The stored state is applied before the listener is attached, so this initial
                // setChecked neither writes the preference nor logs an event.
                scrapbookToggle.setChecked(WhalePreferenceManager.getInstance().isNtpScrapbookUsed());
                scrapbookToggle.setOnCheckedChangeListener((buttonView, isChecked) ->
                        onScrapbookToggled(this, buttonView, isChecked));
            }
        }

        // 앨범에서 선택
        popupView.<LinearLayout>findViewById(R.id.from_album_row)
                .setOnClickListener(view -> onFromAlbumClicked(this, view));

        // 기간 선택 팝업 트리거
        TextView changeOptionText = popupView.findViewById(R.id.change_option_text);
        // Shows the stored change period as the label; onPeriodChanged replaces it later.
        changeOptionText.setText(ntpBackgroundManager.getChangePeriod().getItemStringId());

        View anchorView = popupView.<LinearLayout>findViewById(R.id.change_option_container);
        if (anchorView != null) {
            // The period popup is anchored to the menu's own anchor, not to this row.
            anchorView.setOnClickListener(view -> onChangeOptionClicked(this, popupView, anchor, changeOptionText, view));
        }

        // Fires however the menu closes, whether by a user action or by a dismiss call in code.
        menuPopup.setOnDismissListener(() -> onMenuDismissed(this));
    }

    // ----------------------------------------------------------------------------------------
    // Helpers
    // ----------------------------------------------------------------------------------------

    public void dismissPeriodPopup() {
        // Release runs even when the popup is already hidden, and the field is cleared in every
        // case, so a second call is a no-op.
        if (periodPopupCoordinator != null) {
            if (periodPopupCoordinator.isShowing()) {
                periodPopupCoordinator.dismissPopup();
            }
            periodPopupCoordinator.release();
        }
        periodPopupCoordinator = null;
    }

    /**
     * 팝업의 내용 너비를 측정한 뒤 앵커의 오른쪽 정렬로 배치한다.
     */
    public void positionPopup(View anchor, PopupWindow popup, View popupView,
                              int verticalOffsetDimen, int horizontalOffsetDimen) {
        // Measuring without constraints gives the content's natural width before the popup is laid
        // out.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = popupView.getMeasuredWidth();

        int anchorWidth = anchor.getWidth();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);

        // Aligns the popup's right edge with the anchor's, then shifts it by the horizontal
        // dimension. For an anchor at x 500 with width 200, a popup 300 wide and 16 px, x is 416.
        // The right edge then sits at 716, which is 16 px past the anchor's 700.
        int xOffset = location[0] + anchorWidth - popupWidth +
                context.getResources().getDimensionPixelSize(horizontalOffsetDimen);
        int yOffset = location[1] + anchor.getHeight() +
                context.getResources().getDimensionPixelSize(verticalOffsetDimen);

        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, xOffset, yOffset);
    }

    // ----------------------------------------------------------------------------------------
    // UI Event Listeners
    // ----------------------------------------------------------------------------------------

    // 앨범에서 선택 항목 클릭 시 호출된다.
    public static void onFromAlbumClicked(
            @NotNull ThemeSettingPopupLayerCoordinator coordinator,
            @NotNull View it) {
        coordinator.delegate.onFromAlbumSelected();
    }

    // '스크랩북' 토글(on/off) 변경 시 호출된다.
    public static void onScrapbookToggled(
            @NotNull ThemeSettingPopupLayerCoordinator coordinator,
            @NotNull CompoundButton buttonView,
            boolean isChecked) {
        // The preference is written before the delegate is notified, so the delegate reads the new
        // value.
        WhalePreferenceManager.getInstance().setNtpScrapbookUsed(isChecked);
        coordinator.delegate.onScrapbookSettingChanged();

        String eventValue;
        if (isChecked) {
            WLogConstants.EventValue.onValue();
            eventValue = "on";
        } else {
            WLogConstants.EventValue.offValue();
            eventValue = "off";
        }
        WLog.logEvent("newTab", "settings_showScrapbook", eventValue);
    }

    // 변경 주기 옵션 클릭 시 호출된다.
    public static void onChangeOptionClicked(
            @NotNull ThemeSettingPopupLayerCoordinator coordinator,
            @NotNull View thisView,
            @NotNull View anchor,
            @NotNull TextView titleView,
            @NotNull View it) {
        // A tap while the period popup is open is ignored, so only one instance exists at a time.
        if (coordinator.periodPopupCoordinator != null && coordinator.periodPopupCoordinator.isShowing()) {
            return;
        }
        ImageView arrow = thisView.findViewById(R.id.change_option_arrow);
        // Flips the arrow vertically while the period popup is open; onDismissed restores it.
        arrow.setScaleY(-1f);

        ThemeSettingPeriodPopupCoordinator coordinatorInstance = new ThemeSettingPeriodPopupCoordinator(
                coordinator.ntpBackgroundManager,
                anchor
        );
        coordinatorInstance.setListener(new ThemeSettingPeriodPopupCoordinator.Listener() {
            @Override
            public void onPeriodChanged(NtpPeriod period) {
                if (period != null) {
                    // A null period leaves the label unchanged.
                    titleView.setText(period.getItemStringId());
                }
            }

            @Override
            public void onDismissed() {
                arrow.setScaleY(1f);
                // Releases and clears the coordinator's reference once the period popup closes.
                closePeriodPopup(coordinator);
            }
        });

        coordinatorInstance.show(coordinator.context);
        coordinator.periodPopupCoordinator = coordinatorInstance;
    }

    // 메인 메뉴 팝업이 닫힐 때 호출된다.
    public static void onMenuDismissed(@NotNull ThemeSettingPopupLayerCoordinator coordinator) {
        // The delegate is notified before the period popup is torn down.
        coordinator.delegate.onPopupLayerDismissed();
        coordinator.dismissPeriodPopup();
    }

    /**
     * Called from the period popup's dismiss callback.
     */
    public static void closePeriodPopup(
            @NotNull ThemeSettingPopupLayerCoordinator coordinator) {
        coordinator.dismissPeriodPopup();
    }
}
