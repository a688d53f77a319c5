package com.naver.whale.belli;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.naver.whale.user.LoginManager;

import gen.base_module.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Signed out, the scrapbook's panel page (as ScrapbookManager.openScrapbookPanel makes it) shows the login screen first, and
 * its button opens the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class ScrapbookPanelLoginTest {
    @Test
    public void signedOutThePanelAsksForLogin() {
        // The browser's start sets up the login (ChromeActivity) before a panel can open.
        LoginManager.getInstance().ensureInitialized();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ScrapbookMainFragment page = ScrapbookMainFragment.newInstance(
                new ScrapbookManager.Delegate(), 0, null, 1, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();

        Fragment shown = page.getChildFragmentManager().findFragmentById(R.id.scrapbookFragmentFrame);
        assertTrue(shown instanceof ScrapbookLoginFragment);
        shown.getView().findViewById(R.id.login_button).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(host).getNextStartedActivity());
    }
}
