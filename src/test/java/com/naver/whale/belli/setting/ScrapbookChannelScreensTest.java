package com.naver.whale.belli.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.naver.whale.belli.setting.linking.MigrationFragment;
import com.naver.whale.belli.setting.linking.MigrationSettingFragment;
import com.naver.whale.belli.setting.linking.ProviderSettingFragment;
import com.naver.whale.belli.setting.linking.ProviderYoutubeLoginFragment;
import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.user.LoginManager;

import gen.base_module.R;

import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.content_public.browser.NavigationHandle;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The scrapbook settings' channel rows (SettingFragment, as the scrapbook's main page opens it),
 * against the scrapbook server stand-in. "Import from NAVER Keep" opens the import settings; its
 * start button runs the import and the import page shows its end; opened again, the settings show
 * the last import's date. "Link with NAVER Keep" shows the channel's account and its save switch,
 * which a tap turns on at the server. (A NAVER account sees the rows; the stand-in's scrapbook
 * accounts sign in by e-mail, which the channel screens do not ask about.)
 */
@RunWith(RobolectricTestRunner.class)
public class ScrapbookChannelScreensTest {
    private static final String VM = System.getProperty("java.vm.name");
    private WhaleApiServer server;
    private FragmentActivity host;

    /** Retrofit hands its callbacks to the main thread when it knows Android by the VM's name. */
    @BeforeClass
    public static void onAndroidsVm() {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void restoreVm() {
        System.setProperty("java.vm.name", VM);
    }

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer(18080);
        server.addAccount("NEO_SES=token-1", "user1");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginManager.getInstance().goLoginPageWithLauncher(host, host.getActivityResultRegistry()
                .register("login", new ActivityResultContracts.StartActivityForResult(), result -> {}),
                LoginManager.LoginType.EMAIL);
        WhaleLoginAccountManager.getInstance().setAccessToken("token-1");
        WhaleLoginAccountManager.getInstance().setEmail("user1@example.com");
    }

    @After
    public void tearDown() throws Exception {
        WhaleLoginAccountManager.getInstance().setAccessToken(null);
        WhaleLoginAccountManager.getInstance().setEmail(null);
        server.server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The settings page's channel row {@code row} (0 link, 1 import), tapped: the screen it opens. */
    private static Fragment openChannelRow(SettingFragment settings, int row) {
        ((ViewGroup) settings.getView().findViewById(R.id.providerList)).getChildAt(row).performClick();
        ShadowLooper.idleMainLooper();
        return settings.getChildFragmentManager().findFragmentById(R.id.channelSettingFragment);
    }

    private SettingFragment openSettings() {
        SettingFragment settings = new SettingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        return settings;
    }

    @Test
    public void theKeepLinkSwitchTurnsOnAtTheServer() throws Exception {
        server.scrapbook.linkChannel("user1", "naver");
        ProviderSettingFragment page = (ProviderSettingFragment) openChannelRow(openSettings(), 0);
        View account = page.getView().findViewById(R.id.accountContainer);
        waitFor(() -> account.getVisibility() == View.VISIBLE);
        assertEquals("user1", ((TextView) page.getView().findViewById(R.id.accountAddress)).getText().toString());
        View row = ((ViewGroup) page.getView().findViewById(R.id.listContainer)).getChildAt(0);
        SwitchCompat saveSwitch = row.findViewById(R.id.switchLinked);
        assertFalse(saveSwitch.isChecked());

        row.performClick();
        waitFor(saveSwitch::isChecked);
        assertEquals(Boolean.TRUE, server.scrapbook.features("user1").get("naver/bookmark_add"));
    }

    @Test
    public void anImportRunsToItsEndAndItsDateShows() throws Exception {
        SettingFragment settings = openSettings();
        MigrationSettingFragment importSettings = (MigrationSettingFragment) openChannelRow(settings, 1);

        importSettings.getView().findViewById(R.id.startMigrate).performClick();
        ShadowLooper.idleMainLooper();
        MigrationFragment page = (MigrationFragment) importSettings.getChildFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
        View complete = page.getView().findViewById(R.id.completeText);
        waitFor(() -> complete.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.getView().findViewById(R.id.migrationStatusContainer).getVisibility());
        Map<Integer, JsonObject> imports = server.scrapbook.imports("user1");
        assertEquals(1, imports.size());
        assertEquals("naver.bookmark", imports.values().iterator().next().get("source").getAsString());

        // Back twice (the import page, then the import settings), and the row again.
        page.getView().findViewById(R.id.back).performClick();
        ShadowLooper.idleMainLooper();
        importSettings.getView().findViewById(R.id.back).performClick();
        ShadowLooper.idleMainLooper();
        TextView latest = openChannelRow(settings, 1).getView().findViewById(R.id.latestDate);
        waitFor(() -> latest.getVisibility() == View.VISIBLE && latest.getText().length() > 0);
    }

    /**
     * The Google channel's sign-in page (opened directly: no channel row opens it) in the browser:
     * the sign-in page the server names loads in the side panel's tab; its return to the callback
     * (the redirect the engine reports) links the channel at the server, and the page closes.
     */
    @Test
    public void theGoogleSignInPageLinksTheChannel() throws Exception {
        ChromeTabbedActivity browser = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        ProviderYoutubeLoginFragment page = ProviderYoutubeLoginFragment.newInstance();
        browser.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).addToBackStack(null).commit();
        waitFor(() -> page.tab != null && page.tab.getUrl().getSpec().contains("/signin/google"));
        HttpUrl signIn = HttpUrl.get(page.tab.getUrl().getSpec());
        String callback = signIn.queryParameter("redirect_uri");
        assertTrue(callback.startsWith(browser.getString(R.string.naver_scrapbook_login_callback_url)));
        assertFalse(server.scrapbook.isLinked("user1", "google"));

        page.navigationObserver.didRedirectNavigation(new NavigationHandle(
                callback + "?code=auth-code&state=" + signIn.queryParameter("state")));
        waitFor(() -> !page.isAdded());
        assertTrue(server.scrapbook.isLinked("user1", "google"));
    }

    /**
     * A return to the callback with no query (refused by the server) and one whose query holds a
     * name without a value are both sent on: the second links the channel, and the page closes.
     */
    @Test
    public void aSignInReturnWithoutQueryOrValueIsStillRead() throws Exception {
        ChromeTabbedActivity browser = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        ProviderYoutubeLoginFragment page = ProviderYoutubeLoginFragment.newInstance();
        browser.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).addToBackStack(null).commit();
        waitFor(() -> page.tab != null && page.tab.getUrl().getSpec().contains("/signin/google"));
        HttpUrl signIn = HttpUrl.get(page.tab.getUrl().getSpec());
        String callback = signIn.queryParameter("redirect_uri");

        page.navigationObserver.didRedirectNavigation(new NavigationHandle(callback));
        page.navigationObserver.didRedirectNavigation(new NavigationHandle(
                callback + "?code=auth-code&state=" + signIn.queryParameter("state") + "&consent"));
        waitFor(() -> server.scrapbook.isLinked("user1", "google"));
        waitFor(() -> !page.isAdded());
    }
}
