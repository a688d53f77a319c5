/*
 * LoginManager is a process-wide singleton. It picks one login backend (a LoginInterface) from the
 * current login type, forwards login, logout, profile and token calls to it, and turns the
 * backend's status callbacks into sign-in, sign-out, push and sync actions on the browser side.
 * The constructor reads the last saved login type and registers for application-state changes.
 * init(), reached through ensureInitialized(), builds the backend, caches the logged-in flag,
 * prepares the sync reservation and then notifies InitializeObservers. Backends report through
 * loginStatusChangedListener into handleLoginStatusChange(), which compares the report against the
 * cached loggedIn flag and sets needToSignIn and needToSync on the UI thread. The
 * AccountManagerDelegate consumes those flags later in doDelayedSignInIfNeeded(). Before init,
 * isLoggedIn() returns false and loginInterface starts as LoginInterface.EMPTY.
 */
package com.naver.whale.user;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

import com.naver.whale.badge_count.BadgeCountManager;
import com.naver.whale.country.CountryUtils;
import com.naver.whale.invalidation.InvalidationServiceUtil;
import com.naver.whale.log.WLog;
import com.naver.whale.login.account.AccountStatusProvider;
import com.naver.whale.notification.WhaleNotificationService;
import com.naver.whale.profile.ProfileUtils;
import com.naver.whale.push.WhalePushCategory;
import com.naver.whale.signin.WhaleAccountManageFragment;
import com.naver.whale.signin.WhaleAccountSignInActivity;
import com.naver.whale.whaleon.WhaleOnManager;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import org.chromium.base.ApplicationState;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.Callback;
import org.chromium.base.ContextUtils;
import org.chromium.base.LocaleUtils;
import org.chromium.base.Log;
import org.chromium.base.ObserverList;
import org.chromium.base.Promise;
import org.chromium.base.ThreadUtils;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.preferences.WhaleDevPreferenceManager;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.chrome.browser.signin.services.IdentityServicesProvider;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.chrome.browser.sync.SyncServiceFactory;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.components.signin.AccessTokenData;
import org.chromium.components.signin.AccountManagerDelegate;
import org.chromium.components.signin.AccountManagerFacadeProvider;
import org.chromium.components.signin.AccountUtils;
import org.chromium.components.signin.AccountsChangeObserver;
import org.chromium.components.signin.AuthException;
import org.chromium.components.signin.base.AccountInfo;
import org.chromium.components.signin.base.GaiaId;
import org.chromium.components.sync.SyncService;
import org.chromium.google_apis.gaia.GoogleServiceAuthError;

/**
 * Registers itself as an ApplicationStateListener in its constructor, so a change to
 * HAS_RUNNING_ACTIVITIES triggers the current backend's autoLogin().
 */
public class LoginManager implements ApplicationStatus.ApplicationStateListener {

    private static final String TAG = "LoginManager";
    /**
     * isUsingGneDomain() matches this value as a substring of the part of the user id after the
     * "@".
     */
    private static final String GNE_DOMAIN = "gne.go.kr";
    /**
     * Display time in milliseconds for both the account-expired snackbar and the WebView-disabled
     * snackbar.
     */
    private static final int SNACKBAR_TIMEOUT_MS = 7000;

    /**
     * createLoginIntent() puts this extra as true only when isBlockedForCountry() returns false
     * for every listed type other than NAVER.
     */
    public static final String ALLOW_ONLY_NAVER_EXTRA = "is_allow_only_naver";

    /**
     * Set when a login page is launched or by markStartWithOnboarding(). The LOGGED_IN branch
     * copies it into needToSignIn and needToSync, and it is reset to false after any handled
     * status except the default case.
     */
    private boolean tryLoginFromUi;
    /**
     * Cached login state. handleLoginStatusChange() compares it with the backend's current state
     * to detect a transition, and logoutAndResetWithLoginType() forces it to false.
     */
    private boolean loggedIn;
    /**
     * Set only at the end of init(). Until then isLoggedIn() returns false, and
     * ensureInitialized() uses this flag to run init() once.
     */
    private boolean initialized;
    /**
     * Created once by initSyncReservation(). doDelayedSignInIfNeeded() checks it for null before
     * reserving a sync.
     */
    private SyncReservation syncReservation;
    /**
     * Set by startPushNotifications(). It lets a no-change report still start push registration
     * the first time a logged-in state is seen.
     */
    private boolean pushStarted;

    /**
     * May be null. showAccountExpiredSnackbar() returns without showing anything while it is null.
     */
    @Nullable
    private SnackbarManager snackbarManager;

    /**
     * Counts calls to the delegate's g(). The first five calls return at once, and only the sixth
     * and later calls build the diagnostic report.
     */
    private int invalidateCount = 0;
    /**
     * Holds a LoginType value. It starts from the saved last login domain. init() switches UNKNOWN
     * to NAVER for country "kr", the page-launch methods overwrite it, LOGGED_OUT sets it to NONE,
     * a failed login restores the saved value, and the wrapper backend can overwrite it through
     * setLoginTypeFromInteger().
     */
    private int loginType;
    /**
     * Set on the UI thread after a UI-initiated login or after an ACCOUNTS_CHANGED sign-out
     * completes. doDelayedSignInIfNeeded() clears it before it acts, so each request is consumed
     * once.
     */
    private boolean needToSignIn;
    /**
     * Notified after a handled login, after a logout, and after an account-change sign-out. The
     * delegate's i() adds to this same list.
     */
    private final ObserverList<AccountsChangeObserver> accountsChangeObservers = new ObserverList<>();
    /**
     * Called once, at the end of init(). Only observers registered before init() runs receive the
     * call.
     */
    private final ObserverList<InitializeObserver> initializeObservers = new ObserverList<>();
    /**
     * Built during field initialization, before loginInterface below is assigned, because field
     * initializers run in declaration order. Its methods read loginInterface when they are called,
     * so they see later backend swaps, and the null checks in currentAccount() and k() cover the
     * early window.
     */
    private final AccountManagerDelegate accountManagerDelegate = createAccountManagerDelegate();
    /**
     * Current backend. It is replaced by assigning the result of createLoginInterface(), and reset
     * to EMPTY after LOGGED_OUT or a failed login result.
     */
    private LoginInterface loginInterface = LoginInterface.EMPTY;
    /**
     * Set together with needToSignIn on a UI-initiated login. doDelayedSignInIfNeeded() consumes
     * it to reserve a sync.
     */
    private boolean needToSync;
    /**
     * Passed to every backend that createLoginInterface() builds. The first flag of each report
     * becomes handleLoginStatusChange()'s isChanged, and onAccountsChanged reports use
     * whichDataType 0.
     */
    private final LoginStatusChangedListener loginStatusChangedListener =
            new LoginStatusChangedListener() {
                @Override
                public void onLoginStatusChanged(boolean usingNaverAccount, int whichDataType) {
                    LoginManager.this.handleLoginStatusChange(usingNaverAccount, whichDataType);
                }

                @Override
                public void onAccountsChanged(boolean usingNaverAccount) {
                    LoginManager.this.handleLoginStatusChange(usingNaverAccount, 0);
                }

                @Override
                public void onSignOutRequested() {
                    // The expired flag is written to preferences before the listener runs, so the
                    // listener already sees the updated preference.
                    WhalePreferenceManager.getInstance().setAccountExpired(true);
                    if (accountExpiredListener != null) {
                        accountExpiredListener.onAccountExpired();
                    }
                }
            };
    /**
     * Optional. It is set through setAccountExpiredListener() and is only read by
     * onSignOutRequested().
     */
    @Nullable
    private OnAccountExpiredListener accountExpiredListener;
    /**
     * Created in init() before migrateProfileEmail(), which reads it. The delegate's k() also
     * reads it for WHALESPACE and GOOGLE types.
     */
    private ProfileUtils profileUtils;

    /**
     * Makes the next login observed by handleLoginStatusChange() count as UI-initiated, so sign-in
     * and sync are scheduled.
     */
    public void markStartWithOnboarding() {
        log("mTryLoginFromUi = true in markStartWithOnboarding()");
        tryLoginFromUi = true;
    }

    /**
     * Fulfilled by setSnackbarManager(). init() chains onSnackbarReady() on it when
     * AccountStatusProvider reports status 2, so the expired snackbar waits until a manager
     * arrives.
     */
    private Promise<SnackbarManager> snackbarPromise = new Promise<>();
    /**
     * Handed to the WhaleSpace, email and SNS backends in createLoginInterface(), so those
     * backends show UI through this manager's snackbar and the focused activity.
     */
    @NonNull
    private final NotificationUi notificationUi = new NotificationUi() {
        @Override
        public void showAccountExpiredSnackbar() {
            if (snackbarManager == null) {
                return;
            }
            SnackbarManager.SnackbarController controller = new SnackbarManager.SnackbarController() {
                @Override
                public void onAction(Object o) {
                    // The action only works when the last focused activity is a ChromeActivity. It
                    // opens account settings for a logged-in user and the login page otherwise.
                    Activity activity = ApplicationStatus.getLastTrackedFocusedActivity();
                    if (activity instanceof ChromeActivity) {
                        if (LoginManager.getInstance().isLoggedIn()) {
                            startAccountSettings(activity);
                        } else {
                            startLoginPage(activity);
                        }
                    }
                }

                @Override
                public void onDismissNoAction(Object o) {
                }
            };
            // The null given to setAction is the action data returned to the controller's
            // onAction. Tapping the action is handled by the controller above.
            Snackbar snackbar = Snackbar.make(ContextUtils.getApplicationResources().getString(R.string.auth_unauthorized),
                    controller, 0, -1)
                    .setAction(ContextUtils.getApplicationResources().getString(R.string.auth_unauthorized_action), null)
                    .setAlertType(2).setDuration(SNACKBAR_TIMEOUT_MS)
                    .setSingleLine(false);

            snackbarManager.showSnackbar(snackbar);
        }

        @Override
        public void showAlertDialog(@StringRes int title, @StringRes int description,
                @StringRes int positive, @Nullable DialogInterface.OnClickListener positiveClick,
                @StringRes int negative,
                @Nullable DialogInterface.OnClickListener negativeClick) {
            // If no activity has focus, the dialog is dropped without notice.
            Activity activity = ApplicationStatus.getLastTrackedFocusedActivity();
            if (activity == null) {
                return;
            }
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
            builder.setTitle(title);
            builder.setMessage(description);
            builder.setCancelable(true);
            // A button is added only when its listener is non-null, so passing a null listener
            // hides that button and its string resource is ignored.
            if (positiveClick != null) {
                builder.setPositiveButton(positive, positiveClick);
            }
            if (negativeClick != null) {
                builder.setNegativeButton(negative, negativeClick);
            }
            builder.show();
        }
    };

    /**
     * A fulfilled promise is swapped for a fresh one before fulfilling, so every non-null manager
     * can fulfill a promise. Callbacks chained earlier stay on the old promise, and passing null
     * clears the field but leaves the promise as it is.
     */
    public void setSnackbarManager(@Nullable SnackbarManager snackbarManager) {
        this.snackbarManager = snackbarManager;
        if (snackbarManager != null) {
            if (snackbarPromise.isFulfilled()) {
                snackbarPromise = new Promise<>();
            }
            snackbarPromise.fulfill(this.snackbarManager);
        }
    }

    /**
     * Only types that requiresWebView() lists (NAVER, WHALESPACE, GSAAS) are checked. It returns
     * true after showing the error, and callers then abandon the login without changing loginType
     * or the backend.
     */
    private boolean blockIfWebViewUnusable(@NonNull Activity activity, int loginType) {
        if (LoginManager.requiresWebView(loginType) && !SystemWebViewSupport.isUsableForLogin()) {
            showWebViewDisabledError(activity);
            return true;
        }
        return false;
    }

    /**
     * Prefers a snackbar from the activity's own manager. It falls back to a long Toast when the
     * activity is not SnackbarManageable or its manager is null.
     */
    private void showWebViewDisabledError(@NonNull Activity activity) {
        String message =
                activity.getString(R.string.login_error_webview_disabled);

        if (activity instanceof SnackbarManager.SnackbarManageable) {
            SnackbarManager manager = ((SnackbarManager.SnackbarManageable) activity).getSnackbarManager();
            if (manager != null) {
                manager.showSnackbar(
                        Snackbar.make(
                                        message,
                                        null,
                                        1,
                                        -1)
                                .setDuration(SNACKBAR_TIMEOUT_MS)
                                .setSingleLine(false));
                return;
            }
        }

        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Defers a sync request until the SyncService reports readiness. The constructor registers it
     * as a state listener. When syncStateChanged() sees readiness, it unregisters, marks sync
     * available and flushes any reserved request. After that, reserveSync() requests at once.
     */
    public static class SyncReservation implements SyncService.SyncStateChangedListener {

        final private SyncService syncService;
        private boolean syncAvailable;
        private boolean syncReserved;

        public SyncReservation() {
            // Uses the last used regular profile, so the profile must exist when
            // initSyncReservation() first creates this object.
            syncService = SyncServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile());
            log("addSyncStateChangedListener(): %h", this);
            syncService.rc(SyncReservation.this);
        }

        private void removeSyncListener() {
            log("removeSyncStateChangedListener(): %h", this);
            syncService.mc(this);
        }

        @Override
        public void syncStateChanged() {
            log("syncStateChanged(): %h", this);
            // On success the listener is removed first, so syncAvailable stays true from then on.
            // On failure it stays registered and waits for the next state change.
            if (syncService.Ec()) {
                removeSyncListener();
                syncAvailable = true;
                if (syncReserved) {
                    requestSync();
                }
            } else {
                log("\tfailed to sync");
            }
        }

        /**
         * syncReserved is cleared whether or not InvalidationServiceUtil returned an instance.
         */
        private void requestSync() {
            log("\trequest sync()");
            InvalidationServiceUtil util = InvalidationServiceUtil.getInstance();
            if (util != null) {
                util.requestSync();
            }
            log("clear sync reserved");
            syncReserved = false;
        }

        /**
         * If sync is already available the request goes out now. Otherwise one pending request is
         * remembered, and repeated calls before readiness still cause a single requestSync().
         */
        public void reserveSync() {
            if (syncAvailable) {
                requestSync();
            } else {
                log("Reserve sync because sync is not possible");
                syncReserved = true;
            }
        }
    }

    /**
     * Before init() the call reaches LoginInterface.EMPTY.
     */
    public void onAppForeground() {
        loginInterface.autoLogin();
    }

    @Override
    public void onApplicationStateChange(int newState) {
        // HAS_RUNNING_ACTIVITIES is treated as coming to the foreground. Before init this reaches
        // the EMPTY interface.
        if (newState == ApplicationState.HAS_RUNNING_ACTIVITIES) {
            onAppForeground();
        }
    }

    /**
     * The instance is created on the first call, when the holder class runs its static
     * initializer.
     */
    public static LoginManager getInstance() {
        return LazyHolder.getInstance();
    }

    /**
     * Only loads the saved type and registers for app-state changes. Building the backend is left
     * to init().
     */
    private LoginManager() {
        log("LoginManager constructor()");
        loginType = WhalePreferenceManager.getInstance().getLastLoginDomain();
        ApplicationStatus.registerApplicationStateListener(this);
    }

    /**
     * Example: a saved loginType of UNKNOWN (-1) with locale country "KR" becomes NAVER (1), since
     * the comparison ignores case. The backend must be created before migrateProfileEmail(), which
     * reads its access token, and initialized is set before observers run, so they see real
     * isLoggedIn() results.
     */
    private void init() {
        log("init()");
        if (loginType == LoginType.UNKNOWN && LocaleUtils.getCountry(
                ContextUtils.getApplicationContext()).equalsIgnoreCase("kr")) {
            loginType = LoginType.NAVER;
        }
        loginInterface = createLoginInterface(loginType);
        loggedIn = loginInterface.isLoggedIn();
        profileUtils = new ProfileUtils();
        migrateProfileEmail();
        // Status 2 queues the account-expired snackbar until setSnackbarManager() supplies a
        // manager.
        if (AccountStatusProvider.getAccountStatus() == 2) {
            snackbarPromise.then(this::onSnackbarReady);
        }

        initSyncReservation();
        log("mSyncReservation is initialized");
        initialized = true;
        //if some observer was waiting for initialization, notify here
        for (InitializeObserver initializeObserver : initializeObservers) {
            initializeObserver.onInitialized();
        }
    }

    /**
     * Examples: with isChanged false, a cached true and a current true, it skips, but starts push
     * if it has not started yet. With isChanged false, a cached false and a current true, it
     * handles LOGGED_IN. With isChanged true, it handles ACCOUNTS_CHANGED whatever the state.
     * Status listeners run synchronously on the calling thread, before the UI-thread work.
     */
    private void handleLoginStatusChange(boolean isChanged, int whichDataType) {
        boolean isLoggedIn = LoginManager.getInstance().isLoggedIn();
        if (!isChanged && loggedIn == isLoggedIn) {
            if (isLoggedIn && !pushStarted) {
                startPushNotifications();
            }
            log("checkLoginStatusChanged(): skip!");
            //If no changed, Do Nothing
            return;
        }

        for (LoginInterface.LoginStatusListener listener : loginStatusListeners) {
            listener.onStatusChanged();
        }
        log("checkLoginStatusChanged(): go!");
        //reset flag always
        needToSignIn = false;
        // Updated before the UI-thread work is posted, so a repeated identical report hits the
        // skip branch above.
        loggedIn = isLoggedIn;

        // The status comes from values captured now, so later changes to loggedIn do not alter
        // this run.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoginInterface.LoginStatus status = toLoginStatus(isChanged, isLoggedIn);
                switch (status) {
                    case LOGGED_IN:
                        // Only a login started from the UI schedules the delayed sign-in and sync
                        // that the delegate's f() later performs.
                        needToSignIn = tryLoginFromUi;
                        needToSync = tryLoginFromUi;
                        log("\tLOGGED_IN >> %s, mNeedToSignIn = mTryLoginFromUi (mTryLogInFromUi"
                                    + " == %b)",
                                getUserId(),
                                tryLoginFromUi);
                        WhalePreferenceManager.getInstance().setStartWhaleWithoutLogin(false);

                        // The profile label is set only if ProfileManager is initialized.
                        // initSyncReservation() repeats this later.
                        if (ProfileManager.isInitialized()) {
                            ProfileManager.getLastUsedRegularProfile().t(
                                    LoginManager.getLoginTypeLabel(loginType));
                        }
                        WhalePreferenceManager.getInstance().setSpaceOutOfService(false);
                        WhalePreferenceManager.getInstance().clearAccountExpired();

                        startPushNotifications();

                        for (AccountsChangeObserver observer : accountsChangeObservers) {
                            observer.onAccountsChanged();
                        }

                        break;
                    case LOGGED_OUT:
                        log("\tLOGGED_OUT >> %s", getUserId());

                        // The Throwable is created only to carry a stack trace into the log and
                        // the report; it is never thrown.
                        Throwable throwable1 = new Throwable(
                                "Called Sign out in LoginManager LOGGED_OUT");
                        Log.n0("Sign",
                                "Called Sign out in LoginManager LOGGED_OUT", throwable1);
                        WLog.report(
                                "Sign",
                                "Called Sign out in LoginManager LOGGED_OUT",
                                throwable1);
                        SigninManager signinManager =
                                IdentityServicesProvider.get().getSigninManager(
                                        ProfileManager.getLastUsedRegularProfile());
                        // whichDataType from the backend is passed on unchanged here. It is 0 when
                        // the report came through onAccountsChanged().
                        signinManager.j(3, whichDataType);

                        WhalePreferenceManager manager =
                                WhalePreferenceManager.getInstance();
                        // NONE is persisted, so the next start reads NONE. init() then does not
                        // default to NAVER, because only UNKNOWN triggers that.
                        loginType = LoginType.NONE;
                        manager.setLastLoginDomain(loginType);

                        for (AccountsChangeObserver observer : accountsChangeObservers) {
                            observer.onAccountsChanged();
                        }
                        // The old backend is destroyed before being replaced with EMPTY.
                        loginInterface.destroy();
                        loginInterface = LoginInterface.EMPTY;
                        break;
                    case ACCOUNTS_CHANGED:
                        log("\tACCOUNTS_CHANGED");
                        Throwable throwable2 = new Throwable(
                                "Called Sign out in LoginManager ACCOUNTS_CHANGED");
                        Log.n0("Sign",
                                "Called Sign out in LoginManager ACCOUNTS_CHANGED",
                                throwable2);
                        WLog.report(
                                "Sign",
                                "Called Sign out in LoginManager ACCOUNTS_CHANGED",
                                throwable2);
                        SigninManager manager2 =
                                IdentityServicesProvider.get().getSigninManager(
                                        ProfileManager.getLastUsedRegularProfile());
                        // When the sign-out callback's b() runs, it sets needToSignIn, so the next
                        // delegate f() signs in again with the backend's current user id.
                        manager2.signOut(
                                0,
                                new SigninManager.SignOutCallback() {
                                    @Override
                                    public void a() {

                                    }

                                    @Override
                                    public void b() {
                                        needToSignIn = true;

                                        for (AccountsChangeObserver observer :
                                                accountsChangeObservers) {
                                            observer.onAccountsChanged();
                                        }
                                    }
                                },
                                false);
                        break;
                    // Returns before the reset below, so tryLoginFromUi stays set in this case.
                    default:
                        log("Unknown LoginStatus");
                        Log.L(TAG, "Unknown LoginStatus " + status);
                        return;
                }

                log("mTryLoginFromUi = false; (reset after checking)");
                tryLoginFromUi = false;
            }
        });
    }

    /**
     * Safe to call again: the label is reapplied, but the reservation is created only on the first
     * call.
     */
    public void initSyncReservation() {
        if (ProfileManager.isInitialized()) {
            ProfileManager.getLastUsedRegularProfile()
                    .t(getLoginTypeLabel(loginType));
        }
        if (syncReservation == null) {
            syncReservation = new SyncReservation();
        }
    }

    /**
     * Each callback reads loginInterface when it fires, not when it is wrapped.
     */
    private final LoginInterface.LoginResultProcessListener wrapResultListener(
            @NonNull LoginInterface.LoginResultProcessListener listener) {

        return new LoginInterface.LoginResultProcessListener() {

            @Override
            public void onSuccess() {
                log("\tonProcessCompleted()");

                //save current login domain type to shared preference if login success
                if (loginInterface.isLoggedIn()) {
                    // The type is saved only if the backend reports logged in, so a success
                    // callback without a session leaves the saved domain unchanged.
                    saveLoginType();
                }

                listener.onSuccess();

                for (LoginInterface.LoginStatusListener statusListener : loginStatusListeners) {
                    statusListener.onStatusChanged();
                }
            }

            @Override
            public void onLoginIntent(@NonNull Intent intent) {
                log("\tonNeedToAccountProcess()");

                listener.onLoginIntent(intent);
            }

            @Override
            public void onFailed() {
                log("\tonFailed()");

                listener.onFailed();
                loginInterface = LoginInterface.EMPTY;
                // A failed attempt with a new type reverts to the last saved type and the EMPTY
                // backend, and the failed backend is not destroyed here.
                loginType = WhalePreferenceManager.getInstance().getLastLoginDomain();
            }
        };
    }

    /**
     * Splits on ';' and then on '=', keeping only pieces with exactly two parts. Example: "a=1;
     * c=x=y; b=" gives {a=1}, because "c=x=y" has three parts and StringTokenizer drops the empty
     * piece after "b=". A later duplicate key overwrites an earlier one. Null or empty input
     * returns an immutable empty map.
     */
    private Map<String, String> parseAuthToken(@NonNull String authToken,
            @NonNull StringBuilder stringBuilder) {
        if (TextUtils.isEmpty(authToken)) {
            return Collections.emptyMap();
        }

        Map<String, String> map = new HashMap<>();
        try {
            StringTokenizer tokenizer = new StringTokenizer(authToken, ";");
            while (tokenizer.hasMoreTokens()) {
                String token = tokenizer.nextToken();
                if (TextUtils.isEmpty(token)) {
                    continue;
                }

                String trimmedToken = token.trim();
                StringTokenizer authTokenTokenizer = new StringTokenizer(
                        trimmedToken, "=");
                if (authTokenTokenizer.countTokens() == 2) {
                    String key = authTokenTokenizer.nextToken().trim();
                    String value = authTokenTokenizer.nextToken().trim();

                    // Only the key and whether the value is empty are recorded, never the value
                    // itself.
                    stringBuilder.append("key:");
                    stringBuilder.append(key);
                    stringBuilder.append(", value ");
                    if (TextUtils.isEmpty(value)) {
                        stringBuilder.append("is empty.\n");
                    } else {
                        stringBuilder.append("isn't empty.\n");
                    }

                    map.put(TextUtils.isEmpty(key) ? "" : key.trim(),
                            TextUtils.isEmpty(value) ? "" : value.trim());
                }
            }
        } catch (Exception e) {
            stringBuilder.append("!! ERROR !!\n");
            stringBuilder.append(e.getMessage());
        }

        return map;
    }

    public void startPushNotifications() {
        // The flag is set before registering, so handleLoginStatusChange() will not start push
        // again even if registration fails.
        pushStarted = true;
        PushNotificationManager.getInstance().registerFcmToken();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isLoggedIn() {
        if (!initialized) {
            return false;
        }
        return loginInterface.isLoggedIn();
    }

    public boolean isNaverLogin() {
        // Requires a live login. isWhaleSpaceLogin() below checks only loginType and ignores login
        // state.
        return isLoggedIn() && loginType == LoginType.NAVER;
    }

    public boolean isWhaleSpaceLogin() {
        return loginType == LoginType.WHALESPACE || loginType == LoginType.GSAAS;
    }

    public void addInitializeObserver(InitializeObserver initializeObserver) {
        initializeObservers.addObserver(initializeObserver);
    }

    @Deprecated
    public void addAccountsChangeObserver(AccountsChangeObserver observer) {
        accountsChangeObservers.addObserver(observer);
    }

    @Deprecated
    public void removeAccountsChangeObserver(AccountsChangeObserver observer) {
        accountsChangeObservers.removeObserver(observer);
    }

    public void removeInitializeObserver(InitializeObserver initializeObserver) {
        initializeObservers.removeObserver(initializeObserver);
    }

    public AccountManagerDelegate getAccountManagerDelegate() {
        return accountManagerDelegate;
    }

    /**
     * init() runs once; later calls do nothing.
     */
    public void ensureInitialized() {
        if (!initialized) {
            init();
        }
    }

    /**
     * Unregisters the push token, clears badge counts and cancels notifications for every
     * WhalePushCategory. The logout paths call it before asking the backend to log out.
     */
    public void clearNotifications() {
        PushNotificationManager.getInstance().unregisterFcmToken();

        BadgeCountManager.getInstance().clearCounts();

        Context context = ContextUtils.getApplicationContext();
        NotificationManagerCompat notificationManagerCompat =
                NotificationManagerCompat.from(
                        context);

        for (WhalePushCategory category : WhalePushCategory.values()) {
            WhaleNotificationService.cancelCategory(
                    context, notificationManagerCompat, category.getServiceCode());
        }
    }

    public void addLoginStatusListener(LoginInterface.LoginStatusListener loginStatusListener) {
        loginStatusListeners.addObserver(loginStatusListener);
    }

    public void removeLoginStatusListener(LoginInterface.LoginStatusListener loginStatusListener) {
        loginStatusListeners.removeObserver(loginStatusListener);
    }

    /**
     * Notified on a handled status change, on a successful wrapped login result, and on a
     * successful logout.
     */
    private ObserverList<LoginInterface.LoginStatusListener> loginStatusListeners =
            new ObserverList<>();

    private AccountManagerDelegate createAccountManagerDelegate() {
        log("createAccountManagerDelegate()");

        return new AccountManagerDelegate() {
            @Nullable
            private Account currentAccount() {
                if (loginInterface == null) {
                    return null;
                }

                String userId = loginInterface.getUserId2();
                if (TextUtils.isEmpty(userId)) {
                    return null;
                }

                return AccountUtils.createAccountFromName(userId);
            }

            @Override
            public Account[] d() {
                if (!isLoggedIn()) {
                    return new Account[0];
                }

                Account account = currentAccount();
                if (account != null) {
                    return new Account[]{account};
                }

                return new Account[0];
            }

            @Override
            public int e(Account account, String feature) {
                h(account, feature);
                return 2;
            }

            @Override
            public boolean h(Account account, String feature) {
                return false;
            }

            @Override
            public void f() {
                SigninManager signinManager =
                        IdentityServicesProvider.get().getSigninManager(
                                ProfileManager.getLastUsedRegularProfile());
                signinManager.runAfterOperationInProgress(this::doDelayedSignInIfNeeded);
            }

            // Each flag is cleared before it is acted on. An empty user id returns from the whole
            // method, which also skips the needToSync step and leaves needToSync set for a later
            // call.
            private void doDelayedSignInIfNeeded() {
                log("DoDelayedSignInIfNeeded: with mNeedToSignIn = %b", needToSignIn);
                if (needToSignIn) {
                    needToSignIn = false;

                    String userId = getUserId();
                    if (TextUtils.isEmpty(userId)) {
                        return;
                    }

                    SigninManager signInManager = IdentityServicesProvider.get().getSigninManager(
                            ProfileManager.getLastUsedRegularProfile());
                    // Sign-in happens asynchronously once the account list is available.
                    AccountManagerFacadeProvider.getInstance().getAccounts().then(accountList -> signInWithAccount(
                            userId, signInManager, accountList));
                }

                log("DoDelayedSignInIfNeeded: mNeedToSync = %b", needToSync);
                if (needToSync) {
                    needToSync = false;
                    if (syncReservation != null) {
                        syncReservation.reserveSync();
                    }
                }
            }

            private void signInWithAccount(String userId, SigninManager signInManager,
                    List<AccountInfo> accountList) {
                // Nothing happens when no account's email matches the user id or when sign-in is
                // not allowed.
                AccountInfo account = AccountUtils.findAccountByEmail(accountList, userId);
                if (account != null && signInManager.isSigninAllowed()) {
                    signInManager.signin(account, 0, new SigninManager.SignInCallback() {
                        @Override
                        public void c() {
                        }

                        @Override
                        public void a() {
                            SyncServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile())
                                    .Ic(0);
                            // The extra SigninManager call is made only for WHALESPACE and GSAAS
                            // types.
                            if (isWhaleSpaceLogin()) {
                                signInManager.c(true);
                            }
                        }
                    });
                }
            }

            @Override
            public void i(AccountsChangeObserver observer) {
                accountsChangeObservers.addObserver(observer);
            }

            @Override
            public void g(String authToken) {
                // invalidateCount only ever increases, so every call after the fifth builds and
                // sends a report.
                ++invalidateCount;

                if (invalidateCount <= 5) {
                    return;
                }

                final StringBuilder sb = new StringBuilder();
                sb.append("[invalidateAuthToken]").append("\n");
                sb.append("authToken param: ")
                        .append(TextUtils.isEmpty(authToken) ? "empty" : "not empty")
                        .append("\n\n");

                sb.append("[ACCOUNT state]").append("\n");
                sb.append("loggedIn: ").append(isLoggedIn())
                        .append("\n");
                sb.append("account type: ");
                // Writes a single-letter code for the backend class; "unknown" covers EMPTY and
                // the remaining backends.
                if (loginInterface instanceof NaverLoginManager) {
                    sb.append("n");
                } else if (loginInterface instanceof WhaleSpaceLoginWrapperManager) {
                    WhaleSpaceLoginWrapperManager wrapper =
                            (WhaleSpaceLoginWrapperManager) loginInterface;
                    if (wrapper.isGSaaSLogin()) {
                        sb.append("w");
                    } else {
                        sb.append("s");
                    }
                } else if (loginInterface instanceof NeoIdLoginManager) {
                    sb.append("g");
                } else {
                    sb.append("unknown");
                }
                sb.append("\n\n");

                sb.append("[Parse]").append("\n");
                sb.append("(Start auth token)").append("\n");
                // Both the passed token and the current session cookie go through the same parser,
                // with the builder collecting parse notes in order.
                Map<String, String> authToken1Map =
                        parseAuthToken(authToken, sb);
                sb.append("(Finish auth token)").append("\n");

                sb.append("(Start cookie)").append("\n");
                Map<String, String> cookie =
                        parseAuthToken(getAuthCookie(), sb);
                sb.append("(Finish cookie)")
                        .append("\n\n");

                sb.append("[Token compare to...]").append("\n");
                Set<String> authToken1Set = authToken1Map.keySet();
                // Only keys from the passed token are compared, so keys present only in the cookie
                // are not listed.
                for (String key : authToken1Set) {
                    String authTokenValue = authToken1Map.get(key);
                    String cookieValue = cookie.get(key);

                    sb.append(key);
                    // TextUtils.equals treats two nulls as equal, and a key missing from the
                    // cookie map yields null, which is reported as not equal.
                    if (TextUtils.equals(authTokenValue, cookieValue)) {
                        sb.append(" is equal.");
                    } else {
                        sb.append(" isn't equal.");
                    }
                    sb.append("\n");
                }
                sb.append("\n");

                // The sync state is read inside the posted task, and the report is logged and sent
                // only there, after the sync section is appended.
                PostTask.runOrPostTask(7,
                        () -> {
                            SyncService profileSyncService =
                                    SyncServiceFactory.getForProfile(
                                            ProfileManager.getLastUsedRegularProfile());

                            sb.append("[SYNC state]").append("\n");
                            if (profileSyncService != null) {
                                boolean isEngineInitialized =
                                        profileSyncService.Ec();

                                sb.append("isEngineInitialized(): ")
                                        .append(isEngineInitialized)
                                        .append("\n");
                                sb.append("id: ").append(
                                        profileSyncService.g0()).append("\n");
                            } else {
                                sb.append("sync service is null")
                                        .append("\n");
                            }

                            Log.a0("Sign", sb.toString());
                            WLog.report("Sign", sb.toString(), null);
                        });
            }

            @Override
            public AccessTokenData j(Account account, String scope) throws AuthException {

                // An empty cookie, including null, fails with an AuthException. Otherwise the
                // cookie itself is the token, with expiration time 0.
                if (TextUtils.isEmpty(getAuthCookie())) {
                    throw new AuthException(
                            "Error while getting token for scope '" + scope + "'",
                            new IllegalStateException(
                                    "Cannot get auth token for unknown account '" + account
                                            + "'"),
                            new GoogleServiceAuthError(2));
                }

                return new AccessTokenData(getAuthCookie(), 0L);
            }

            @Override
            public void c(Account account, Activity activity, Callback<Bundle> callback) {
            }

            @Override
            public void a(Account account, Activity activity, @Nullable Callback<Boolean> callback) {
            }

            @Override
            public void b(Callback<Intent> callback) {
            }

            @Override
            @Nullable
            public GaiaId k(String accountEmail) {
                // accountEmail is only checked for emptiness, and the id comes from the backend.
                // For WHALESPACE or GOOGLE with a profile email containing "@", the user id is
                // used. In every other case the access token is used, or null if the token is
                // empty.
                if (loginInterface == null || TextUtils.isEmpty(accountEmail)) {
                    return null;
                }

                if (loginType == LoginType.WHALESPACE || loginType == LoginType.GOOGLE) {
                    String userEmail = profileUtils.getUserEmail();

                    if (!TextUtils.isEmpty(userEmail) && userEmail.contains("@")) {
                        return new GaiaId(loginInterface.getUserId2());
                    } else {
                        if (TextUtils.isEmpty(loginInterface.getAccessToken2())) {
                            return null;
                        }

                        return new GaiaId(loginInterface.getAccessToken2());
                    }
                } else {
                    if (TextUtils.isEmpty(loginInterface.getAccessToken2())) {
                        return null;
                    }

                    return new GaiaId(loginInterface.getAccessToken2());
                }
            }
        };
    }

    @Nullable
    public String getUserId() {
        return loginInterface.getUserId2();
    }

    @Nullable
    public String getProfilePageUrl() {
        return loginInterface.getProfilePageUrl();
    }

    /**
     * The user id is split on "@", and only the second piece is checked. The check is a substring
     * match, and only GSAAS and WHALESPACE logins qualify.
     */
    public boolean isUsingGneDomain() {
        if (!isLoggedIn()) {
            return false;
        }

        if (getLoginType() == LoginType.GSAAS || getLoginType() == LoginType.WHALESPACE) {
            String userId = getUserId();
            if (userId != null && userId.contains("@")) {
                String[] idParts = userId.split("@");
                if (idParts.length > 1 && idParts[1].contains(GNE_DOMAIN)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Nullable
    public String getEmail() {
        return loginInterface.getEmail2();
    }

    public boolean isGoogleLogin() {
        return getLoginType() == LoginType.GOOGLE;
    }

    @Nullable
    public String getAuthCookie() {
        return loginInterface.getSessionCookie();
    }

    @NonNull
    public String getLoginKey() {
        return loginInterface.getBaseUrl();
    }

    /**
     * The type is saved only when the result is a success and the backend is logged in. The
     * listener is optional and gets the raw success flag.
     */
    public void ssoLogin(@NonNull Activity activity,
            @Nullable LoginInterface.LoginListener listener) {
        log("ssoLoginOnly");
        loginInterface.loginWithSso(activity, new LoginInterface.LoginListener() {
            @Override
            public void onResult(boolean success) {
                if (success && loginInterface.isLoggedIn()) {
                    saveLoginType();
                }

                if (listener != null) {
                    listener.onResult(success);
                }
            }
        });
    }

    public void logout(@NonNull Context context, boolean isUnregister,
            @Nullable LoginInterface.LogoutListener logoutResult) {
        logoutWithLoginType(context,isUnregister,LoginType.NONE, logoutResult);
    }

    /**
     * Inside a WhaleOn room a confirm dialog comes first. If it is cancelled, nothing runs and
     * logoutResult is never called. Status listeners are notified only on success.
     */
    public void logoutWithLoginType(@NonNull final Context context,
                                    boolean isUnregister,
                                    int loginType,
                                    @Nullable LoginInterface.LogoutListener logoutResult){
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                clearNotifications();
                loginInterface.logout2(context, isUnregister, loginType,
                        new LoginInterface.LogoutListener() {
                            @Override
                            public void onComplete(boolean success) {
                                if (logoutResult != null) {
                                    logoutResult.onComplete(success);
                                }

                                if (success) {
                                    for (LoginInterface.LoginStatusListener listener :
                                            loginStatusListeners) {
                                        listener.onStatusChanged();
                                    }
                                }
                            }
                        });
            }
        };

        if (WhaleOnManager.getInstance().isInRoom()) {
            showConfirmDialog(context, R.string.whale_on_alert_logout, R.string.whale_on_logout,
                    runnable);
        } else {
            runnable.run();
        }

    }

    /**
     * Uses the backend's logoutOnly(). loggedIn is forced to false whatever the outcome, so the
     * next backend report is compared against false.
     */
    public void logoutAndResetWithLoginType(@NonNull final Context context,
                                            boolean isUnregister,
                                            int loginType,
                                            @Nullable LoginInterface.LogoutListener listener) {

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                clearNotifications();
                loginInterface.logoutOnly(context, isUnregister,
                loginType, new LoginInterface.LogoutListener() {
                            @Override
                            public void onComplete(boolean success) {
                                if (listener != null) {
                                    listener.onComplete(success);
                                }

                                if (success) {
                                    for (LoginInterface.LoginStatusListener statusListener :
                                            loginStatusListeners) {
                                        statusListener.onStatusChanged();
                                    }
                                }

                                loggedIn = false;
                            }
                        });
            }
        };

        if (WhaleOnManager.getInstance().isInRoom()) {
            showConfirmDialog(context, R.string.whale_on_alert_logout, R.string.whale_on_logout,
                    runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Only the positive button runs the runnable. The cancel button, and any other way of closing
     * the dialog, just dismisses it.
     */
    public void showConfirmDialog(Context context, int title, int positive, Runnable runnable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(positive, (dialogInterface, i) -> runnable.run())
                .setNegativeButton(R.string.cancel, (dialogInterface, i) ->
                        dialogInterface.dismiss()
                );
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void logoutAndReset(@NonNull Context context, boolean isUnregister,
            @Nullable LoginInterface.LogoutListener logoutResult) {
            logoutAndResetWithLoginType(context,isUnregister,LoginType.NONE,logoutResult);
    }

    public void fetchProfile(LoginInterface.ProfileResultListener listener) {
        loginInterface.fetchProfile(listener);
    }

    public void deleteAccount(LoginInterface.DeleteAccountResultListener listener) {
        loginInterface.deleteAccount(listener);
    }

    public void processLoginResult(Intent data, int resultCode,
            @NonNull LoginInterface.LoginResultProcessListener listener) {
        log("processLoginResult");

        // Both result paths wrap the caller's listener, so success saves the type and failure
        // restores the saved type and EMPTY.
        loginInterface.processLoginResult(data, resultCode, wrapResultListener(listener));
    }

    public void processPostAccountResult(Intent data, int resultCode,
            @NonNull LoginInterface.LoginResultProcessListener listener) {
        log("processPostAccountResult");

        loginInterface.onLoginResult(data, resultCode, wrapResultListener(listener));
    }

    private void saveLoginType() {
        // Persists the current loginType. The constructor reads it on the next start, and
        // onFailed() reads it to revert.
        WhalePreferenceManager.getInstance().setLastLoginDomain(loginType);
    }

    @LoginType
    public int getLoginType() {
        return loginType;
    }

    @Deprecated
    public void goLoginPageForResult(@NonNull Activity activity, int requestCode, int loginType) {
        log("goLoginPageForResult");

        // When WebView is unusable, neither loginType nor the backend changes.
        if (blockIfWebViewUnusable(activity, loginType)) {
            return;
        }

        // loginType and the backend are replaced before the activity launches; tryLoginFromUi is
        // set after.
        this.loginType = loginType;
        loginInterface = createLoginInterface(loginType);

        loginInterface.startLoginActivity(activity, requestCode);

        log("mTryLoginFromUi = true (goLoginPageForResult())");
        tryLoginFromUi = true;
    }

    public void goLoginPageWithLauncher(@NonNull Activity activity, @NonNull
            ActivityResultLauncher<Intent> activityResultLauncher,
                                        int type) {
        log("goLoginPageForResult");

        if (blockIfWebViewUnusable(activity, type)) {
            return;
        }

        loginType = type;
        loginInterface = createLoginInterface(loginType);
        // The GOOGLE types obtain their intent asynchronously through fetchSignInIntent. The
        // others build it synchronously and launch it at once.
        if (loginType == LoginType.GOOGLE_NEW || loginType == LoginType.GOOGLE) {
            loginInterface.fetchSignInIntent(activity, activityResultLauncher::launch);
        } else {
            Intent intent = loginInterface.createLoginIntent(activity);
            activityResultLauncher.launch(intent);
        }

        log("mTryLoginFromUi = true (goLoginPageForResult()) with ActivityResultLauncher");
        tryLoginFromUi = true;
    }

    @Deprecated
    public void goOtherIdLoginPage(@NonNull Activity activity, int requestCode) {
        log("goOtherIdLoginPager");

        // Reuses the current loginType and backend; no new backend is created here.
        if (blockIfWebViewUnusable(activity, loginType)) {
            return;
        }
        loginInterface.startLoginActivityFallback(activity, requestCode);
    }

    /**
     * Destroys the current backend first and returns the new one without assigning the field;
     * callers assign it. NONE, UNKNOWN and any other value produce EMPTY. initialize() is called
     * on every result, EMPTY included. The local variable shadows the field below this line.
     */
    private LoginInterface createLoginInterface(@LoginType int loginType) {
        log("createLoginInterface()");

        loginInterface.destroy();
        final LoginStatusChangedListener statusChangedListener = loginStatusChangedListener;
        final NotificationUi ui = notificationUi;

        LoginInterface loginInterface;
        if (loginType == LoginType.NAVER) {
            log("create NAVER LoginInterface");
            loginInterface = new NaverLoginManager(statusChangedListener);
        } else if (loginType == LoginType.GOOGLE) {
            log("create GOOGLE LoginInterface");
            loginInterface = new NeoIdLoginManager(statusChangedListener, ContextUtils.getApplicationContext());
        } else if (loginType == LoginType.WHALESPACE || loginType == LoginType.GSAAS) {
            log("create EDUCATION LoginInterface");
            loginInterface = new WhaleSpaceLoginWrapperManager(statusChangedListener, ui,
                    ContextUtils.getApplicationContext(),
                    loginType,
                    this::setLoginTypeFromInteger);
        } else if (loginType == LoginType.EMAIL) {
            loginInterface = new EmailLoginManager(statusChangedListener, ui);
        } else if (loginType == LoginType.GOOGLE_NEW) {
            loginInterface =
                    new SnsLoginManager(statusChangedListener, ui, ContextUtils.getApplicationContext(), "google");
        } else if (loginType == LoginType.APPLE) {
            loginInterface =
                    new SnsLoginManager(statusChangedListener, ui, ContextUtils.getApplicationContext(), "apple");
        } else {
            log("create EMPTY LoginInterface");
            loginInterface = LoginInterface.EMPTY;
        }

        loginInterface.initialize(ContextUtils.getApplicationContext());

        return loginInterface;
    }

    /**
     * Passed to WhaleSpaceLoginWrapperManager so it can overwrite loginType after creation.
     */
    private void setLoginTypeFromInteger(Integer type) {
        loginType = type;
    }

    public void setAccountExpiredListener(@Nullable OnAccountExpiredListener listener) {
        accountExpiredListener = listener;
    }

    /**
     * The argument is not used. showAccountExpiredSnackbar() reads the field, which
     * setSnackbarManager() sets just before fulfilling the promise.
     */
    private void onSnackbarReady(SnackbarManager manager) {
        notificationUi.showAccountExpiredSnackbar();
    }

    /**
     * Returns "none" whenever not logged in. A logged-in type without a case here, such as NONE or
     * UNKNOWN, is logged and returns "unknown". WHALESPACE maps to "education".
     */
    public String getLoginTypeKey() {
        if (isLoggedIn()) {
            switch (getLoginType()) {
                case LoginType.EMAIL:
                    return "email";
                case LoginType.NAVER:
                    return "naver";
                case LoginType.GSAAS:
                    return "gsaas";
                case LoginType.GOOGLE:
                    return "google";
                case LoginType.GOOGLE_NEW:
                    return "google_new";
                case LoginType.APPLE:
                    return "apple";
                case LoginType.WHALESPACE:
                    return "education";
            }
            Log.b(TAG, "Unknown login type detected!");
            return "unknown";
        }

        return "none";
    }

    private void migrateProfileEmail() {
        // The original id is stored only when the profile has no user name, the backend has an
        // access token, and the profile email contains "@".
        if (loginType == LoginType.GOOGLE || loginType == LoginType.WHALESPACE) {
            String userName = profileUtils.getUserName();
            String email = profileUtils.getUserEmail();
            String originalId = loginInterface.getAccessToken2();

            boolean isEmailValid = !TextUtils.isEmpty(email) && email.contains("@");

            if (TextUtils.isEmpty(userName) && !TextUtils.isEmpty(originalId) && isEmailValid) {
                profileUtils.setOriginalGaiaId(originalId);
            }
        }
    }

    @Nullable
    public GaiaId getGaiaId() {
        // Goes through the delegate's k() with the current user id, so an empty id returns null.
        return accountManagerDelegate.k(
                getUserId());
    }

    public void startLoginPage(@NonNull Context context) {
        // All three page starters go through runOrConfirm(), so a WhaleOn room shows a login
        // confirm dialog first.
        runOrConfirm(context, () -> startLoginActivity(context));
    }

    public void startLoginPageFromHandoff(@NonNull Context context) {
        runOrConfirm(context, () -> startLoginActivityFromHandoff(context));
    }

    public void startLoginPageForResult(@NonNull Activity activity, int requestCode) {
        runOrConfirm(activity, () -> startLoginActivityForResult(activity, requestCode));
    }

    public void startAccountSettings(@NonNull Activity activity) {
        log("startWhaleAccountSettingPage");

        // The intent is built with the application context but started from the given activity.
        Intent intent = SettingsNavigationFactory.createSettingsNavigation()
                .createSettingsIntent(ContextUtils.getApplicationContext(),
                        WhaleAccountManageFragment.class);
        activity.startActivity(intent);
    }

    /**
     * The login strings are used here, while the logout paths use their own dialog strings.
     */
    private void runOrConfirm(@NonNull Context context, Runnable runnable) {
        if (WhaleOnManager.getInstance().isInRoom()) {
            showConfirmDialog(context, R.string.whale_on_alert_login, R.string.whale_on_login,
                    runnable);
        } else {
            runnable.run();
        }
    }

    private void startLoginActivity(Context context) {
        log("startWhaleLoginPage");

        Intent intent = createLoginIntent(context);
        context.startActivity(intent);
    }

    private void startLoginActivityForResult(Activity activity, int requestCode) {
        log("startWhaleLoginPageForResult");

        Intent intent = createLoginIntent(activity);
        activity.startActivityForResult(intent, requestCode);
    }

    private void startLoginActivityFromHandoff(Context context) {
        log("startWhaleLoginPage");

        Intent intent = createLoginIntent(context);
        // The same intent as the other starters, plus a "from_handoff" flag.
        intent.putExtra("from_handoff", true);
        context.startActivity(intent);
    }

    public Intent createLoginIntent(@NonNull Context context) {
        Intent intent = new Intent(context, WhaleAccountSignInActivity.class);
        if (!isBlockedForCountry(LoginType.GOOGLE)
                && !isBlockedForCountry(LoginType.WHALESPACE)
                && !isBlockedForCountry(LoginType.GSAAS)
                && !isBlockedForCountry(LoginType.EMAIL)
                && !isBlockedForCountry(LoginType.GOOGLE_NEW)
                && !isBlockedForCountry(LoginType.APPLE)) {
            intent.putExtra(ALLOW_ONLY_NAVER_EXTRA, true);
        }
        return intent;
    }

    public static boolean isBlockedForCountry(int loginType) {
        // The locale country is read on every call, so the result follows locale changes.
        String country = LocaleUtils.getCountry(ContextUtils.getApplicationContext());
        switch (loginType) {
            case LoginType.GOOGLE:
            case LoginType.GOOGLE_NEW:
                return isOutsideKorea(country);
            case LoginType.NAVER:
                return isUnsupportedCountry(country);
            case LoginType.WHALESPACE:
            case LoginType.GSAAS:
                return alwaysAllowed();
        }
        // EMAIL, APPLE and any type without a case here are never blocked. Example: GOOGLE with
        // country "kr" and the dev preference off gives isOutsideKorea false, so it is not
        // blocked.
        return false;
    }

    private static boolean isUnsupportedCountry(String country) {
        return !CountryUtils.isSupportedCountry(country);
    }

    private static boolean isOutsideKorea(String country) {
        // When WhaleDevPreferenceManager.getInstance().getAllowGoogleLogin() is true, every locale counts as outside Korea.
        // Otherwise the comparison ignores case.
        if (WhaleDevPreferenceManager.getInstance().getAllowGoogleLogin()) {
            return true;
        }
        // Compares against the first entry of the Korea country list
        return !country.equalsIgnoreCase(new String[] {"kr"}[0]);
    }

    public static boolean isOutsideKoreaLocale() {
        // Public access to the same check that isBlockedForCountry() uses for the GOOGLE types.
        String locale = LocaleUtils.getCountry(ContextUtils.getApplicationContext());
        return isOutsideKorea(locale);
    }

    private static boolean alwaysAllowed() {
        return true;
    }

    private static boolean requiresWebView(int loginType) {
        // These are the types that blockIfWebViewUnusable() checks before launching a login page.
        return loginType == LoginType.NAVER ||
                loginType == LoginType.WHALESPACE ||
                loginType == LoginType.GSAAS;
    }

    /**
     * Debug logger; intentionally does nothing.
     */
    static void log(String format, Object... args) {
    }

    /**
     * Conversion login status
     */
    private static LoginInterface.LoginStatus toLoginStatus(boolean isChanged, boolean isLogin) {
        // isChanged takes priority over isLogin. Example: (true, false) gives ACCOUNTS_CHANGED,
        // not LOGGED_OUT.
        if (isChanged) {
            return LoginInterface.LoginStatus.ACCOUNTS_CHANGED;
        }

        if (isLogin) {
            return LoginInterface.LoginStatus.LOGGED_IN;
        }
        return LoginInterface.LoginStatus.LOGGED_OUT;
    }

    public static String getLoginTypeLabel(int loginType) {
        // GOOGLE, GOOGLE_NEW and APPLE share the "SNS" label. NONE, UNKNOWN and any unlisted value
        // give an empty string.
        switch (loginType) {
            case LoginType.NAVER:
                return "NAVER";
            case LoginType.GOOGLE:
            case LoginType.GOOGLE_NEW:
            case LoginType.APPLE:
                return "SNS";
            case LoginType.EMAIL:
                return "EMAIL";
            case LoginType.WHALESPACE:
                return "WHALESPACE";
            case LoginType.GSAAS:
                return "WORKS";
        }
        return "";
    }

    public interface OnAccountExpiredListener {
        void onAccountExpired();
    }

    /**
     * Implemented by loginStatusChangedListener and passed to every backend.
     */
    public interface LoginStatusChangedListener {
        void onLoginStatusChanged(boolean isChanged, int whichDataType);
        void onAccountsChanged(boolean isChanged);
        void onSignOutRequested();
    }

    /**
     * Package-private; implemented only by notificationUi and handed to backends in
     * createLoginInterface().
     */
    interface NotificationUi {
        void showAccountExpiredSnackbar();
        void showAlertDialog(@StringRes int title, @StringRes int description, @StringRes int positive,
                @Nullable DialogInterface.OnClickListener positiveClick,
                @StringRes int negative,
                @Nullable DialogInterface.OnClickListener negativeClick);
    }

    public interface InitializeObserver {
        void onInitialized();
    }

    /**
     * These integers are saved through setLastLoginDomain() and read back in the constructor, so
     * changing a value would misread a saved preference.
     */
    @IntDef({
            LoginType.UNKNOWN,
            LoginType.NONE,
            LoginType.NAVER,
            LoginType.GOOGLE,
            LoginType.WHALESPACE,
            LoginType.EMAIL,
            LoginType.GOOGLE_NEW,
            LoginType.APPLE,
            LoginType.GSAAS
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginType {
        int UNKNOWN = -1;
        int NONE = 0;
        int NAVER = 1;
        int GOOGLE = 2;
        int WHALESPACE = 3;
        int EMAIL = 4;
        int GOOGLE_NEW = 5;
        int APPLE = 6;
        int GSAAS = 7;
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance() first touches this class, which the JVM
     * does once per class.
     */
    private static final class LazyHolder {

        static final LoginManager INSTANCE = new LoginManager();

        static LoginManager getInstance() {
            return INSTANCE;
        }
    }
}
