package org.chromium.chrome.browser.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.naver.whale.custom.feature.FeatureFactory;
import com.naver.whale.custom.feature.loader.FeatureLoaderSinceV21;
import com.naver.whale.user.LoginManager;
import com.naver.whale.version.VersionUpdateChecker;
import com.naver.whale.whaleon.WhaleOnManager;
import com.naver.workson.features.prism.PrismConfiguration;
import com.naver.workson.features.sdk.StudyConstants;
import com.naver.workson.pure.EventReceiver;
import com.naver.workson.pure.WorksOn;
import com.naver.zentemex.InstalledConfiguration;
import com.naver.zentemex.logger.Nelo;
import com.naver.zentemex.player.ZenteMex;
import com.navercorp.nid.login.cookie.NidCookieManager;

import gen.base_module.R;

import io.reactivex.plugins.RxJavaPlugins;

import org.chromium.base.CommandLine;
import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.ChromeApplicationImpl;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.base.SplitChromeApplication;
import org.chromium.chrome.browser.preferences.WhaleDevPreferenceManager;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.firstrun.FirstRunStatus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWebView;

/**
 * The start as Android runs it: the manifest's application, then the launcher activity that the
 * home screen's intent resolves to, which hands the intent on to the browser's main activity.
 * With -Dstart.show=true it also prints the main screen's visible views (README, "Start").
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppStartTest {
    /** The device's system WebView, there before the application starts (the login SDK asks for it). */
    @Before
    public void installSystemWebView() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        ShadowWebView.setCurrentWebViewPackage(webView);
    }

    @Test
    public void startsThroughApplicationAndLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SplitChromeApplication);
        assertSame(app, ContextUtils.getApplicationContext());

        PackageManager pm = app.getPackageManager();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = pm.resolveActivity(home, 0);
        assertNotNull(launcher);
        ActivityInfo info = launcher.activityInfo;
        String launcherClass = info.targetActivity != null ? info.targetActivity : info.name;
        assertEquals(ChromeLauncherActivity.class.getName(), launcherClass);

        home.setComponent(new ComponentName(app, launcherClass));
        // (Process-wide state an earlier test may have set: the theme's start and the menu cache.)
        WhaleThemeManager.getInstance().initialized = false;
        FeatureLoaderSinceV21.staticFeatures = null;
        VersionUpdateChecker.updatePending = false;
        WhalePreferenceManager.getInstance().preferences.edit().remove(
                WhalePreferenceManager.firstBootAfterVersionPrefix + VersionUpdateChecker.VERSION_3_9_13_KEY).commit();
        ChromeTabbedActivity main = launch(home);
        assertEquals(ChromeActivity.NTP_URL, main.getActivityTab().getUrl().getSpec());
        // The main activity's start ran the theme's first apply, set up the login layer and loaded
        // the menu's features; a first start counts as the first after an update.
        assertTrue(VersionUpdateChecker.INSTANCE.isUpdatePending());
        assertTrue(WhaleThemeManager.getInstance().initialized);
        assertTrue(LoginManager.getInstance().isInitialized());
        assertFalse(FeatureFactory.createMenuFeatureLoader(main.isTablet()).loadFeatures().isEmpty());
        // The main screen: the top toolbar's address bar, the bottom toolbar's buttons and the new-tab page.
        for (int id : new int[] {R.id.location_bar, R.id.browsingModeToolbar, R.id.ntp_shortcut_page}) {
            assertTrue(main.getResources().getResourceEntryName(id), main.findViewById(id).isShown());
        }

        if (Boolean.getBoolean("start.show")) {
            StringBuilder out = new StringBuilder("START: ChromeTabbedActivity\n");
            tree(main.getWindow().getDecorView(), "  ", out);
            System.out.print(out);
        }
    }

    @Test
    public void applicationRunsItsStartSteps() {
        RuntimeEnvironment.getApplication();
        // The login SDK is set up on the WebView's cookie store and gave this browser its id cookie.
        assertTrue(NidCookieManager.getInstance().isWebkit());
        assertTrue(NidCookieManager.getInstance().isExistNNBCookie());
        // The conference SDK is created with its service manager and set up with its event logger.
        assertEquals("1.2.14", WhaleOnManager.getInstance().getWhaleOnVersion());
        assertNotSame(EventReceiver.sEmpty, WorksOn.getEventReceiver());
        // Its setup put the player SDK under the study's configuration, in place of the SDK's default.
        assertTrue(((InstalledConfiguration) ZenteMex.Companion.getConfig()).configuration instanceof PrismConfiguration);
        assertEquals(StudyConstants.SERVICE_ID, ZenteMex.Companion.getConfig().getServiceId());
        // Installing it ran its setup, which started the player's NELO logging.
        assertNotNull(Nelo.INSTANCE.getWrapper());
        assertNotNull(RxJavaPlugins.getErrorHandler());
    }

    @Test
    public void countryCodesAreStoredOnceTheDeviceHasThem() {
        Application app = RuntimeEnvironment.getApplication();
        WhalePreferenceManager prefs = WhalePreferenceManager.getInstance();
        // The first start found no country on the device: nothing stored, read again next time.
        assertEquals("NOT_SET", prefs.getUserInitialNetworkCountry());

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        ShadowTelephonyManager phone = shadowOf(app.getSystemService(TelephonyManager.class));
        phone.setNetworkCountryIso("kr");
        phone.setSimCountryIso("jp");
        new ChromeApplicationImpl().initCountryCodes();
        assertEquals("kr", prefs.getUserInitialNetworkCountry());
        assertEquals("jp", prefs.getUserInitialSimCountry());

        // A later start keeps the first codes.
        phone.setNetworkCountryIso("us");
        new ChromeApplicationImpl().initCountryCodes();
        assertEquals("kr", prefs.getUserInitialNetworkCountry());
    }

    @Test
    public void commandLineNamesTheLoginServerTheDeveloperChose() {
        RuntimeEnvironment.getApplication();
        WhaleDevPreferenceManager dev = WhaleDevPreferenceManager.getInstance();
        dev.setLegacySpaceLoginServerType(1);
        try {
            new ChromeApplicationImpl().appendCommandLineSwitches();
            CommandLine commandLine = CommandLine.getInstance();
            String login = commandLine.getSwitchValue("whale-auth-server-url");
            assertTrue(login.startsWith("http"));
            assertEquals(login, commandLine.getSwitchValue("whale-space-url"));
            // The real sync server (the default) adds no switch.
            assertFalse(commandLine.hasSwitch("sync-base-url"));
        } finally {
            dev.setLegacySpaceLoginServerType(2);
        }
    }

    @Test
    public void linkFromAnotherAppOpensInATab() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo info = app.getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(ChromeLauncherActivity.class.getName(), info.name);

        link.setComponent(new ComponentName(app, info.name));
        ChromeTabbedActivity main = launch(link);
        assertEquals("https://example.com/a", main.getActivityTab().getUrl().getSpec());
        assertEquals(1, main.getTabModelSelector().getTotalTabCount());
    }

    @Test
    public void conferenceLinkFromAnotherAppStartsTheConference() {
        ShadowBuild.setSupportedAbis(new String[] {"arm64-v8a"});
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("whale://on/join"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo info = app.getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(ChromeLauncherActivity.class.getName(), info.name);

        link.setComponent(new ComponentName(app, info.name));
        ChromeTabbedActivity main = launch(link);
        assertEquals("com.naver.workson.WhaleOnMainActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts the launcher with the intent and the main activity with the intent it hands on. */
    public static ChromeTabbedActivity launch(Intent intent) {
        // A later start: the first run (OnboardingConsentActivityTest) is done.
        FirstRunStatus.setFirstRunFlowComplete(true);
        Activity launcher = Robolectric.buildActivity(ChromeLauncherActivity.class, intent).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertTrue(launcher.isFinishing());
        assertEquals(ChromeTabbedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(intent.getAction(), next.getAction());
        return Robolectric.buildActivity(ChromeTabbedActivity.class, next).setup().get();
    }

    private static void tree(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) tree(group.getChildAt(i), indent + "  ", out);
        }
    }
}
