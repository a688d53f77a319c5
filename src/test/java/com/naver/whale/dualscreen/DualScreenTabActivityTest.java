package com.naver.whale.dualscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.appmenu.AppMenuTest;
import org.chromium.chrome.browser.document.AppStartTest;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.firstrun.FirstRunStatus;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDisplayManager;

/**
 * The dual screen: on a device with a second display the main screen's menu opens the dual tab
 * there; the dual tab's top menu sends its page back to the main screen's browser.
 */
@RunWith(RobolectricTestRunner.class)
public class DualScreenTabActivityTest {
    /** Opens the dual tab's top menu from its toolbar's menu button and draws it. */
    private static View openTopMenu(DualScreenTabActivity dual) {
        dual.coordinator.hideTopMenu();
        dual.findViewById(R.id.menu_button_dual_top).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View window = popup.getContentView().getRootView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        window.draw(new Canvas(Bitmap.createBitmap(
                window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        return window;
    }

    @Test
    @Config(qualifiers = "land")
    @LazyApplication(LazyLoad.ON)
    public void onADualScreenPhoneTheMenuOffersDualScreenAndItsTapOpensTheDualTab() {
        // The phone, before the browser starts: a dual-screen model (the mediator reads it as its
        // class loads) with its second display attached, both displays on.
        ShadowBuild.setModel("LM-V500N");
        DualScreenMediator.supportedDevice = DualScreenMediator.isSupportedDeviceModel();
        ShadowDisplayManager.addDisplay("w540dp-h960dp");
        try {
            Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                            ChromeLauncherActivity.class));
            ChromeTabbedActivity main = AppStartTest.launch(home);

            // A finger on Menu: its grid offers the dual screen, and a finger on that opens it.
            RecyclerView grid = AppMenuTest.tapToolbarMenuIcon(main);
            View dualScreen = grid.findViewById(R.id.dual_screen_menu_id);
            assertNotNull(dualScreen);
            BottomToolbarTest.tap(dualScreen);

            Intent toDual = shadowOf(main).getNextStartedActivity();
            assertEquals(DualScreenTabActivity.class.getName(), toDual.getComponent().getClassName());
            DualScreenTabActivity dual =
                    Robolectric.buildActivity(DualScreenTabActivity.class, toDual).setup().get();
            assertEquals("chrome-native://dualtab/", dual.getActivityTab().getUrl().getSpec());
        } finally {
            DualScreenMediator.getInstance().resetState();
            DualScreenMediator.supportedDevice = false;
        }
    }

    @Test
    public void theMenusDualScreenOpensTheDualTabWhoseSendToMainTabLoadsItsPageInTheMainTab() {
        ShadowDisplayManager.addDisplay("w540dp-h960dp");
        FirstRunStatus.setFirstRunFlowComplete(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ActivityController<ChromeTabbedActivity> main =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup();

        // The main menu's dual screen (a tap on its row): the dual tab, with its home page.
        main.get().getAppMenuHandler().menuDelegate.onMenuItemClicked(
                R.id.dual_screen_menu_id, -1, false, false, false, 0);
        Intent toDual = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(DualScreenTabActivity.class.getName(), toDual.getComponent().getClassName());
        ActivityController<DualScreenTabActivity> dualController =
                Robolectric.buildActivity(DualScreenTabActivity.class, toDual).setup();
        DualScreenTabActivity dual = dualController.get();
        assertEquals("chrome-native://dualtab/", dual.getActivityTab().getUrl().getSpec());

        // On its home the top menu does not offer to send the page; on a page it does.
        assertNull(openTopMenu(dual).findViewById(R.id.send_to_main_tab_menu_id));
        dual.getActivityTab().loadUrl("https://example.com/b");
        View row = openTopMenu(dual).findViewById(R.id.send_to_main_tab_menu_id);
        assertNotNull(row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The page goes to the browser's launcher, and the unlinked dual tab closes.
        Intent sent = shadowOf(dual).getNextStartedActivity();
        assertEquals(ChromeLauncherActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("https://example.com/b", sent.getDataString());
        assertTrue(dual.isFinishing());
        dualController.pause().stop().destroy();

        // The launcher hands it on to the main activity, whose tab loads it.
        Activity launcher = Robolectric.buildActivity(ChromeLauncherActivity.class, sent).setup().get();
        main.newIntent(shadowOf(launcher).getNextStartedActivity());
        assertEquals("https://example.com/b", main.get().getActivityTab().getUrl().getSpec());
        main.pause().stop().destroy();
    }
}
