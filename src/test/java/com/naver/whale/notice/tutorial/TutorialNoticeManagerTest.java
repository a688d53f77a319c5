package com.naver.whale.notice.tutorial;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.chromium.base.supplier.ObservableSupplierImpl;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The feature tutorials on a new user's first session: a feature's popup shows once, and a
 * third popup on the same day is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialNoticeManagerTest {
    @Before
    public void freshProcess() {
        ScrapbookTutorialTest.freshProcess();
    }

    @Test
    public void aTutorialShowsOnceAndAtMostTwoADay() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        TutorialNoticeManager manager =
                TutorialNoticeManager.create(true, activity, root, new ObservableSupplierImpl<>());

        assertTrue(manager.showItem(0, null));
        ShadowLooper.idleMainLooper();
        assertTrue(manager.isPopupShowing());
        manager.dismissPopup();
        ShadowLooper.idleMainLooper();
        assertFalse(manager.containsItem(0));

        assertTrue(manager.showItem(1, null));
        manager.dismissPopup();
        ShadowLooper.idleMainLooper();
        assertFalse(manager.showItem(2, null));
        assertTrue(manager.containsItem(2));
    }
}
