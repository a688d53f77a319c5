package com.naver.whale.belli.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.naver.whale.belli.setting.linking.MigrationFragment;
import com.naver.whale.belli.setting.linking.MigrationSettingFragment;
import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.user.LoginManager;

import gen.base_module.R;

import java.util.Map;
import java.util.function.BooleanSupplier;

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
 * The scrapbook settings' "Import from NAVER Keep" row (SettingFragment, as the scrapbook's main page
 * opens it) opens the import settings; its start button runs the import on the scrapbook server
 * stand-in and the import page shows its end; opened again, the settings show the last import's date.
 * (A NAVER account sees the row; the stand-in's scrapbook accounts sign in by e-mail, which the
 * import itself does not ask about.)
 */
@RunWith(RobolectricTestRunner.class)
public class ScrapbookImportTest {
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
    }

    @After
    public void tearDown() throws Exception {
        WhaleLoginAccountManager.getInstance().setAccessToken(null);
        server.server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static MigrationSettingFragment openImport(SettingFragment settings) {
        ((ViewGroup) settings.getView().findViewById(R.id.providerList)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        Fragment shown = settings.getChildFragmentManager().findFragmentById(R.id.channelSettingFragment);
        assertTrue(shown instanceof MigrationSettingFragment);
        return (MigrationSettingFragment) shown;
    }

    @Test
    public void anImportRunsToItsEndAndItsDateShows() throws Exception {
        SettingFragment settings = new SettingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        MigrationSettingFragment importSettings = openImport(settings);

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
        TextView latest = openImport(settings).getView().findViewById(R.id.latestDate);
        waitFor(() -> latest.getVisibility() == View.VISIBLE && latest.getText().length() > 0);
    }
}
