package com.naver.whale.belli.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.user.LoginManager;

import gen.base_module.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The scrapbook's category list as its page opens it (CategoryFragment.newInstance, not in
 * selection mode): its edit mode makes a category from the create row, renames one in its row and
 * deletes one from its row's delete icon, each on the scrapbook server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {
    private static final String VM = System.getProperty("java.vm.name");
    private WhaleApiServer server;
    private FragmentActivity host;
    private RecyclerView list;

    /** Retrofit hands its callbacks to the main thread as on Android (the share test's JVM). */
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

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
            Thread.sleep(10);
        }
    }

    private View row(String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.categoryName);
            if (title != null && title.getVisibility() == View.VISIBLE && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private View createRow() {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.createCategoryStaticTitle) != null) return list.getChildAt(i);
        }
        return null;
    }

    private String serverCategoryName() {
        JsonObject only = server.scrapbook.categories("user1").size() == 1
                ? server.scrapbook.categories("user1").get(0) : null;
        return only == null ? null : only.get("name").getAsString();
    }

    @Test
    public void aCategoryIsMadeRenamedAndDeleted() throws Exception {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                CategoryFragment.newInstance(CategoryItem.createAllCategory(), null, null, false)).commitNow();
        list = host.findViewById(R.id.categoryList);
        waitFor(() -> list.getChildCount() >= 2);

        // Edit mode: the create row takes a name; done makes the category.
        host.findViewById(R.id.goToCategoryEditContainer).performClick();
        waitFor(() -> createRow() != null);
        createRow().performClick();
        waitFor(() -> createRow().findViewById(R.id.categoryInput).getVisibility() == View.VISIBLE);
        EditText name = createRow().findViewById(R.id.categoryInput);
        name.setText("Trips");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> row("Trips") != null);
        assertEquals("Trips", serverCategoryName());

        // Its row's edit icon: rename, typed in place.
        row("Trips").findViewById(R.id.editCategoryName).performClick();
        // The row's menu (a popup list): rename.
        ListView items = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertEquals("Rename", ((MenuItem) items.getAdapter().getItem(0)).getTitle().toString());
        items.performItemClick(null, 0, 0);
        waitFor(() -> list.findFocus() instanceof EditText);
        EditText rename = (EditText) list.findFocus();
        assertEquals("Trips", rename.getText().toString());
        rename.setText("Recipes");
        rename.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> "Recipes".equals(serverCategoryName()) && row("Recipes") != null);
        assertEquals("Recipes", serverCategoryName());

        // Its row's delete icon asks whether the items go too; the category alone is deleted.
        row("Recipes").findViewById(R.id.deleteIcon).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Recipes", ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.scrapbook.categories("user1").isEmpty() && row("Recipes") == null);
        assertNull(serverCategoryName());
        assertNull(row("Recipes"));
    }
}
