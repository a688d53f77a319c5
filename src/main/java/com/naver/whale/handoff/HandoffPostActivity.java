/*
 * Sends the content of the launching intent's clip data through a handoff popup. Start-up in t0
 * first initializes the login state and yields to the browser lock if its app-launch mode is on.
 * Otherwise it either asks for login, or builds the popup and turns the clip items into handoff
 * data. The login result (request 1001), request 430 and the permission result for request 429
 * resume the same path: create the popup, then run handleIntent. A cancelled login, a refused
 * request 430 and a denied permission end the screen.
 */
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

import androidx.appcompat.app.AlertDialog;

import com.naver.whale.bottomlayout.handoff.HandoffPopup;
import com.naver.whale.browserlock.BrowserLock;
import com.naver.whale.browserlock.BrowserLockUtil;
import com.naver.whale.handoff.data.HandoffBaseData;
import com.naver.whale.handoff.data.HandoffPlaneTextData;
import com.naver.whale.handoff.data.HandoffUriData;
import com.naver.whale.handoff.data.HandoffUrlData;
import com.naver.whale.log.WLog;
import com.naver.whale.log.WLogConstants;
import com.naver.whale.user.LoginManager;
import com.naver.whale.whaleon.WhaleOnManager;

import java.util.ArrayList;

import org.chromium.base.IntentUtils;
import org.chromium.base.supplier.OneshotSupplier;
import org.chromium.chrome.browser.init.ActivityProfileProvider;
import org.chromium.chrome.browser.init.AsyncInitializationActivity;
import org.chromium.chrome.browser.profiles.ProfileProvider;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;

import unnamed.ContextMenuStrings;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuIds;

public class HandoffPostActivity extends AsyncInitializationActivity
        implements SnackbarManager.SnackbarManageable {

    /**
     * Show-and-start work kept for request 429's permission result; cleared after it runs and on
     * destroy.
     */
    public Runnable pendingCallback = null;
    /**
     * Created in triggerLayoutInflation over the bottom container and returned by
     * getSnackbarManager; null before then.
     */
    public SnackbarManager settingsNavigator;
    /**
     * Created only on the logged-in path; closePopupAndFinish checks it for null.
     */
    public HandoffPopup handoffPopup;

    @Override
    public final void t0() {
        // The login state is read once it is initialized (before that it reads signed out).
        final LoginManager pushStateHolder = LoginManager.getInstance();
        pushStateHolder.ensureInitialized();
        super.t0();

        // The browser lock's app-launch check takes precedence over handoff: the lock screen opens
        // (the lock disarms itself once unlocked).
        if (BrowserLock.isBrowserLockEnable() && BrowserLock.isAppLaunchLockMode() && BrowserLockUtil.isEnabled()) {
            BrowserLock.startBrowserLock(this, BrowserLock.LockedFeature.APPLAUNCH);
            return;
        }

        if (!pushStateHolder.isLoggedIn()) {
            // The intent is handled later, by onActivityResult after a successful login.
            showLoginPrompt();
        } else {
            createPopup();
            handleIntent(getIntent());
        }
    }

    @Override
    public final OneshotSupplier<ProfileProvider> createProfileProvider() {
        return new ActivityProfileProvider(getLifecycleDispatcher());
    }

    @Override
    public final boolean shouldStartGpuProcess() {
        return false;
    }

    @Override
    public final boolean requiresFirstRunToBeCompleted(Intent intent) {
        // The share screen opens even when first run has not been completed.
        return false;
    }

    @Override
    public final SnackbarManager getSnackbarManager() {
        return settingsNavigator;
    }

    @Override
    public final void triggerLayoutInflation() {
        setContentView(ContextMenuLayouts.activity_post_handoff);
        i5();
        settingsNavigator = new SnackbarManager(this,
                (ViewGroup) findViewById(ContextMenuIds.bottom_container), null);
    }

    // Releases the popup's pending work and shared data before finishing.
    public final void closePopupAndFinish() {
        // Cancels the popup's device request, then the posts under way and the data to send
        // (the post helper's), and lets the helper go.
        if (handoffPopup != null) {
            // 데이터 clean
            handoffPopup.reset();
        }

        // Finishes even without a popup, as when login is cancelled before one is created.
        finish();
    }

    public final void createPopup() {
        handoffPopup = new HandoffPopup();
        // The sheet's end (dismissed or destroyed) closes this screen.
        handoffPopup.controllerDelegate = this::closePopupAndFinish;

        WLog.logScreen(WLogConstants.Event.Handoff.sendToPc);
    }

    public final void handleIntent(Intent intent) {
        ClipData clipData = intent.getClipData();
        // The launching intent must carry clip data; its description supplies the MIME type.
        ClipDescription description = clipData.getDescription();

        // received file type
        String type = "*/*";

        if (description.getMimeTypeCount() == 1) {
            type = description.getMimeType(0);
        }

        ArrayList<HandoffBaseData> items = new ArrayList<>();

        for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);

            // 1. for file
            Uri url = item.getUri();
            // 2. for text
            String text = TextUtils.isEmpty(item.getText()) ? null : item.getText().toString();
            // The extra text belongs to the intent, so every item sees the same value.
            String sharedExtra = IntentUtils.safeGetStringExtra(intent, Intent.EXTRA_TEXT);

            HandoffBaseData handoffItem = null;
            if (url != null) { // file always comes first.
                // With a text type and non-empty extra text, the uri is passed over: type
                // "text/plain" sends the extra text as a URL item instead.
                if (type.contains("text") && !TextUtils.isEmpty(sharedExtra)) {
                    handoffItem = new HandoffUrlData(sharedExtra);
                } else {
                    // The resolver's type for this uri is preferred; when it gives none, the
                    // clip's type is used.
                    String contentType = getContentResolver().getType(url);
                    if (TextUtils.isEmpty(contentType)) {
                        contentType = type;
                    }

                    if (contentType.contains("image")) {
                        handoffItem = new HandoffUriData(url, "PHOTO", contentType);
                    } else if (contentType.contains("video")) {
                        handoffItem = new HandoffUriData(url, "VIDEO", contentType);
                    } else {
                        handoffItem = new HandoffUriData(url, "FILE", contentType);
                    }
                }
            } else if (text != null) {
                // Only text starting with an http or https scheme becomes a URL item; anything
                // else, such as a sentence or a host name without a scheme, is sent as plain text.
                if (URLUtil.isHttpsUrl(text) || URLUtil.isHttpUrl(text)) {
                    handoffItem = new HandoffUrlData(text);
                } else {
                    handoffItem = new HandoffPlaneTextData(text);
                }
            } else if (sharedExtra != null) {
                // With neither uri nor text, the intent's extra text is sent as a URL item.
                handoffItem = new HandoffUrlData(sharedExtra);
            }

            if (handoffItem != null) {
                items.add(handoffItem);
            }
        }

        // With no usable items, nothing is shown and no permission is asked for.
        if (!items.isEmpty()) {
            pendingCallback = () -> {
                handoffPopup.show(getSupportFragmentManager(), "HandoffPopup");
                handoffPopup.startHandoff(null, items, this);
            };
            // The same runnable goes to checkPermissionsThen and stays in pendingCallback for the
            // 429 result.
            HandoffPopup.checkPermissionsThen(this, items, pendingCallback);
        }
    }

    public final void showLoginPrompt() {
        // Request code 1001 routes the login result back to onActivityResult.
        Runnable action = () -> startActivityForResult(
                LoginManager.getInstance().createLoginIntent(this), 1001);

        // When WhaleOnManager reports being in a room, the user first confirms login in a dialog;
        // the negative button or a cancel closes the screen.
        if (WhaleOnManager.getInstance().isInRoom()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(ContextMenuStrings.whale_on_alert_login);
            Dialog dialog = (Dialog) builder
                    .setPositiveButton(ContextMenuStrings.whale_on_login, (d, which) -> action.run())
                    .setNegativeButton(ContextMenuStrings.cancel, (d, which) -> closePopupAndFinish())
                    .setOnCancelListener(d -> closePopupAndFinish())
                    .create();

            dialog.show();
        } else {
            action.run();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 430 resumes the handoff on RESULT_OK and closes on any other result.
        if (requestCode == 430) {
            if (Activity.RESULT_OK == resultCode) {
                // The popup is created only when absent, so a repeated result does not replace it.
                if (handoffPopup == null) {
                    createPopup();
                }
                handleIntent(getIntent());
            } else {
                closePopupAndFinish();
            }
        } else if (requestCode == 1001) {
            switch (resultCode) {
                // Result code 2 is handled the same as a cancel.
                case 2:
                case Activity.RESULT_CANCELED:
                    closePopupAndFinish();
                    break;
                case Activity.RESULT_OK:
                    // A RESULT_OK is checked again against the login state; still signed out
                    // prompts once more.
                    if (LoginManager.getInstance().isLoggedIn()) {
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

        // Drops the pending work, which holds this activity, the popup and the item list.
        pendingCallback = null;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 429) {
            // Only the first grant result is checked; an empty result, as when the request is
            // interrupted, counts as denied and finishes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pendingCallback != null) {
                    pendingCallback.run();
                    // Cleared after running so a repeated result cannot show the popup twice.
                    pendingCallback = null;
                }
            } else {
                finish();
            }
        }
    }
}
