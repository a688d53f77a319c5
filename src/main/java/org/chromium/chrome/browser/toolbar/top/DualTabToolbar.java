/*
 * A custom-tab toolbar with linking, exchange and menu buttons that are tinted from
 * WhaleThemeManager and enabled from DualScreenMediator state. initialize registers the toolbar
 * for night-mode changes, and destroy removes it again. onFinishInflate finds the buttons,
 * installs the linking drawable, hides the exchange button and turns modal mode off. update
 * recomputes the tint, recolors the buttons and background, and also runs on each theme change.
 * setShowModal always passes false to the superclass, and setFullscreenDelegate does nothing.
 */
package org.chromium.chrome.browser.toolbar.top;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.List;

import org.chromium.chrome.browser.customtabs.features.toolbar.CustomTabToolbar;

import com.naver.whale.dualscreen.DualScreenMediator;

import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.browser_ui.widget.TintedDrawable;

import unnamed.ColorResourceIds;
import unnamed.DrawableIds;
import unnamed.ViewIds;
import unnamed.LifecycleAware;

public class DualTabToolbar extends CustomTabToolbar implements LifecycleAware {
    /**
     * Set in onFinishInflate; update and updateButtonStates use these buttons without null checks,
     * so they must run after inflation.
     */
    public ImageButton linkingButton;
    public View.OnClickListener clickListener;
    public ImageButton menuButton;
    public ImageButton exchangeButton;

    public DualTabToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initialize() {
        super.initialize();
        // Paired with the removal in destroy, so the theme manager stops calling update once the
        // toolbar is gone.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        linkingButton = findViewById(ViewIds.dual_tab_linking_button);
        exchangeButton = findViewById(ViewIds.dual_tab_exchange_button);
        menuButton = findViewById(ViewIds.menu_button_dual_top);
        // update() tints the linking icon only when it is a TintedDrawable, so keep this
        // drawable type.
        linkingButton.setImageDrawable(
                new TintedDrawable(getContext(),
                        BitmapFactory.decodeResource(getResources(), DrawableIds.space_btn_pairing_off)));
        // Wide mode overrides the linking flag: while the main window is wide, the button is never
        // shown as selected.
        linkingButton.setSelected(DualScreenMediator.getInstance().isDualTabLinkingActive());
        // Only the enabled state is changed later, in updateButtonStates, so the exchange button
        // stays hidden unless other code changes its visibility.
        exchangeButton.setVisibility(GONE);
        // Modal mode starts off here, and the setShowModal override keeps it off for every later
        // call.
        super.setShowModal(false);
    }

    @Override
    public final void updateToolbarLayoutParams() {
        super.updateToolbarLayoutParams();

        View toolbarContent = super.toolbarViews.contentView;
        View toolbarActionContainer = super.toolbarViews.containerView;

        FrameLayout.LayoutParams actionContainerLayoutParams =
                (FrameLayout.LayoutParams) toolbarActionContainer.getLayoutParams();
        LinearLayout.LayoutParams toolbarContentParams =
                (LinearLayout.LayoutParams) toolbarContent.getLayoutParams();
        // Runs after the superclass has laid out its parameters, so any left margin it set is
        // cleared and the content starts at the leading edge.
        toolbarContentParams.leftMargin = 0;
        toolbarContent.setLayoutParams(toolbarContentParams);
        toolbarActionContainer.setLayoutParams(actionContainerLayoutParams);
    }

    @Override
    public final void update(boolean animate) {
        // The tint state is stored before refresh, so the refreshed views use the newly computed
        // state.
        super.tintState = computeTintState();
        super.toolbarViews.refresh();
        // The linking button is left out of this list because it gets its own state-based tint
        // below.
        List<ImageButton> imageButtonList = Arrays.asList(exchangeButton, menuButton);
        ColorStateList tintList = WhaleThemeManager.getInstance().getIconColorList();
        imageButtonList.forEach(view -> {
            // Buttons without a drawable are skipped, so a null drawable never causes a crash.
            if (view.getDrawable() != null) {
                view.getDrawable().setTintList(tintList);
            }
        });

        if (linkingButton.getDrawable() instanceof TintedDrawable) {
            // Selected state uses the dual screen color, every other state the theme's icon color.
            int iconColor = WhaleThemeManager.getInstance().getCurrentButtonColor();
            // ColorStateList uses the first state set that matches, and the empty set matches any
            // state, so it must come last: selected gives dual_screen_main_color, anything else
            // gives iconColor.
            ColorStateList linkingTintList = new ColorStateList(
                    new int[][] {{android.R.attr.state_selected}, new int[0]},
                    new int[] {getContext().getColor(ColorResourceIds.dual_screen_main_color),
                            iconColor});
            ((TintedDrawable) linkingButton.getDrawable()).setTintList(linkingTintList);
        }

        // A new ColorDrawable is created on each update, so the background always follows the
        // current theme color.
        this.setBackground(new ColorDrawable(WhaleThemeManager.getInstance().getCurrentToolbarBgColor()));
    }

    /** The theme changed (the observer added in initialize): the buttons are tinted again. */
    @Override
    public final void onThemeChanged(boolean dark) {
        // The redraw is not animated.
        update(false);
    }

    @Override
    public final void setShowModal(boolean showModal) {
        // The argument is ignored, so modal mode is always off.
        super.setShowModal(false);
    }

    @Override
    public final void destroy() {
        // Removed before super.destroy so that no theme callback reaches a toolbar that is being
        // torn down.
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        super.destroy();
    }

    @Override
    public final void updateButtonStates() {
        // With no current tab, the page does not count as native, so both buttons can be enabled.
        boolean showingSpecialPage = tabSupplier.get() != null
                && tabSupplier.get().isNativePage();
        DualScreenMediator state = DualScreenMediator.getInstance();
        // Exchange is enabled only when no translation is pending, both screens are on, neither
        // window is wide and no native page is shown.
        exchangeButton.setEnabled(!state.isTranslationPending() && state.isDualScreenAvailable()
                && !state.isWideModeActive() && !showingSpecialPage);
        // The menu depends only on whether a native page is shown, not on the dual-screen state.
        menuButton.setEnabled(!showingSpecialPage);
    }

    @Override
    public final void setFullscreenDelegate(FullscreenManager fullscreenManager) {
        // Deliberately ignored by this toolbar.
    }
}
