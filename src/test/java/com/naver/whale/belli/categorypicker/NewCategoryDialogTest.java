package com.naver.whale.belli.categorypicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.user.LoginManager;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The new-category dialog, signed in by e-mail against the scrapbook server stand-in: a name the
 * user already has is refused as they type; a new one is created and handed to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCategoryDialogTest {
    private WhaleApiServer server;
    private ComponentActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer(18080);
        server.addAccount("NEO_SES=token-1", "user1");
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        LoginManager.getInstance().goLoginPageWithLauncher(activity, activity.getActivityResultRegistry()
                .register("login", new ActivityResultContracts.StartActivityForResult(), result -> {}),
                LoginManager.LoginType.EMAIL);
        WhaleLoginAccountManager.getInstance().setAccessToken("token-1");
    }

    @After
    public void tearDown() throws Exception {
        WhaleLoginAccountManager.getInstance().setAccessToken(null);
        server.server.shutdown();
    }

    @Test
    public void duplicateNameIsRefusedAndANewOneCreated() throws Exception {
        List<ScrapbookCategoryResponse> created = new ArrayList<>();
        Dialog dialog = NewCategoryDialog.INSTANCE.createDialog(activity, Collections.singletonList("Trips"),
                new NewCategoryDialog.OnCategoryCreatedListener() {
                    @Override
                    public void onCategoryCreated(ScrapbookCategoryResponse category) {
                        created.add(category);
                    }

                    @Override
                    public void onCreateCancelled() {}
                });
        EditText input = dialog.findViewById(R.id.scrapbook_new_category_input);
        TextView error = dialog.findViewById(R.id.scrapbook_new_category_error);

        input.setText(" trips ");
        assertEquals(View.VISIBLE, error.getVisibility());
        // A finger on the dimmed confirm button creates nothing.
        ShadowLooper.idleMainLooper();
        View confirm = dialog.findViewById(R.id.scrapbook_new_category_confirm);
        assertTrue(confirm.getWidth() > 0 && confirm.getHeight() > 0);
        int[] at = new int[2];
        confirm.getLocationInWindow(at);
        float x = at[0] + confirm.getWidth() / 2f;
        float y = at[1] + confirm.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        View window = dialog.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        input.setText("Recipes");
        assertEquals(View.INVISIBLE, error.getVisibility());
        dialog.findViewById(R.id.scrapbook_new_category_confirm).performClick();
        for (int i = 0; i < 1000 && dialog.isShowing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertFalse(dialog.isShowing());
        assertEquals(1, created.size());
        assertEquals("Recipes", created.get(0).getName());
        assertEquals(1, server.scrapbook.categories("user1").size());
    }
}
