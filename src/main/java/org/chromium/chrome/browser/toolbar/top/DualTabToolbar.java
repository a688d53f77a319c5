package org.chromium.chrome.browser.toolbar.top;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.List;

import org.chromium.chrome.browser.customtabs.features.toolbar.CustomTabToolbar;

import unnamed.ToolbarViews;
import unnamed.DualScreenStateHolder;
import unnamed.DualScreenState;
import unnamed.FullscreenDelegate;
import unnamed.BaseToolbar;
import unnamed.ContextMenuColors;
import unnamed.DrawableRes;
import unnamed.ToolbarTheme;
import unnamed.ViewIds;
import unnamed.AccountStateHolder;
import unnamed.LifecycleAware;
import unnamed.TintedBitmapDrawable;
import unnamed.BitmapLoader;
import unnamed.AccountState;
import unnamed.SpecialPage;

public class DualTabToolbar extends CustomTabToolbar implements LifecycleAware {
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
        // This observer is removed in destroy(), so the two calls must stay paired.
        AccountStateHolder.instance.addObserver(this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        linkingButton = findViewById(ViewIds.dual_tab_linking_button);
        exchangeButton = findViewById(ViewIds.dual_tab_exchange_button);
        menuButton = findViewById(ViewIds.menu_button_dual_top);
        // update() tints the linking icon only when it is a TintedBitmapDrawable, so keep this
        // drawable type.
        linkingButton.setImageDrawable(
                new TintedBitmapDrawable(getContext(),
                        BitmapLoader.load(DrawableRes.space_btn_pairing_off, getContext())));
        DualScreenState state = DualScreenStateHolder.instance;
        // The settings flag overrides linkingEnabled. When linking is disabled there, the button
        // is never shown as selected.
        linkingButton.setSelected(state.settings.linkingDisabled ? false : state.linkingEnabled);
        // The exchange button stays hidden, yet update() and updateButtonStates() still tint and
        // enable it.
        exchangeButton.setVisibility(GONE);
        // Modal is always off here. The override below forces false for any later call as well.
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
        // Only the content's left margin changes. The container's params are set back unchanged,
        // which requests a new layout.
        toolbarContentParams.leftMargin = 0;
        toolbarContent.setLayoutParams(toolbarContentParams);
        toolbarActionContainer.setLayoutParams(actionContainerLayoutParams);
    }

    @Override
    public final void update(boolean animate) {
        super.tintState = computeTintState();
        super.toolbarViews.refresh();
        List<ImageButton> imageButtonList = Arrays.asList(exchangeButton, menuButton);
        ColorStateList tintList = AccountStateHolder.instance.getTintList();
        // Buttons without a drawable are skipped rather than tinted.
        imageButtonList.forEach(view -> {
            if (view.getDrawable() != null) {
                view.getDrawable().setTintList(tintList);
            }
        });

        if (linkingButton.getDrawable() instanceof TintedBitmapDrawable) {
            ToolbarTheme theme = AccountStateHolder.instance.theme;
            // Selected state uses the dual screen color, every other state the theme's icon color.
            int iconColor = theme.getIconColor();
            // ColorStateList uses the first matching state set, and the empty set matches every
            // state, so it must stay last. Selected gives the dual screen color; any other state
            // gives iconColor.
            ColorStateList linkingTintList = new ColorStateList(
                    new int[][] {{android.R.attr.state_selected}, new int[0]},
                    new int[] {AccountState.getColor(ContextMenuColors.dual_screen_main_color),
                            iconColor});
            ((TintedBitmapDrawable) linkingButton.getDrawable()).applyTintList(linkingTintList);
        }

        this.setBackground(new ColorDrawable(AccountStateHolder.instance.theme.getBackgroundColor()));
    }

    @Override
    public final void setShowModal(boolean showModal) {
        // The argument is ignored, so modal stays off whatever callers ask.
        super.setShowModal(false);
    }

    @Override
    public final void destroy() {
        AccountStateHolder.instance.removeObserver(this);
        super.destroy();
    }

    @Override
    public final void updateButtonStates() {
        // A missing tab counts as not showing a special page.
        boolean showingSpecialPage = ((BaseToolbar) this).tabSupplier.get() != null
                && ((BaseToolbar) this).tabSupplier.get().getContent() instanceof SpecialPage;
        DualScreenState state = DualScreenStateHolder.instance;
        // Exchange is enabled only when the state is not busy, the device is not single-screen,
        // the state is not locked and no special page is shown.
        exchangeButton.setEnabled(!state.busy && !DualScreenState.isSingleScreen()
                && !state.locked && !showingSpecialPage);
        // The menu is disabled only while a special page is shown.
        menuButton.setEnabled(!showingSpecialPage);
    }

    @Override
    public final void setFullscreenDelegate(FullscreenDelegate fullscreenDelegate) {
        // Deliberately ignored by this toolbar.
    }
}
