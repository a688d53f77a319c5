/*
 * Builds and shows an anchored popup menu with four tab actions: open a tab, open an incognito
 * tab, close the current tab, and close every tab in the current model after a confirmation
 * dialog. show constructs a sheet and calls showPopup. showPopup inflates the layout, wires the
 * four click handlers, picks the background and colors from whether the incognito model is
 * selected, then sizes and places the window beside the anchor. Each handler first dismisses the
 * popup, then switches the selected model through setIncognito when needed, asks the Delegate to
 * open a tab or report a lock, and logs a toolbar event.
 */
package com.naver.whale.taboverview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.naver.whale.browserlock.BrowserLock;
import com.naver.whale.log.WLog;
import com.naver.whale.log.WLogConstants;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.SysUtils;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabClosureParams;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.browser_ui.widget.RoundedCornerOutlineProvider;

public class OverviewSheet {
    public interface Delegate {
        void openTab(boolean isIncognito);

        void onBrowserLocked();
    }

    public final Context context;
    public final PopupWindow popupWindow;
    public final LayoutInflater inflater;
    public final View anchorView;
    public final Rect appRect;
    public final Tab currentTab;
    public final TabModelSelector tabModelSelector;
    public final Delegate delegate;

    /**
     * Each call builds a fresh sheet, so currentTab and the other fields are captured at the
     * moment the menu opens.
     */
    public static void show(Context context, View anchorView, Rect appRect, Tab currentTab, TabModelSelector tabModelSelector, Delegate delegate) {
        new OverviewSheet(context, anchorView, appRect, currentTab, tabModelSelector, delegate).showPopup();
    }

    public OverviewSheet(Context context, @NonNull View anchorView, Rect appRect, Tab currentTab, TabModelSelector tabModelSelector, Delegate delegate) {
        this.context = context;
        this.popupWindow = new PopupWindow(context, null, 0, R.style.NavigationPopupDialog);
        this.inflater = LayoutInflater.from(context);
        this.anchorView = anchorView;
        this.appRect = appRect;
        this.currentTab = currentTab;
        this.tabModelSelector = tabModelSelector;
        this.delegate = delegate;
        // Being focusable and outside-touchable lets a touch outside the popup or the back key
        // dismiss it, and no keyboard is requested.
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        popupWindow.setOutsideTouchable(true);
        // Low-end devices show and hide the popup without animation.
        if (SysUtils.isLowEndDevice()) {
            popupWindow.setAnimationStyle(0);
        }
    }

    public final void showCloseAllTabsDialog() {
        final int positiveButton = R.string.confirm;
        final int negativeButton = R.string.cancel;
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.overview_close_all_tabs_alert)
                .setCancelable(true)
                .setPositiveButton(positiveButton, (dialog, which) -> closeAllTabs(dialog, which))
                .setNegativeButton(negativeButton, (dialog, which) -> dialog.dismiss());
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Buttons are looked up only after show because AlertDialog creates them when shown;
        // getButton can still return null, hence the checks.
        final Button positive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positive != null)
            positive.setTextColor(ContextCompat.getColor(positive.getContext(), R.color.common_primary));
        final Button blackNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (blackNegative != null)
            blackNegative.setTextColor(ContextCompat.getColor(blackNegative.getContext(), R.color.common_primary));
    }

    public final void closeAllTabs(DialogInterface dialog, int which) {
        // This is read before closing so the follow-up depends on the model the user was in.
        // Closing all normal tabs is followed by opening a new normal tab, while closing all
        // incognito tabs is not.
        final boolean isIncognito = tabModelSelector.isIncognitoSelected();

        // Builds closure parameters without a target tab and passes them, with false, to the
        // current model's w().b. onCloseTabClicked uses the same path with currentTab.
        tabModelSelector.getCurrentModel().w().b(
                TabClosureParams.a()
                        .d(false)
                        .b(),
                false
        );

        if (!isIncognito) {
            delegate.openTab(false);
        }
        dialog.dismiss();
    }

    public final void onAddTabClicked(View v) {
        popupWindow.dismiss();
        // Leaves incognito first so the new tab opens in the normal model, and so the
        // start-incognito preference is cleared.
        if (tabModelSelector.isIncognitoSelected()) {
            setIncognito(false);
        }
        delegate.openTab(false);
        WLogConstants.Event.Toolbar.toolbarValue();
        WLog.logEvent("toolbar", "tabList_newTab", "tap");
    }

    public final void onAddIncognitoTabClicked(View v) {
        popupWindow.dismiss();
        // Entering incognito while browser lock is enabled in secret-launch lock mode stops here:
        // the delegate gets onBrowserLocked, no tab opens and nothing is logged. If incognito is
        // already selected, this check is skipped.
        if (!tabModelSelector.isIncognitoSelected() && BrowserLock.isBrowserLockEnable() && BrowserLock.isSecretLaunchLockMode()) {
            delegate.onBrowserLocked();
            return;
        }

        WLogConstants.Event.Toolbar.toolbarValue();
        WLog.logEvent("toolbar", "tabList_secretMode", "tap");

        // Switches only when not already incognito, so the preference and the model selection are
        // written once.
        if (!tabModelSelector.isIncognitoSelected()) {
            setIncognito(true);
        }
        delegate.openTab(true);
    }

    public final void onCloseTabClicked(View v) {
        popupWindow.dismiss();

        // The parameters name currentTab, the tab captured when the sheet was built, rather than
        // whatever tab is current at click time.
        tabModelSelector.getCurrentModel().w().b(
                TabClosureParams
                        .b(currentTab)
                        .d(false)
                        .a(true)
                        .b(),
                false
        );
        WLogConstants.Event.Toolbar.toolbarValue();
        WLog.logEvent("toolbar", "tabList_closeTab", "tap");
    }

    public final void onCloseAllTabsClicked(View v) {
        popupWindow.dismiss();
        // The dialog opens after the popup is gone. Tabs close only in closeAllTabs, when the
        // positive button is tapped.
        showCloseAllTabsDialog();
        WLogConstants.Event.Toolbar.toolbarValue();
        WLog.logEvent("toolbar", "tabList_closeAllTabs", "tap");
    }

    /**
     * Keeps the stored start-incognito preference and the selected model in step by writing both
     * on every call.
     */
    public final void setIncognito(boolean incognito) {
        WhalePreferenceManager.getInstance().setStartIncognito(incognito);
        tabModelSelector.selectModel(incognito);
    }

    public final void updateBackground(@NonNull View contentView) {
        if (tabModelSelector.isIncognitoSelected()) {
            contentView.setBackgroundResource(R.drawable.overview_sheet_bg_secret_mode);
        } else {
            contentView.setBackgroundResource(R.drawable.overview_sheet_bg);
        }
    }

    /**
     * All four ids must exist in the inflated layout. A missing one makes findViewById return
     * null, and setOnClickListener then throws.
     */
    public final void bindClickListeners(View contentView) {
        final View addTabButton = contentView.findViewById(R.id.overview_sheet_add_tab);
        final View addIncognitoTabButton = contentView.findViewById(R.id.overview_sheet_add_incognito_tab);
        final View closeTabButton = contentView.findViewById(R.id.overview_sheet_close_tab);
        final View closeAllTabsButton = contentView.findViewById(R.id.overview_sheet_close_all_tab);
        addTabButton.setOnClickListener(this::onAddTabClicked);
        addIncognitoTabButton.setOnClickListener(this::onAddIncognitoTabClicked);
        closeTabButton.setOnClickListener(this::onCloseTabClicked);
        closeAllTabsButton.setOnClickListener(this::onCloseAllTabsClicked);
    }

    /**
     * Collects two icons, four labels and three dividers, then tints each group at once. Incognito
     * uses the theme manager's night disabled tint and incognito text color. The normal model uses
     * tints and colors built from fixed resources.
     */
    public final void applyThemeColors(@NonNull View contentView) {
        final List<ImageView> icons = new ArrayList<>();
        final List<TextView> textViews = new ArrayList<>();
        final List<View> dividers = new ArrayList<>();
        icons.add(contentView.findViewById(R.id.overview_sheet_add_tab_icon));
        icons.add(contentView.findViewById(R.id.overview_sheet_add_incognito_tab_icon));
        textViews.add(contentView.findViewById(R.id.overview_sheet_add_tab_text));
        textViews.add(contentView.findViewById(R.id.overview_sheet_add_incognito_tab_text));
        textViews.add(contentView.findViewById(R.id.overview_sheet_close_tab_text));
        textViews.add(contentView.findViewById(R.id.overview_sheet_close_all_tab_text));
        dividers.add(contentView.findViewById(R.id.overview_sheet_divider_1));
        dividers.add(contentView.findViewById(R.id.overview_sheet_divider_2));
        dividers.add(contentView.findViewById(R.id.overview_sheet_divider_3));

        ColorStateList icon;
        int text;
        int divider;

        if (tabModelSelector.isIncognitoSelected()) {
            icon = WhaleThemeManager.getInstance().getDisabledNightTintList();
            text = WhaleThemeManager.getInstance().getIncognitoTextColor();
            divider = contentView.getResources().getColor(R.color.overview_sheet_divider_on_secret_mode, null);
        } else {
            icon = WhaleThemeManager.getInstance().createTintStateList(
                    contentView.getResources().getColor(R.color.new_era_icon_1, null));
            text = contentView.getResources().getColor(R.color.new_era_text_1, null);
            divider = contentView.getResources().getColor(R.color.new_era_line_2, null);
        }

        for (ImageView icon1 : icons) {
            icon1.setImageTintList(icon);
        }
        for (TextView text1 : textViews) {
            text1.setTextColor(text);
        }
        for (View divider1 : dividers) {
            divider1.setBackgroundColor(divider);
        }
    }

    public final void showPopup() {
        // Inflated without a parent because the popup supplies its own container. The view is
        // wired, given its background and colored before being attached.
        final View contentView = inflater.inflate(R.layout.overview_sheet, null);
        bindClickListeners(contentView);
        updateBackground(contentView);
        applyThemeColors(contentView);

        final int width = anchorView.getResources()
                .getDimensionPixelSize(R.dimen.overview_sheet_popup_width);
        final int height = anchorView.getResources().getDimensionPixelSize(R.dimen.overview_sheet_popup_height);
        final int margin = anchorView.getResources().getDimensionPixelSize(R.dimen.overview_sheet_popup_horizontal_margin);

        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        popupWindow.setContentView(contentView);
        // Clearing the window's own background leaves the inflated view's background as the only
        // one drawn.
        popupWindow.setBackgroundDrawable(null);

        // Outline clipping and a 2dp elevation are added only outside night mode; in night mode
        // the popup gets neither.
        if (!WhaleThemeManager.getInstance().isNightModeEnabled()) {
            // outline 해야 popup 의 shadow 가 round 에 따라갑니다.
            contentView.setOutlineProvider(new RoundedCornerOutlineProvider(contentView.getResources()
                    .getDimensionPixelSize(R.dimen.overview_sheet_popup_bg_radius)));
            contentView.setClipToOutline(true);
            popupWindow.setElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, contentView.getResources().getDisplayMetrics()));
        }

        // statusBarHeight holds the width of appRect and serves as the right limit in the
        // placement test below.
        final int statusBarHeight = appRect.width();
        final int[] loc = new int[]{0, 0};
        anchorView.getLocationOnScreen(loc);
        final int xOffset = loc[0];
        // If the anchor's screen x plus the popup width plus margin stays under that limit, the
        // popup drops down shifted margin to the right of the anchor's left edge.
        if (statusBarHeight > xOffset + width + margin) {
            popupWindow.showAsDropDown(anchorView, margin, 0);
        } else {
            // Otherwise the popup shifts left so its right edge sits margin short of the limit.
            // For example, with a limit of 1080, anchor x 900, width 300 and margin 20, the test
            // 1080 > 1220 fails. The offset is then 1080-300-20-900 = -140, placing the popup at
            // 760..1060.
            popupWindow.showAsDropDown(anchorView, statusBarHeight - width - margin - xOffset, 0);
        }
    }
}
