package com.naver.whale.handoff;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.naver.whale.bottomlayout.handoff.HandoffPopup;
import com.naver.whale.whaleon.WhaleOnManager;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.ActivityDelegate;
import unnamed.AlertDialogBuilder;
import unnamed.AppLaunchHelper;
import unnamed.ContextMenuStrings;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuIds;
import unnamed.HandoffAnalytics;
import unnamed.HandoffDelegate;
import unnamed.HandoffItem;
import unnamed.HandoffItemBase;
import unnamed.HandoffCallback;
import unnamed.HandoffSession;
import unnamed.HandoffTask;
import unnamed.HostActivity;
import unnamed.IntentExtras;
import unnamed.LaunchSource;
import unnamed.LaunchState;
import unnamed.LoginAction;
import unnamed.MediaItem;
import unnamed.DialogClickListener;
import unnamed.DismissListener;
import unnamed.PopupListener;
import unnamed.PushSettings;
import unnamed.PushStateHolder;
import unnamed.SettingsHostActivity;
import unnamed.SettingsNavigator;
import unnamed.TextItem;
import unnamed.UrlItem;

/**
 * Receives shared content, requires login, then shows the handoff popup with items built from the
 * intent's ClipData.
 */
public class HandoffPostActivity extends HostActivity implements SettingsHostActivity {

    public Runnable pendingCallback = null;
    public SettingsNavigator settingsNavigator;
    public HandoffPopup handoffPopup;

    @Override
    public final void finishInitialization() {
        // onInitStarted and onInitFinished bracket the base initialization.
        final PushStateHolder pushStateHolder = PushSettings.instance;
        pushStateHolder.onInitStarted();
        super.finishInitialization();
        pushStateHolder.onInitFinished();

        // A pending app launch takes precedence over handoff and is consumed once: the flag is
        // cleared before launching.
        if (AppLaunchHelper.isSupported() && AppLaunchHelper.isEnabled() && LaunchState.pending) {
            LaunchState.pending = false;
            AppLaunchHelper.launch(this, LaunchSource.APPLAUNCH);
            return;
        }

        // Logged-out users see the login prompt; onActivityResult resumes handling after a
        // successful login.
        if (!pushStateHolder.isLoggedIn()) {
            showLoginPrompt();
        } else {
            createPopup();
            handleIntent(getIntent());
        }
    }

    @Override
    public final ActivityDelegate createActivityDelegate() {
        return new HandoffDelegate(super.host);
    }

    @Override
    public final boolean hasTabs() {
        return false;
    }

    @Override
    public final boolean usesToolbar() {
        return false;
    }

    @Override
    public final SettingsNavigator getSettingsNavigator() {
        return settingsNavigator;
    }

    @Override
    public final void initLayout() {
        setContentView(ContextMenuLayouts.activity_post_handoff);
        setupViews();
        settingsNavigator = new SettingsNavigator(this,
                (ViewGroup) findViewById(ContextMenuIds.bottom_container), null);
    }

    // Releases the popup's pending work and shared data before finishing.
    public final void closePopupAndFinish() {
        // Cancels popup tasks first, then marks each item's task cancelled and releases its
        // resource. The session reference is cleared even when it was already null.
        if (handoffPopup != null) {
            handoffPopup.tasks.cancel();

            // 데이터 clean
            HandoffSession session = handoffPopup.state.session;
            if (session != null) {
                for (HandoffItem item : (HashSet<HandoffItem>) session.items) {
                    item.tags.clear();
                    HandoffTask task = item.task;
                    if (task != null) {
                        task.cancelled = true;
                        item.task = null;
                    }
                    item.resource.release();
                }
                session.resources.clear();
                session.cache.clear();
            }

            handoffPopup.state.session = null;
        }

        finish();
    }

    public final void createPopup() {
        handoffPopup = new HandoffPopup();
        handoffPopup.listener = new PopupListener(this);

        HandoffAnalytics.record();
    }

    public final void handleIntent(Intent intent) {
        // Assumes the intent carries ClipData with a description.
        ClipData clipData = intent.getClipData();
        ClipDescription description = clipData.getDescription();

        // received file type
        String type = "*/*";

        // A single declared MIME type applies to every item; zero or several types leave the
        // wildcard.
        if (description.getMimeTypeCount() == 1) {
            type = description.getMimeType(0);
        }

        ArrayList<HandoffItemBase> items = new ArrayList<>();

        for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);

            // 1. for file
            Uri url = item.getUri();
            // 2. for text
            String text = TextUtils.isEmpty(item.getText()) ? null : item.getText().toString();
            String sharedExtra = IntentExtras.getSharedText(intent);

            HandoffItemBase handoffItem = null;
            // Per item, a URI wins over item text, which wins over the intent's shared text. With
            // a URI and a text type, a non-empty shared text replaces the file.
            if (url != null) { // file always comes first.
                if (type.contains("text") && !TextUtils.isEmpty(sharedExtra)) {
                    handoffItem = new TextItem(sharedExtra);
                } else {
                    // The resolver's type is preferred; the clip type is the fallback. For
                    // example, "image/png" gives PHOTO, "video/mp4" gives VIDEO, and anything else
                    // gives FILE.
                    String contentType = getContentResolver().getType(url);
                    if (TextUtils.isEmpty(contentType)) {
                        contentType = type;
                    }

                    if (contentType.contains("image")) {
                        handoffItem = new MediaItem(url, "PHOTO");
                    } else if (contentType.contains("video")) {
                        handoffItem = new MediaItem(url, "VIDEO");
                    } else {
                        handoffItem = new MediaItem(url, "FILE");
                    }
                }
            } else if (text != null) {
                if (URLUtil.isHttpsUrl(text) || URLUtil.isHttpUrl(text)) {
                    handoffItem = new TextItem(text);
                } else {
                    handoffItem = new UrlItem(text);
                }
            } else if (sharedExtra != null) {
                handoffItem = new TextItem(sharedExtra);
            }

            if (handoffItem != null) {
                items.add(handoffItem);
            }
        }

        // Nothing is shown when no item could be built. The callback is kept so a granted
        // permission result (request 429) can run it.
        if (!items.isEmpty()) {
            pendingCallback = new HandoffCallback(this, items);
            HandoffPopup.show(this, items, pendingCallback);
        }
    }

    public final void showLoginPrompt() {
        Runnable action = new LoginAction(this);

        // Inside a WhaleOn room the user confirms through a dialog first; otherwise login starts
        // directly.
        if (WhaleOnManager.getInstance().isInRoom()) {
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            builder.setMessage(ContextMenuStrings.whale_on_alert_login);
            Dialog dialog = (Dialog) builder
                    .setPositiveButton(ContextMenuStrings.whale_on_login, new DialogClickListener(action, 0))
                    .setNegativeButton(ContextMenuStrings.cancel, new DialogClickListener(this, 1))
                    .setOnDismissListener(new DismissListener(this))
                    .create();

            dialog.show();
        } else {
            action.run();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For 430, OK re-handles the launching intent, creating the popup if absent; any other
        // result closes. For 1001, result 2 or canceled closes. OK continues only when logged in
        // and prompts again otherwise. Other result codes are ignored.
        if (requestCode == 430) {
            if (Activity.RESULT_OK == resultCode) {
                if (handoffPopup == null) {
                    createPopup();
                }
                handleIntent(getIntent());
            } else {
                closePopupAndFinish();
            }
        } else if (requestCode == 1001) {
            switch (resultCode) {
                case 2:
                case Activity.RESULT_CANCELED:
                    closePopupAndFinish();
                    break;
                case Activity.RESULT_OK:
                    if (PushSettings.instance.isLoggedIn()) {
                        if (handoffPopup == null) {
                            createPopup();
                        }
                        handleIntent(getIntent());
                    } else {
                        showLoginPrompt();
                    }
                    break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Cleared so a later permission result finds nothing to run.
        pendingCallback = null;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 429) {
            // Runs the stored callback at most once on grant. A denial or an empty result finishes
            // the activity.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pendingCallback != null) {
                    pendingCallback.run();
                    pendingCallback = null;
                }
            } else {
                finish();
            }
        }
    }
}
