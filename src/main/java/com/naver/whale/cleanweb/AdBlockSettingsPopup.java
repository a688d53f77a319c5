/*
 * Shows a switch for allowing ads on the page of webContents and applies the choice only when the
 * sheet is dismissed. onCreateView snapshots the visible URL, attaches an
 * AdBlockWebContentsWatcher, logs the open event and seeds the switch as the inverse of
 * isAdBlockEnabled; toggling the switch only logs. onDismiss compares the switch with the native
 * state again. If they differ while the page URL is unchanged, it writes the new state and
 * reloads. webContents and pendingDecision are not assigned in this class, so webContents has to
 * be set before the view is created.
 */
package com.naver.whale.cleanweb;

import J.N;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.url.GURL;

import com.naver.whale.log.WLog;

import unnamed.AdBlockWebContentsWatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import unnamed.DialogUtils;
import androidx.core.view.ViewCompat;
import gen.base_module.R;

public class AdBlockSettingsPopup extends BottomSheetDialogFragment {
    /**
     * Must be non-null and not destroyed when onCreateView runs; otherwise the sheet dismisses
     * itself.
     */
    public WebContents webContents;
    public AdBlockWebContentsWatcher webContentsObserver;
    /**
     * Snapshot taken in onCreateView; it gives the host for logging and is the URL whose setting
     * onDismiss writes.
     */
    public GURL currentUrl;
    /**
     * Read in onCreateView for the tracker and the open event, so another source must be assigned
     * before the view is created.
     */
    public String entrySource = "addressBar_bottom";
    public CleanWebContainer.LogSenderImpl adBlockTracker;
    public SwitchCompat allowAdBlockSwitch;
    /**
     * Consulted only in onDismiss while the switch is checked: true makes the written value 2,
     * false makes it 0.
     */
    public boolean pendingDecision;

    /**
     * Returns false when the web contents are destroyed, when webContents.getVisibleUrl() is null, or when
     * there is no profile. In all those cases the switch starts checked. Only a native result of 1
     * counts as enabled.
     */
    public final boolean isAdBlockEnabled() {
        if (hasLiveWebContents() && webContents.getVisibleUrl() != null) {
            Profile profile = Profile.fromWebContents(webContents);
            if (profile == null) {
                return false;
            }
            GURL currentUrl = webContents.getVisibleUrl();
            return N.IIOOO(0, 25, profile, currentUrl, currentUrl) == 1;
        }
        return false;
    }

    public final boolean hasLiveWebContents() {
        return webContents != null && !webContents.isDestroyed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.OneLineToolbarRecommendationPopup);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            return DialogUtils.createDialog(requireContext());
        }

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        BottomSheetBehavior behavior = ((BottomSheetDialog) dialog).getBehavior();
        // The behavior is configured only on the non-DialogUtils path.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!hasLiveWebContents()) {
            dismissAllowingStateLoss();
            return null;
        }

        currentUrl = webContents.getVisibleUrl();
        // The watcher receives this fragment and webContents here and is released in
        // onDestroyView.
        this.webContentsObserver = new AdBlockWebContentsWatcher(this, webContents);

        View view = inflater.inflate(R.layout.ad_block_settings_popup, container, false);

        TextView title = view.findViewById(R.id.ad_block_settings_title);
        title.setText(R.string.ad_block_settings_sheet_title);

        DialogUtils.bindCloseAction(view, this::dismiss, false);
        if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            DialogUtils.applyTabletStyle(view);
        }

        DialogUtils.setDismissAction(view, this::dismiss);

        ViewCompat.setAccessibilityHeading(view.findViewById(R.id.ad_block_settings_title), true);

        adBlockTracker = new CleanWebContainer.LogSenderImpl(entrySource);

        // Logged each time a view is created, that is, each time the sheet opens with live web
        // contents.
        WLog.logEvent(entrySource, "threeDots_abusiveAds", "tap");

        allowAdBlockSwitch = view.findViewById(R.id.allow_adblock);
        allowAdBlockSwitch.setChecked(!isAdBlockEnabled());
        // Toggling only logs. The setting is written in onDismiss, so flipping the switch on and
        // back off before closing writes nothing.
        allowAdBlockSwitch.setOnCheckedChangeListener(
                (button, checked) -> adBlockTracker.logAlwaysAllow(checked, currentUrl.getHost()));

        return view;
    }

    @Override
    public final void onDestroyView() {
        if (this.webContentsObserver != null) {
            // observe(null) detaches the watcher, and clearing the field keeps a later call from
            // detaching it a second time.
            this.webContentsObserver.observe(null);
            this.webContentsObserver = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // If the URL changed between showing and dismissing the popup, the change is regarded
        // as already applied and is not applied again.
        if (allowAdBlockSwitch != null && hasLiveWebContents()
                && currentUrl != null && currentUrl.equals(webContents.getVisibleUrl())) {
            Profile profile = Profile.fromWebContents(webContents);
            if (profile != null) {
                boolean isAdBlockAllowed = allowAdBlockSwitch.isChecked();
                // A change is needed when the requested block state differs from the current one.
                // For example, with ads blocked (isAdBlockEnabled true) and the switch checked,
                // false != true holds, so the state is written.
                boolean changeRequested = !isAdBlockAllowed != isAdBlockEnabled();
                if (changeRequested) {
                    // The third value is 1 when the switch is off, 2 when it is on and
                    // pendingDecision is set, and 0 otherwise; the last URL passed is
                    // GURL.emptyGURL().
                    N.VIIOOO(3, 25, !isAdBlockAllowed ? 1 : pendingDecision ? 2 : 0, profile,
                            currentUrl, GURL.emptyGURL());
                    // A reload follows only a written change, so closing without a change leaves
                    // the page as it is.
                    webContents.getNavigationController().reload(true);
                }
            }
        }
        // super.onDismiss runs on every path, whether or not anything was written.
        super.onDismiss(dialog);
    }

    @Override
    public final void onStart() {
        super.onStart();

        if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            DialogUtils.setUpDialog(getDialog());
        }
    }
}
