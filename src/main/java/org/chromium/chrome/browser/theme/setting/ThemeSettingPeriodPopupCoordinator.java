/*
 * Shows a small dropdown PopupWindow under an anchor view with three choices for how often the new
 * tab background changes, and stores the chosen NtpPeriod in the NtpBackgroundManager. Each choice
 * goes through selectPeriod, which notifies the listener, applies the value and logs it only when
 * it differs from the current one, and then dismisses the popup. Clicking outside the items just
 * dismisses it. The window's dismiss listener resets popupWindow and reports onDismissed, and
 * release drops the manager, listener and anchor so that later calls return early.
 */
package org.chromium.chrome.browser.theme.setting;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.naver.whale.log.WLog;

import gen.base_module.R;

import org.chromium.chrome.browser.theme.NtpBackgroundManager;
import org.chromium.chrome.browser.theme.model.NtpPeriod;

/**
 * Coordinator of the popup that selects how often the background image changes.
 */
class ThemeSettingPeriodPopupCoordinator {

    public View anchorView;

    /**
     * Null after release, which makes selectPeriod and applyPeriod do nothing.
     */
    public NtpBackgroundManager backgroundManager;

    public PopupWindow popupWindow = null;

    public Listener listener;

    public ThemeSettingPeriodPopupCoordinator(NtpBackgroundManager backgroundManager, View anchorView) {
        this.backgroundManager = backgroundManager;
        this.anchorView = anchorView;
    }

    /**
     * Dismisses any showing popup and drops references. Afterwards show() and selectPeriod()
     * return early.
     */
    public void release() {
        backgroundManager = null;
        // The listener is cleared before dismissing, so it is not told about a dismissal caused by
        // release.
        listener = null;
        dismissPopup();
        anchorView = null;
    }

    public final void applyPeriod(NtpPeriod selectedNtpPeriod) {
        if (backgroundManager != null) {
            backgroundManager.setChangePeriod(selectedNtpPeriod);
        }
    }

    public final void selectPeriod(NtpPeriod itemId) {
        if (backgroundManager == null) {
            return;
        }
        // If same value is clicked, nothing changes, just dismiss.
        if (backgroundManager.getChangePeriod() != itemId) {
            // The listener is notified before the manager is updated, so it still reads the
            // previous period from the manager.
            if (listener != null) {
                listener.onPeriodChanged(itemId);
            }
            applyPeriod(itemId);

            // Each period has its own log category, for example DAILY logs
            // settings_themeSwitch_everyday.
            WLog.logEvent("newTab", itemId.getWLogCategory(), "tap");
        }
        dismissPopup();
    }

    public final void onEverytimeClicked(View v) {
        selectPeriod(NtpPeriod.EVERY);
    }

    public final void onDailyClicked(View v) {
        selectPeriod(NtpPeriod.DAILY);
    }

    public final void onFixClicked(View v) {
        selectPeriod(NtpPeriod.FIX);
    }

    public final void onBackgroundClicked(View v) {
        dismissPopup();
    }

    public final void onPopupDismissed() {
        // Runs for every dismissal, including outside touches that never pass through
        // dismissPopup.
        popupWindow = null;

        if (listener != null) {
            listener.onDismissed();
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismissPopup() {
        if (popupWindow != null ) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Any popup that is already open is dismissed first, so only one exists at a time.
     */
    public void show(Context context) {
        if (anchorView == null ) {
            return;
        }
        dismissPopup();

        popupWindow = new PopupWindow(context);
        // Focusable together with outside-touchable lets a touch outside the popup close it, which
        // reaches onPopupDismissed.
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(null);

        View popupView = LayoutInflater.from(context).inflate(
                R.layout.theme_period_popup_view, null, false);

        popupView.findViewById(R.id.period_everytime).setOnClickListener(v -> {
            onEverytimeClicked(v);
        });

        popupView.findViewById(R.id.period_daily).setOnClickListener(v -> {
            onDailyClicked(v);
        });

        popupView.findViewById(R.id.period_fix).setOnClickListener(v -> {
            onFixClicked(v);
        });

        popupView.setOnClickListener(v -> {
            onBackgroundClicked(v);
        });

        popupWindow.setContentView(popupView);

        popupWindow.setElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                2, context.getResources().getDisplayMetrics()));
        popupWindow.setOnDismissListener(() -> onPopupDismissed());

        // The view is measured before it is shown because its width is needed to place it.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        final int popupWidth = popupView.getMeasuredWidth();
        final int anchorWidth = anchorView.getWidth();

        final int[] pos = new int[2];
        anchorView.getLocationInWindow(pos);
        // Lines up the popup's right edge with the anchor's right edge and then shifts it by a
        // dimension resource: an anchor at x 500 that is 100 wide, with a popup 300 wide, gives
        // 300 plus the shift.
        final int x = (pos[0] + anchorWidth) - popupWidth + context.getResources().getDimensionPixelSize(R.dimen.theme_setting_menu_popup_translate_x);
        // Places the popup just below the anchor's bottom edge, plus a dimension-resource offset.
        final int y = pos[1] + anchorView.getHeight() + context.getResources().getDimensionPixelSize(R.dimen.theme_setting_menu_dropdown_popup_translate_y);

        // With NO_GRAVITY, x and y are taken as window coordinates, which matches
        // getLocationInWindow.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * onPeriodChanged fires only for a real change, while onDismissed fires on every dismissal
     * except the one caused by release.
     */
    public interface Listener {
        void onPeriodChanged(NtpPeriod itemId);

        void onDismissed();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
