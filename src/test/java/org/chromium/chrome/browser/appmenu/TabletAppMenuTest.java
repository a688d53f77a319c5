package org.chromium.chrome.browser.appmenu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.quicksearch.QuickSearchMainFragment;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.toolbar.bottom.ControlViewForBrowsing;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The tablet's app menu: the toolbar's menu button opens the features' grid, a tap runs one. */
@RunWith(RobolectricTestRunner.class)
public class TabletAppMenuTest {
    @Test
    @Config(qualifiers = "sw720dp-w720dp-h1280dp")
    public void menuButtonOpensTheGridAndATapRunsTheFeature() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ActivityController<ChromeTabbedActivity> controller =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup();
        ChromeTabbedActivity activity = controller.get();
        AppMenuHandlerWhale handler = activity.getAppMenuHandler();
        ControlViewForBrowsing control = activity.findViewById(R.id.browsingModeToolbar);
        View menuButton = null;
        for (ViewGroup group : control.toolbarGroups) {
            if (group.getVisibility() == View.VISIBLE
                    && "Menu".contentEquals(control.findButton(group).getContentDescription())) {
                menuButton = group;
            }
        }
        assertNotNull(menuButton);
        assertFalse(handler.isMenuShowing());

        menuButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(handler.isMenuShowing());
        AppMenuWhale menu = handler.appMenuWhale;
        View window = menu.popupWindow.getContentView().getRootView();
        window.measure(View.MeasureSpec.makeMeasureSpec(720 * 2, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        AppMenuListContainerNewEra grid = menu.contentView.findViewById(R.id.menu_list_container);
        RecyclerView list = grid.menuRecyclerView;
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(list.getAdapter().getItemCount() > 0);

        // The grid's quick-search item opens its panel.
        View quickSearch = list.findViewById(R.id.quick_search_menu_id);
        assertNotNull(quickSearch);
        quickSearch.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.getInstantPanelManager().getCurrentFragment()
                instanceof QuickSearchMainFragment);
        handler.dismissMenu();
        assertFalse(handler.isMenuShowing());
        // The panel's tab is the app's one quick-search tab: it ends with the activity.
        controller.pause().stop().destroy();
    }
}
