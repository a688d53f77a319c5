/*
 * A bottom-toolbar row of three tinted buttons used in tab-switcher mode: an incognito toggle, a
 * new-tab button and a cancel button. The button fields are filled only in onFinishInflate, so
 * tinting, mode changes, clicks and visibility changes all need inflation to have finished first.
 * onClick reaches the toolbar by casting the listener to ToolbarControlsListener. New-tab and
 * cancel clicks are first offered to DualTabSettings, and run directly only when it declines them.
 * updateTint acts only in the two tab-switcher states.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import J.N;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import org.chromium.base.metrics.RecordUserAction;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.widget.TintedImageButton;

import unnamed.ActivityIncognitoButtonDelegate;
import unnamed.CancelAction;
import unnamed.DrawableIds;
import unnamed.DualTabSettings;
import unnamed.IncognitoToggleHooks;
import unnamed.NewTabAction;
import unnamed.OpenTabModeControls;
import unnamed.SecretTabUtils;
import unnamed.TabModelHolder;
import unnamed.TintHolder;
import unnamed.ToolbarControlsListener;
import unnamed.ViewIds;

public class ControlViewForOpenTabMode extends LinearLayout implements OpenTabModeControls, View.OnClickListener{
    public TintedImageButton incognitoNewTabButton;
    public TintedImageButton newTabButton;
    public TintedImageButton cancelButton;
    public OpenTabModeControls.ControlsListener listener;
    public ControlViewForOpenTabMode(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The weight sum of 5 is the total that the children's layout weights are divided against.
        setWeightSum(5.0f);
    }

    @Override
    public void updateTint(BottomToolbarPhoneWhale.ToolbarState currentState, ColorStateList tint, boolean useLight) {
        // Any other toolbar state returns early, so the buttons keep the tint they last had.
        if (currentState != BottomToolbarPhoneWhale.ToolbarState.TAB_SWITCHER_NORMAL
                && currentState != BottomToolbarPhoneWhale.ToolbarState.TAB_SWITCHER_INCOGNITO) return;
        // With light styling the incognito button's tint is cleared to null, so its drawable shows
        // its own colours.
        incognitoNewTabButton.setTint(useLight ? null : tint);
        TintHolder cancelTint = cancelButton.tintHolder;
        // This is a reference comparison, so apply() runs only when a different ColorStateList
        // object arrives.
        if (cancelTint.tint != tint) {
            cancelTint.tint = tint;
            cancelTint.apply();
        }
    }

    public void setIncognitoMode(boolean incognito) {
        if (incognito) {
            incognitoNewTabButton.setImageResource(DrawableIds.anim_tablist_toolbar_btn_secret_on);
            // The new image is read back as an AnimationDrawable and started only when it is
            // present.
            AnimationDrawable drawable = (AnimationDrawable) incognitoNewTabButton.getDrawable();
            if (drawable != null) drawable.start();
        } else {
            incognitoNewTabButton.setImageResource(DrawableIds.tablist_toolbar_btn_secret_off);
        }
    }

    @Override
    public void onModeChanged(int oldMode) {}

    @Override
    public void onClick(View v) {
        if (v == incognitoNewTabButton) {
            if (listener != null) {
                // The listener must be a ToolbarControlsListener; any other listener type fails
                // this cast.
                BottomToolbarPhoneWhale.IncognitoButtonDelegate incognitoDelegate =
                        ((ToolbarControlsListener) listener).toolbar.incognitoButtonDelegate;
                if (incognitoDelegate != null) {
                    ActivityIncognitoButtonDelegate activityDelegate =
                            (ActivityIncognitoButtonDelegate) incognitoDelegate;
                    // The toggle runs only when this native check passes, but the two actions
                    // below are recorded whenever a delegate exists.
                    if (N.M$3vpOHw()) {
                        IncognitoToggleHooks.beforeToggle();
                        ChromeTabbedActivity activity = activityDelegate.activity;
                        // Switch to the tab model opposite to the currently selected one.
                        boolean wasIncognito =
                                ((TabModelHolder) activity.getTabModelSelector()).isIncognitoSelected();
                        ((TabModelHolder) activity.getTabModelSelector()).getModel(wasIncognito).finishPendingActions();
                        boolean incognito = !wasIncognito;
                        if (incognito) {
                            RecordUserAction.record("MobileMenuNewIncognitoTab");
                        } else {
                            RecordUserAction.record("MobileNewTabOpened");
                        }
                        activity.onIncognitoToggled(incognito);
                        // Entering incognito goes through SecretTabUtils in SECRET mode when it is
                        // both available and enabled. Going back to normal always selects the
                        // model directly.
                        if (incognito && SecretTabUtils.isAvailable() && SecretTabUtils.isEnabled()) {
                            SecretTabUtils.open(activity, SecretTabUtils.TabMode.SECRET);
                        } else {
                            activity.getTabModelSelector().selectModel(incognito);
                        }
                    }
                    RecordUserAction.record("MobileToolbarStackViewNewTab");
                    RecordUserAction.record("MobileNewTabOpened");
                }
            }
        } else if (v == newTabButton) {
            if (listener != null) {
                NewTabAction action = new NewTabAction(this, v);
                // If handle returns true, DualTabSettings has taken the action. On false it runs
                // here, using the toolbar's current incognito state.
                if (!DualTabSettings.getInstance().handle(getContext(), ((ToolbarControlsListener) listener).toolbar.isIncognito(), action)) {
                    action.run();
                }
            }
        } else if (v == cancelButton) {
            if (listener != null) {
                CancelAction action = new CancelAction(this, v);
                // This is the same hand-off as for the new-tab button, but with a CancelAction.
                if (!DualTabSettings.getInstance().handle(getContext(), ((ToolbarControlsListener) listener).toolbar.isIncognito(), action)) {
                    action.run();
                }
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // These IDs must exist in the inflated layout. If one is missing, its field stays null and
        // later calls throw.
        incognitoNewTabButton = (TintedImageButton)findViewById(ViewIds.incognito_newtab_button);
        newTabButton = (TintedImageButton)findViewById(ViewIds.new_tab_button);
        cancelButton = (TintedImageButton)findViewById(ViewIds.cancel_button);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any visibility change, hiding included, re-enables the new-tab button.
        newTabButton.setEnabled(true);
    }
}
