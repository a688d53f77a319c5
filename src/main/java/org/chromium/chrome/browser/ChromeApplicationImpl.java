/*
 * Sets up the application process at each lifecycle stage. attachBaseContext sets up the browser
 * lock and appends server switches. onCreate loads fonts, starts feature-flag-driven services and
 * preloads the native library. Every step except the browser lock and the memory callbacks is
 * limited to the browser process. attachBaseContext runs before onCreate, so the server switches
 * are already on the CommandLine before later initialization. Memory callbacks pass pressure on to
 * Glide, Custom Tabs and the discardable reference pool. initWhaleServices ends onCreate and
 * chains logging, the RxJava error handler, country-code capture, cookie and login setup, and the
 * theme color callback.
 */
package org.chromium.chrome.browser;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.naver.whale.annotations.Whale;
import com.naver.whale.api.ServerUrl;
import com.naver.whale.browserlock.BrowserLockUtil;
import com.naver.whale.dualscreen.DualScreenMediator;
import com.naver.whale.log.WLog;
import com.naver.whale.user.NaverLoginSdkWrapper;
import com.naver.whale.whaleon.WhaleOnManager;
import com.navercorp.nid.login.cookie.NidCookieManager;
import com.nhn.webkit.WebEngine;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.chromium.base.BinderCallsListener;
import org.chromium.base.BundleUtils;
import org.chromium.base.CommandLine;
import org.chromium.base.ContextUtils;
import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.build.BuildConfig;
import org.chromium.chrome.browser.accessibility.hierarchysnapshotter.HierarchySnapshotter;
import org.chromium.chrome.browser.app.notifications.ContextualNotificationPermissionRequesterImpl;
import org.chromium.chrome.browser.background_task_scheduler.ChromeBackgroundTaskFactory;
import org.chromium.chrome.browser.base.SplitCompatApplication;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;
import org.chromium.chrome.browser.flags.ChromeFeatureList;
import org.chromium.chrome.browser.fonts.FontPreloader;
import org.chromium.chrome.browser.night_mode.SystemNightModeMonitor;
import org.chromium.chrome.browser.notifications.chime.ChimeDelegate;
import org.chromium.chrome.browser.preferences.WhaleDevPreferenceManager;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.profiles.ProfileResolver;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.browser_ui.styles.ChromeColors;
import org.chromium.components.browser_ui.util.BrowserUiUtilsCachedFlags;
import org.chromium.components.browser_ui.util.GlobalDiscardableReferencePool;
import org.chromium.components.embedder_support.browser_context.PartitionResolverSupplier;
import org.chromium.components.module_installer.util.ModuleUtil;
import org.xwalk.core.XWalkCookieManager;

public class ChromeApplicationImpl extends SplitCompatApplication.Impl {
    @Override
    @Whale
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);

        // 주의: getApplication() 미사용하는 메소드는 여기에 호출 추가하지 마십시오.
        BrowserLockUtil.initBrowserLock(getApplication());
        if (SplitCompatApplication.isBrowserProcess()) {
            appendCommandLineSwitches();
        }
        BrowserLockUtil.registerAppStatusListener();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Only the browser process forwards configuration changes to the night-mode monitor.
        if (SplitCompatApplication.isBrowserProcess()) {
            SystemNightModeMonitor.getInstance().onApplicationConfigurationChanged();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Everything below runs only in the browser process. initWhaleServices is called last,
        // after the flags, background task factory and partition resolver are in place.
        if (SplitCompatApplication.isBrowserProcess()) {
            FontPreloader.getInstance().load(getApplication());
            AppHooks.get().initialize();
            BrowserUiUtilsCachedFlags.getInstance()
                    .setAsyncNotificationManagerFlag(
                            ChromeFeatureList.sAsyncNotificationManager.isEnabled());
            if (ChromeFeatureList.sBinderCallsListener.isEnabled()) {
                BinderCallsListener.getInstance().installListener();
            }
            // The background preload thread starts only when the app runs as a bundle and the
            // preload flag is enabled; otherwise no preload happens here.
            if (BundleUtils.isBundle()) {
                if (ChromeFeatureList.sBackgroundLibraryPreload.isEnabled()) {
                    // Preload the native library off the main thread.
                    new Thread(
                            () -> {
                                LibraryLoader.getInstance().preloadNow();
                            })
                            .start();
                }
            }
            ModuleUtil.updateCrashKeys();

            ChromeBackgroundTaskFactory.setAsDefault();

            ContextualNotificationPermissionRequesterImpl.initialize();

            // Initialize the PartitionResolverSupplier with a resolver backed by profiles.
            PartitionResolverSupplier.setInstance(new ProfileResolver());

            new ChimeDelegate().initialize();

            // Test builds skip the hierarchy snapshotter.
            if (!BuildConfig.IS_FOR_TEST) {
                HierarchySnapshotter.initialize();
            }

            initWhaleServices();
        }
    }

    @Override
    @Whale
    public void onLowMemory() {
        super.onLowMemory();
        // On low memory, Glide's in-memory cache for the whole application is cleared.
        Glide.get(getApplication()).clearMemory();
    }

    /**
     * Returns true for trim levels from TRIM_MEMORY_RUNNING_LOW up to but not including
     * TRIM_MEMORY_UI_HIDDEN, or for any level of at least TRIM_MEMORY_MODERATE. With the platform
     * values, 10 and 15 pass, 5, 20 and 40 fail, and 60 and 80 pass.
     */
    public static boolean isLoggableLevel(int level) {
        if ((level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
                        && level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
                || level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            return true;
        }
        return false;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // The reference pool is drained only for levels that isLoggableLevel accepts, and only
        // when a pool exists. Custom Tabs and Glide below receive every level.
        if (isLoggableLevel(level) && GlobalDiscardableReferencePool.getReferencePool() != null) {
            GlobalDiscardableReferencePool.getReferencePool().drain();
        }
        CustomTabsConnection.onTrimMemory(level);
        Glide.get(getApplication()).trimMemory(level);
    }

    @Whale
    public final void initWhaleServices() {
        WLog.initialize();
        setRxJavaErrorHandler();
        initCountryCodes();
        // The return value is unused; per the note, calling this at startup starts the web engine
        // preload.
        WebEngine.getEngineType(); // 앱 시작하고 WebKit Preload 동작하도록.
        // Nid 관련 초기화
        XWalkCookieManager xwalkCookieManager = XWalkCookieManager.getInstance();
        // The cookie manager is initialized with the XWalk cookie manager instance before the
        // login SDK is set up below.
        NidCookieManager.getInstance().init(xwalkCookieManager);
        // The dev preference flag chooses the test service id; both branches pass the same
        // remaining arguments.
        if (WhaleDevPreferenceManager.getInstance().getWhaleLoginServerType()) {
            //dev
            NaverLoginSdkWrapper.INSTANCE.initSdk(
                    getApplication(), "YOUR_NID_TEST_SERVICE_ID", "001", true);
        } else {
            NaverLoginSdkWrapper.INSTANCE.initSdk(
                    getApplication(), "YOUR_NID_SERVICE_ID", "001", true);
        }

        // WhaleOn 관련 초기화
        WhaleOnManager.create(true);
        // WhaleOnManager is created on the line above, so getInstance has an instance to set up
        // here.
        WhaleOnManager.getInstance().setup(getApplication());

        // On a dual-screen model the mediator hears of every activity and reads the displays' state.
        DualScreenMediator.getInstance().registerActivityListener();

        //ChromeColors의 Whale 모드 테마 처리 관련 콜백
        ChromeColors.setWhaleDelegate(new ChromeColors.ChromeColorsDelegateWhale() {
            @Override
            public int getBackgroundColor() {
                return WhaleThemeManager.getInstance().getCurrentBackgroundColor();
            }
        });
    }

    @Whale
    public final void initCountryCodes() {
        // "NOT_SET" marks a value never stored. Each value is written only while it is still
        // marked, so the first non-empty ISO code seen is kept for good.
        boolean isNetworkCountryNotSet =
                TextUtils.equals("NOT_SET", WhalePreferenceManager.getInstance()
                                                    .getUserInitialNetworkCountry());
        boolean isSimCountryNotSet = TextUtils.equals("NOT_SET",
                WhalePreferenceManager.getInstance().getUserInitialSimCountry());
        if (isNetworkCountryNotSet || isSimCountryNotSet) { // if any of above flag is true
            try {
                Context context = ContextUtils.getApplicationContext();
                TelephonyManager telephonyManager =
                        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String networkCountry = null;
                String simCountry = null;
                // Without the telephony feature, both codes stay null, and TextUtils.isEmpty
                // treats null as empty, so nothing is stored and a later launch tries again. For
                // example, network "fr" with an empty SIM ISO stores only the network value.
                if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                    networkCountry = TextUtils.isEmpty(telephonyManager.getNetworkCountryIso())
                            ? ""
                            : telephonyManager.getNetworkCountryIso();
                    simCountry = TextUtils.isEmpty(telephonyManager.getSimCountryIso())
                            ? ""
                            : telephonyManager.getSimCountryIso();
                }
                if (isNetworkCountryNotSet && !TextUtils.isEmpty(networkCountry)) {
                    WhalePreferenceManager.getInstance().setUserInitialNetworkCountry(networkCountry);
                }
                if (isSimCountryNotSet && !TextUtils.isEmpty(simCountry)) {
                    WhalePreferenceManager.getInstance().setUserInitialSimCountry(simCountry);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds server switches from dev preferences, where a server type of 2 adds no switch for
     * that server. For example, with sync type 0 and both other types 2, only a --sync-base-url
     * switch is appended. The login server URL feeds both the auth and space switches, and the
     * enterprise type selects both the device-management and policy-push URLs.
     */
    @Whale
    public final void appendCommandLineSwitches() {
        List<String> switches = new ArrayList<>();
        int gaiaServerType = WhaleDevPreferenceManager.getInstance().getSyncServerType();
        if (gaiaServerType != 2) {
            switches.add("--sync-base-url="
                    + ServerUrl.getTrimmedServerUrl(22, gaiaServerType));
        }
        // 로그인 서버
        int loggedInServerType = WhaleDevPreferenceManager.getInstance().getLegacySpaceLoginServerType();
        if (loggedInServerType != 2) {
            String serverUrl = ServerUrl.getTrimmedServerUrl(31, loggedInServerType);
            switches.add("--whale-auth-server-url=" + serverUrl);
            switches.add("--whale-space-url=" + serverUrl);
        }
        // 엔터프라이즈 서버
        int enterpriseServerType =
                WhaleDevPreferenceManager.getInstance().getWhaleEnterpriseServerType();
        if (enterpriseServerType != 2) {
            switches.add("--device-management-url="
                    + ServerUrl.getTrimmedServerUrl(26, enterpriseServerType));
            switches.add("--policy-push-server="
                    + ServerUrl.getTrimmedServerUrl(25, enterpriseServerType));
        }
        // Nothing is appended to the CommandLine when all three server types are 2.
        if (!switches.isEmpty()) {
            String[] args = new String[switches.size()];
            switches.toArray(args);
            CommandLine.getInstance().appendSwitchesAndArguments(args);
        }
    }

    @Whale
    public final void setRxJavaErrorHandler() {
        // An UndeliverableException is replaced by its cause before filtering, so a wrapped
        // IOException or InterruptedException is also dropped.
        RxJavaPlugins.setErrorHandler(throwable -> {
            Throwable e = throwable;
            if (throwable instanceof UndeliverableException) {
                e = e.getCause();
            }
            // Undelivered IO and interrupt errors are not logged.
            if (e instanceof IOException) {
                return;
            }
            if (e instanceof InterruptedException) {
                return;
            }
            // Any other error is only logged here; nothing is rethrown.
            WLog.error("RxJavaPlugins", "undeliverable exception", e);
        });
    }
}
