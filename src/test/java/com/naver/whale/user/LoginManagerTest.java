package com.naver.whale.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import gen.base_module.R;
import com.naver.whale.login.oauth.WhaleOauthActivity;
import com.naver.whale.user.LoginManager.LoginType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** With no saved login, the login manager is logged out and sends login requests to their pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {
    @Test
    public void loggedOutAndLoginPagesOpen() {
        LoginManager login = LoginManager.getInstance();
        login.ensureInitialized();
        assertTrue(login.isInitialized());
        assertFalse(login.isLoggedIn());
        assertNull(login.getUserId());

        ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class).create();
        AppCompatActivity activity = controller.get();
        ActivityResultLauncher<Intent> launcher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {});
        controller.start().resume();

        // The settings list's login row: the sign-in screen.
        login.startLoginPage(activity);
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.naver.whale.signin.WhaleAccountSignInActivity",
                signIn.getComponent().getClassName());

        // Its e-mail button: the e-mail login page in the browser's OAuth tab.
        login.goLoginPageWithLauncher(activity, launcher, LoginType.EMAIL);
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(WhaleOauthActivity.class.getName(), email.getComponent().getClassName());
        Uri page = Uri.parse(activity.getString(R.string.whale_email_login_page_url,
                activity.getString(R.string.whale_email_login_redirected_url_oauth)));
        assertEquals(page.getHost(), email.getData().getHost());
        assertEquals("mobile_app", email.getData().getQueryParameter("env"));
        assertEquals(LoginType.EMAIL, login.getLoginType());
        assertFalse(login.isLoggedIn());
    }
}
