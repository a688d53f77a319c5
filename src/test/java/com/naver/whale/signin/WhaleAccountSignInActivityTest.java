package com.naver.whale.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.user.LoginManager;
import com.naver.whale.user.NaverLoginSdkWrapper;
import com.navercorp.nid.login.normal.NidLoginActivity;

import gen.base_module.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The account sign-in screen as LoginManager opens it: its login choices for the device's country,
 * and a choice that, once the account-info consent is accepted, opens that login.
 */
@RunWith(RobolectricTestRunner.class)
public class WhaleAccountSignInActivityTest {
    private Activity caller;

    @Before
    public void setUp() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120.0.6099.230";
        ShadowWebView.setCurrentWebViewPackage(webView);
        NaverLoginSdkWrapper.INSTANCE.initSdk(RuntimeEnvironment.getApplication(), "whale", "001", true);
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void signInScreenListsTheChoicesAndOpensTheOnePicked() {
        LoginManager.getInstance().startLoginPage(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(WhaleAccountSignInActivity.class.getName(), intent.getComponent().getClassName());
        WhaleAccountSignInActivity screen =
                Robolectric.buildActivity(WhaleAccountSignInActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Outside Korea (the test's US locale): Google, the own account and education, in that order.
        RecyclerView rows = screen.findViewById(R.id.loginButtons);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            labels.add(((TextView) rows.getChildAt(i).findViewById(R.id.accountTypeText)).getText().toString());
        }
        assertEquals(Arrays.asList(screen.getString(R.string.on_boarding_login_with_google_id),
                screen.getString(R.string.on_boarding_login_with_naver_id),
                screen.getString(R.string.on_boarding_login_with_education_id)), labels);

        // The own account's row asks for consent first; accepting opens its login screen.
        rows.getChildAt(1).performClick();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        ((AlertDialog) consent).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(NidLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(LoginManager.LoginType.NAVER, LoginManager.getInstance().getLoginType());
    }
}
