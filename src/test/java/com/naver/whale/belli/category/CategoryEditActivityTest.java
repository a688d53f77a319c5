package com.naver.whale.belli.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.belli.BelliUtils;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.user.LoginManager;

import gen.base_module.R;

import java.util.Arrays;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The category editor as the browser opens it: the account's categories without the "all" and
 * "unassigned" entries; a new one is made on the scrapbook server stand-in and listed, and back
 * reports the change.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryEditActivityTest {
    private static final String VM = System.getProperty("java.vm.name");
    private WhaleApiServer server;

    /** On Android, Retrofit hands its callbacks to the main thread; it knows Android by the VM's name. */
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
    }

    @After
    public void tearDown() throws Exception {
        WhaleLoginAccountManager.getInstance().setAccessToken(null);
        server.server.shutdown();
    }

    @Test
    public void aNewCategoryIsMadeAndListed() throws Exception {
        ChromeTabbedActivity browser = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        LoginManager.getInstance().goLoginPageWithLauncher(browser, browser.getActivityResultRegistry()
                .register("login", new ActivityResultContracts.StartActivityForResult(), result -> {}),
                LoginManager.LoginType.EMAIL);
        WhaleLoginAccountManager.getInstance().setAccessToken("token-1");
        BelliUtils.startCategoryEdit(browser, Arrays.asList(CategoryItem.createAllCategory(),
                CategoryItem.createUnassignedCategory(), new CategoryItem(2, "7", "Trips", null)));
        Intent intent = shadowOf(browser).getNextStartedActivityForResult().intent;

        ActivityController<CategoryEditActivity> controller =
                Robolectric.buildActivity(CategoryEditActivity.class, intent).setup();
        CategoryEditActivity editor = controller.get();
        RecyclerView list = editor.findViewById(R.id.categoryList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());

        editor.findViewById(R.id.addCategoryButton).performClick();
        EditText input = editor.findViewById(R.id.categoryInput);
        TextView make = editor.findViewById(R.id.doMakeCategory);
        input.setText("   ");
        assertFalse(make.isEnabled());
        input.setText("Recipes");
        make.performClick();
        for (int i = 0; i < 1000 && list.getAdapter().getItemCount() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Recipes", ((CategoryItem) editor.menus.get(1)).getDisplayName());
        assertEquals(View.GONE, editor.inputContainer.getVisibility());

        editor.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }
}
