package com.naver.whale.belli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.user.LoginManager;

import gen.base_module.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * A memo on a phone, as the scrapbook's list opens it (BelliUtils.startCreateEditMemo /
 * showCreateEditMemo, the wrapper activity under request codes 104 / 105): written and saved on
 * the scrapbook server stand-in, edited, then deleted;
 * each time the screen answers with the memo and what was done (1 added, 2 edited, 3 deleted).
 */
@RunWith(RobolectricTestRunner.class)
public class ScrapbookMemoTest {
    private static final String VM = System.getProperty("java.vm.name");
    private WhaleApiServer server;
    private FragmentActivity host;

    /**
     * On Android, Retrofit hands its callbacks to the main thread, where the memo screen closes;
     * it knows Android by the VM's name (run in the share test's JVM, pom's share-test).
     */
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

    /** The memo screen's intent as the list starts it on a phone (under its request code). */
    private Intent started(int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    private static void waitUntilFinished(Activity activity) throws InterruptedException {
        for (int i = 0; i < 1000 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void aMemoIsWrittenEditedAndDeleted() throws Exception {
        // A new memo from the "all" list goes to the unassigned category.
        BelliUtils.startCreateEditMemo(host, host.getSupportFragmentManager(), 0, CategoryItem.createAllCategory(), null);
        ScrapbookCreateEditMemoFragmentWrapperActivity write = Robolectric.buildActivity(
                ScrapbookCreateEditMemoFragmentWrapperActivity.class, started(104)).setup().get();
        ((EditText) write.findViewById(R.id.memoContents)).setText("  Buy milk ");
        write.findViewById(R.id.complete).performClick();
        waitUntilFinished(write);
        assertEquals(Activity.RESULT_OK, shadowOf(write).getResultCode());
        Intent added = shadowOf(write).getResultIntent();
        assertEquals(1, added.getIntExtra("result_type", 0));
        ScrapbookItem memo = added.getParcelableExtra("item");
        assertEquals("Buy milk", memo.getMemo());

        BelliUtils.showCreateEditMemo(host, host.getSupportFragmentManager(), 0, memo,
                CategoryItem.createUnassignedCategory(), null);
        ScrapbookCreateEditMemoFragmentWrapperActivity edit = Robolectric.buildActivity(
                ScrapbookCreateEditMemoFragmentWrapperActivity.class, started(105)).setup().get();
        ((EditText) edit.findViewById(R.id.memoContents)).setText("Buy oat milk");
        edit.findViewById(R.id.complete).performClick();
        waitUntilFinished(edit);
        Intent edited = shadowOf(edit).getResultIntent();
        assertEquals(2, edited.getIntExtra("result_type", 0));
        memo = edited.getParcelableExtra("item");
        assertEquals("Buy oat milk", memo.getMemo());

        BelliUtils.showCreateEditMemo(host, host.getSupportFragmentManager(), 0, memo,
                CategoryItem.createUnassignedCategory(), null);
        ScrapbookCreateEditMemoFragmentWrapperActivity delete = Robolectric.buildActivity(
                ScrapbookCreateEditMemoFragmentWrapperActivity.class, started(105)).setup().get();
        delete.findViewById(R.id.deleteMemo).performClick();
        waitUntilFinished(delete);
        assertTrue(delete.isFinishing());
        assertEquals(3, shadowOf(delete).getResultIntent().getIntExtra("result_type", 0));

        // Turned while open, the screen shows one editor, and what it saves is answered.
        BelliUtils.startCreateEditMemo(host, host.getSupportFragmentManager(), 0, CategoryItem.createAllCategory(), null);
        ScrapbookCreateEditMemoFragmentWrapperActivity turned = Robolectric.buildActivity(
                ScrapbookCreateEditMemoFragmentWrapperActivity.class, started(104)).setup().recreate().get();
        assertEquals(1, turned.getSupportFragmentManager().getFragments().size());
        ((EditText) turned.findViewById(R.id.memoContents)).setText("Call home");
        turned.findViewById(R.id.complete).performClick();
        waitUntilFinished(turned);
        assertEquals(Activity.RESULT_OK, shadowOf(turned).getResultCode());
        assertEquals("Call home", shadowOf(turned).getResultIntent().<ScrapbookItem>getParcelableExtra("item").getMemo());
    }
}
