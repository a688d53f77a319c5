/*
 * Drives exam mode on the browser side in answer to callbacks from ExamModeManagerAndroid. Through
 * nativeListener, a start opens a new tab, signs in accounts from the static pending info,
 * attaches the tab to the native manager, loads the exam URL and enters fullscreen; a finish
 * undoes this and closes the tab. The fullscreen manager, activity tab provider and tab model
 * orchestrator must be set before a start arrives, or it is dropped. One instance is kept
 * statically and published through instanceSupplier, and start info can be saved in
 * SharedPreferences and read back once.
 */
package com.naver.whale.exam_mode;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.base.Log;
import org.chromium.base.ObserverList;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.app.tabmodel.TabModelOrchestrator;
import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.signin.services.IdentityServicesProvider;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.EmptyTabModel;
import org.chromium.chrome.browser.tabmodel.TabClosureParams;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tabmodel.TabModelObserver;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.content.browser.selection.SelectionPopupControllerImpl;
import org.chromium.content_public.browser.LoadUrlParams;

/**
 * Exam Mode Coordinator
 */
public class ExamModeCoordinator {
    public static final String TAG = "ExamModeCoordinator";
    /**
     * Preference file and key under which saveExamModeInfo stores one URI string;
     * restoreExamModeInfo removes it as soon as it is read.
     */
    public final static String PREFS_NAME = "exam_mode_pref";
    public final static String PREF_KEY_ENCRYPTED_URI = "exam_mode_pref_key_encrypted_uri";

    /**
     * Set by create and cleared by destroy only when destroy is called on this same object.
     */
    public static ExamModeCoordinator instance;

    /**
     * Key codes that shouldConsumeKeyEvent swallows while Ctrl is held, here copy and paste.
     */
    public static final Set<Integer> ctrlKeys = new HashSet<Integer>() {{
        add(KeyEvent.KEYCODE_C);
        add(KeyEvent.KEYCODE_V);
    }};

    /**
     * Empty, so no Alt combination is consumed until a key code is added here.
     */
    public static final Set<Integer> altKeys = new HashSet<Integer>() {{
    }};

    /**
     * Empty, so no Shift combination is consumed until a key code is added here.
     */
    public static final Set<Integer> shiftKeys = new HashSet<Integer>() {{

    }};

    /**
     * Start info waiting to be used; startExamModeInternal reads its accounts and token for
     * sign-in and then sets it to null.
     */
    public static @Nullable ExamModeInfo sExamModePendingInfo;

    /**
     * Lets getInstanceAsync callers wait for create when no instance exists yet.
     */
    @NonNull
    public static final ObservableSupplierImpl<ExamModeCoordinator> instanceSupplier =
            new ObservableSupplierImpl<>();

    /**
     * Outside listeners, told about each native event after the coordinator has done its own work
     * for it.
     */
    @NonNull
    public final ObserverList<ExamModeListener> observers = new ObserverList<>();

    /**
     * Receives the native callbacks; registered in the constructor and unregistered in destroy.
     */
    @NonNull
    public final ExamModeListener nativeListener;

    @NonNull
    public final ExamModeManagerAndroid nativeManager;

    /**
     * Required for both start and finish; each callback returns early while it is null.
     */
    @Nullable
    public FullscreenManager fullscreenManager;

    /** Provide the Tab objected to display as fullscreen. */
    @Nullable
    public ActivityTabProvider activityTabProvider;

    /** To remove tab when exiting Exam Mode */
    @Nullable
    public TabModelOrchestrator tabModelOrchestrator;

    /** Observer for events on exam mode TabModel */
    @Nullable
    public TabModelObserver tabModelObserver;

    /**
     * Chooses the tab model for the exam tab: true uses the current model, false the incognito
     * one. Set from the info in startExamModeFromInfo before native start.
     */
    public boolean fullscreenEnabled = true;

    /** Tab to be used for Exam Mode */
    @Nullable
    public Tab currentTab;

    /**
     * The listener is built here rather than in a field initializer because it reads the other
     * instance fields when native events arrive.
     */
    public ExamModeCoordinator(@NonNull ExamModeManagerAndroid examModeNativeSide) {
        nativeManager = examModeNativeSide;
        nativeListener = new ExamModeListener() {
            /**
             * Invoked when Exam Mode is Started
             *
             * @param url tab's url which is loading
             */
            @Override
            public void onExamModeStarted(String url) {
                logInfo("[START] onExamModeStarted");
                // Without these, no tab can be shown fullscreen, so the start is dropped without
                // notifying observers.
                if (fullscreenManager == null
                        || activityTabProvider == null) {
                    logDebug("Invalid fullscreen manager or activity tab provider");
                    return;
                }
                TabModel normalTabModel = getTabModel(false);
                TabModel incognitoTabModel = getTabModel(true);
                TabModel currentTabModel = getCurrentTabModel();
                if (normalTabModel == null || incognitoTabModel == null || currentTabModel == null) {
                    logDebug("Invalid tab model");
                    return;
                }

                // An EmptyTabModel stands in until the real models are loaded, so the start waits
                // for the next current-model value and rereads both models then.
                if (normalTabModel instanceof EmptyTabModel
                        || incognitoTabModel instanceof EmptyTabModel) {
                    // Tab models are not ready yet; start once the current tab model is supplied.
                    logDebug("TabModel is EmptyTabModel");

                    tabModelOrchestrator
                            .getTabModelSelector()
                            .getCurrentTabModelSupplier()
                            .addObserver(
                                    new Callback<TabModel>() {
                                        @Override
                                        public void onResult(TabModel result) {
                                            // Removing the observer on its first result makes the
                                            // deferred start run once, not on every later model
                                            // switch.
                                            tabModelOrchestrator
                                                    .getTabModelSelector()
                                                    .getCurrentTabModelSupplier()
                                                    .removeObserver(this);
                                            startExamModeInternal(
                                                    url,
                                                    tabModelOrchestrator.getTabModelSelector().getModel(false),
                                                    tabModelOrchestrator.getTabModelSelector().getModel(true),
                                                    result);
                                        }
                                    });
                } else {
                    startExamModeInternal(url, normalTabModel, incognitoTabModel, currentTabModel);
                }
                // On the deferred path this is logged before startExamModeInternal has run.
                logInfo("[FINISH] onExamModeStarted");
            }

            private void startExamModeInternal(
                    String url,
                    @NonNull TabModel normalTabModel,
                    @NonNull TabModel incognitoTabModel,
                    @NonNull TabModel currentTabModel) {
                logInfo("[START] startExamModeInternal");
                TabModel examModeTabModel = fullscreenEnabled ? currentTabModel : incognitoTabModel;
                // Lets willCloseTab notify native if the exam tab is closed from elsewhere;
                // onExamModeFinished removes the same observer object.
                examModeTabModel.addObserver(getTabModelObserver());
                // The tab opens on a blank page; the exam URL is loaded only after its web
                // contents are attached to the native manager.
                Tab tab = examModeTabModel
                        .getTabCreator()
                        .createNewTab(
                                new LoadUrlParams("about://blank", 0),
                                0,
                                null);
                if (tab == null) {
                    logDebug("Failed to create exam mode tab");
                    return;
                }

                // Sign-in happens only when the pending info carries both an account list and a
                // token.
                if (ExamModeCoordinator.sExamModePendingInfo != null
                        && !TextUtils.isEmpty(sExamModePendingInfo.getAccountAddresses())
                        && !TextUtils.isEmpty(sExamModePendingInfo.getAccessToken())) {
                    Profile normalProfile = normalTabModel.getProfile();
                    if (normalProfile == null) {
                        logDebug("Invalid normal profile");
                        // Returning here leaves the pending info set and skips the URL load,
                        // fullscreen and observer notification for the new tab.
                        return;
                    }

                    // Sign in the accounts of the pending info.
                    signInAccounts(normalProfile, sExamModePendingInfo.getAccountAddresses(),
                            sExamModePendingInfo.getAccessToken());
                }
                // Cleared so that a later processPendingInfo does not start exam mode again from
                // the same info.
                sExamModePendingInfo = null;
                currentTab = tab;

                SelectionPopupControllerImpl impl = SelectionPopupControllerImpl.fromWebContents(tab.getWebContents());
                // The controller may not exist for these web contents, in which case this step is
                // skipped.
                if (impl != null) {
                    impl.K1(() -> isFullscreenAllowedAtStart());
                }
                tab.M1(true, url);
                // Attached before loadUrl so the exam page loads in web contents the native
                // manager already holds.
                nativeManager.attachWebContents(tab.getWebContents());
                tab.loadUrl(new LoadUrlParams(url, 0));

                if (tabModelOrchestrator != null) {
                    // Saves tab state now that the exam tab exists.
                    tabModelOrchestrator.saveState();
                }

                // Also reassigns currentTab, to the same tab set just above.
                enterFullscreenMode(fullscreenManager, tab);

                for (ExamModeListener listener : observers) {
                    listener.onExamModeStarted(url);
                }
                logInfo("[FINISH] startExamModeInternal");
            }

            /**
             * Invoked when Exam Mode is finished mainly because Back Key
             */
            @Override
            public void onExamModeFinished() {
                logInfo("[START] onExamModeFinished");
                // Without a current tab there is nothing to leave fullscreen or close, so the
                // finish is ignored.
                if (fullscreenManager == null
                        || currentTab == null) {
                    logDebug("mFullScreenManager or mCurrentFullscreenTab is null.");
                    return;
                }

                TabModel currentTabModel = getTabModelForCurrentTab();
                if (currentTabModel != null) {
                    // Removed before the tab is closed; otherwise willCloseTab would see the
                    // current tab closing and call notifyNativeFinished again.
                    currentTabModel.removeObserver(getTabModelObserver());
                }

                // Any failure in the controller lookup is logged and the finish continues.
                try {
                    SelectionPopupControllerImpl impl = SelectionPopupControllerImpl.fromWebContents(currentTab.getWebContents());
                    if (impl != null) {
                        impl.K1(() -> isFullscreenAllowedAfterFinish());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                currentTab.M1(false, null);
                if (tabModelOrchestrator != null) {
                    tabModelOrchestrator.saveState();
                }
                // Must run before closeCurrentTab, which sets currentTab to null.
                exitFullscreenMode(fullscreenManager, currentTab);
                closeCurrentTab();

                for (ExamModeListener listener : observers) {
                    listener.onExamModeFinished();
                }
                logInfo("[FINISH] onExamModeFinished");
            }

            /**
             * Invoked when Exam Mode URL is changed
             */
            @Override
            public void onExamModeUrlChanged(String url) {
                for (ExamModeListener listener : observers) {
                    listener.onExamModeUrlChanged(url);
                }
            }

            // Both helpers only forward to isFullscreenAllowed, which asks the native manager each
            // time it runs.
            private Boolean isFullscreenAllowedAfterFinish() {
                return isFullscreenAllowed();
            }

            private Boolean isFullscreenAllowedAtStart() {
                return isFullscreenAllowed();
            }

            @Override
            public void onExamModeCleared() {
                for (ExamModeListener listener : observers) {
                    listener.onExamModeCleared();
                }
            }
        };
        // From here native events reach nativeListener; destroy reverses this.
        nativeManager.setListener(nativeListener);
    }

    /**
     * Create ExamModeCoordinator object
     */
    public static void create(@NonNull ExamModeManagerAndroid examModeManagerAndroid) {
        // A second call replaces the static instance without destroying the old one, and the
        // supplier hands the new one to waiting observers.
        instance = new ExamModeCoordinator(examModeManagerAndroid);
        instanceSupplier.set(instance);
    }

    /**
     * Get ExamModeCoordinator object
     */
    public static void getInstanceAsync(@NonNull Callback<ExamModeCoordinator> observer) {
        // An existing instance is delivered at once and the observer is not registered; otherwise
        // it stays on instanceSupplier until removeInstanceObserver is called.
        if (instance != null) {
            observer.onResult(instance);
            return;
        }

        instanceSupplier.addObserver(observer);
    }

    /**
     * Removes an observer of the ExamModeCoordinator object
     */
    public static void removeInstanceObserver(@NonNull Callback<ExamModeCoordinator> observer) {
        instanceSupplier.removeObserver(observer);
    }

    /**
     * Processes shortcut
     */
    public boolean shouldConsumeKeyEvent(KeyEvent keyEvent) {
        // Each modifier is tested on its own, so Ctrl+C returns true while Alt+C or Shift+C
        // returns false because those sets are empty.
        int keyCode = keyEvent.getKeyCode();
        if (keyEvent.isCtrlPressed() && ctrlKeys.contains(keyCode)) {
            return true;
        }

        if (keyEvent.isAltPressed() && altKeys.contains(keyCode)) {
            return true;
        }

        if (keyEvent.isShiftPressed() && shiftKeys.contains(keyCode)) {
            return true;
        }

        return false;
    }

    /**
     * Start Exam Mode if sExamModePendingInfo exists.
     */
    public void processPendingInfo() {
        logInfo("processPendingInfoIfExist sExamModePendingInfo: " + sExamModePendingInfo);
        // startExamModeFromInfo keeps this info pending only when it has accounts and a token;
        // otherwise it stays set until startExamModeInternal clears it.
        if (ExamModeCoordinator.sExamModePendingInfo != null) {
            startExamModeFromInfo(sExamModePendingInfo);
        }
    }

    /**
     * Adds Exam Mode Observer.
     */
    public void addListener(@NonNull ExamModeListener examModeListener) {
        observers.addObserver(examModeListener);
    }

    /**
     * Removes Exam Mode Observer.
     */
    public void removeListener(@NonNull ExamModeListener examModeListener) {
        observers.removeObserver(examModeListener);
    }

    /**
     * Destroys ExamModeCoordinator.
     */
    public void destroy() {
        // Detaches from native first so no callback arrives while the fields are torn down.
        nativeManager.setListener(null);
        if (instance == this) {
            instance = null;
        }
        // The supplier is cleared even when another coordinator is the static instance.
        instanceSupplier.set(null);
        observers.clear();
    }

    /**
     * Notifies the native side that exam mode is finished
     */
    public void notifyNativeFinished() {
        // The finish is requested from native rather than done here; the browser-side cleanup runs
        // in onExamModeFinished.
        nativeManager.finishExamMode();
    }

    /**
     * Returns whether full screen is allowed
     */
    public boolean isFullscreenAllowed() {
        return nativeManager.isFullscreenAllowed();
    }

    /** Retuns the {@link TabModelObserver} for ExamMode */
    public final @NonNull
    TabModelObserver getTabModelObserver() {
        // Created once and cached, so the object removed in onExamModeFinished is the same one
        // added in startExamModeInternal.
        if (tabModelObserver == null) {
            tabModelObserver = new TabModelObserver() {
                /**
                 * Callback once tab is closed
                  */
                @Override
                public void willCloseTab(Tab tab, boolean isAllTabsClosingAsReversal) {
                    // Only the exam tab matters; closing other tabs in the model is ignored.
                    if (tab == currentTab) {
                        notifyNativeFinished();
                    }
                }
            };
        }
        return tabModelObserver;
    }

    public void setActivityTabProvider(ActivityTabProvider activityTabProvider) {
        this.activityTabProvider = activityTabProvider;
    }

    public void setFullscreenManager(@NonNull FullscreenManager fullscreenManager) {
        this.fullscreenManager = fullscreenManager;
        // The fullscreen manager gets a method reference, so it sees the native answer at each
        // check, not a value captured here.
        fullscreenManager.setFullscreenAllowedSupplier(this::isFullscreenAllowed);
    }

    public void setTabModelOrchestrator(@Nullable TabModelOrchestrator tabModelOrchestrator) {
        this.tabModelOrchestrator = tabModelOrchestrator;
    }

    public final void closeCurrentTab() {
        // A tab already closing is left alone, and currentTab keeps its value.
        if (this.currentTab != null && this.currentTab.isClosing()) {
            return;
        }
        TabModel currentTabModel = getTabModelForCurrentTab();
        if (currentTabModel != null) {
            currentTabModel.w().b(
                    TabClosureParams.b(currentTab).b(), false);
            // Cleared only when a model was found; with no model currentTab stays set.
            currentTab = null;
        }
    }

    public final void exitFullscreenMode(
            @NonNull FullscreenManager mFullScreenManager,
            @NonNull Tab currentFullscreenTab) {
        currentFullscreenTab.M2(false);
        mFullScreenManager.onExitFullscreen(currentFullscreenTab);
    }

    public final void enterFullscreenMode(
            @NonNull FullscreenManager fullscreenManager,
            @NonNull Tab currentTab) {
        this.currentTab = currentTab;
        currentTab.M2(true);
        // Tells the fullscreen manager to show the tab fullscreen.
        fullscreenManager.onEnterFullscreen(currentTab, new FullscreenOptions(false, false));
    }

    public final @Nullable
    TabModel getCurrentTabModel() {
        // Null when the orchestrator or its selector is missing, which the start callback treats
        // as an invalid tab model.
        if (tabModelOrchestrator == null) {
            return null;
        }
        TabModelSelector tabModelSelector = tabModelOrchestrator.getTabModelSelector();
        if (tabModelSelector == null) {
            return null;
        }
        return tabModelSelector.getCurrentModel();
    }

    public final @Nullable
    TabModel getTabModel(boolean incognito) {
        if (tabModelOrchestrator == null) {
            return null;
        }
        TabModelSelector tabModelSelector = tabModelOrchestrator.getTabModelSelector();
        if (tabModelSelector == null) {
            return null;
        }
        return tabModelSelector.getModel(incognito);
    }

    public final @Nullable TabModel getTabModelForCurrentTab() {
        if (currentTab != null) {
            // The tab's incognito flag picks the model, matching the model it was created in.
            return getTabModel(currentTab.isIncognito());
        }
        return null;
    }

    public final void signInAccounts(@NonNull Profile normalProfile,
                                @NonNull String accountAddressList,
                                @NonNull String accessToken) {
        SigninManager signinManager =
                IdentityServicesProvider.get().getSigninManager(normalProfile);
        final char emailSeparator = ';';
        for (String email : accountAddressList.split(String.valueOf(emailSeparator))) {
            signinManager.setCookie(
                    accessToken, email.trim(), true, true);
        }
    }

    public static void logDebug(@NonNull String message) {
        Log.d(TAG, message);
    }

    public static void logInfo(@NonNull String message) {
        Log.i(TAG, message);
    }

    public static void setPendingInfo(@Nullable ExamModeInfo info) {
        sExamModePendingInfo = info;
    }

    public static void clearSavedExamModeInfo(@NonNull Context context) {
        SharedPreferences preferences =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously, so the key is gone before this method returns.
        preferences.edit().remove(PREF_KEY_ENCRYPTED_URI).commit();
    }

    @Nullable
    public static ExamModeInfo restoreExamModeInfo(@NonNull Context context) {
        SharedPreferences preferences =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The stored value is the URI string from saveExamModeInfo; null means nothing was saved.
        String examModeUriString = preferences.getString(PREF_KEY_ENCRYPTED_URI, null);
        if (examModeUriString == null) {
            logDebug("(restoreExamModeInfo) examModeUriString is empty");
            return null;
        }
        // Cleared before parsing, so a saved value is used at most once even when parsing fails
        // and null is returned.
        clearSavedExamModeInfo(context);
        logInfo("(restoreExamModeInfo) examModeUriString from pref: " + examModeUriString);
        return ExamModeInfoCrypto.Companion.parseUri(context, examModeUriString);
    }

    public static boolean hasPendingInfo() {
        return sExamModePendingInfo != null;
    }

    public static void saveExamModeInfo(@NonNull Context context, @NonNull String examModeUriString) {
        SharedPreferences preferences =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        logInfo("(saveExamModeInfo) examModeUriString from pref: "
                + examModeUriString);
        // Overwrites any earlier saved value; commit writes synchronously.
        preferences.edit().putString(PREF_KEY_ENCRYPTED_URI, examModeUriString).commit();
    }

    public final void startExamModeFromInfo(@NonNull ExamModeInfo info) {
        // Keep the info pending only when it carries accounts to sign in.
        if (TextUtils.isEmpty(info.getAccountAddresses())
                || TextUtils.isEmpty(info.getAccessToken())) {
            // Nothing to sign in.
        } else {
            // Kept for startExamModeInternal to sign in with; an info without accounts leaves any
            // earlier pending info untouched.
            sExamModePendingInfo = info;
        }

        // Set before the native start so the start callback picks the tab model from this info.
        fullscreenEnabled = info.isFullscreenEnabled();
        nativeManager.startExamMode(info.getUrl());
    }

}
