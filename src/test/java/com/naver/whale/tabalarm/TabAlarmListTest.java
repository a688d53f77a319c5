package com.naver.whale.tabalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.tabalarm.list.TabAlarmEntryLayout;

import gen.base_module.R;

import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarTest;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.ui.base.WindowAndroid;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The tab alarm list, opened through the tab alarm manager as the browser opens it: the stored
 * alarms grouped under the year they ring in; its menu removes one from the list and the store; a
 * tap opens one for editing, and the editor goes to its page.
 */
@RunWith(RobolectricTestRunner.class)
public class TabAlarmListTest {
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void listsAlarmsByYearRemovesOneAndOpensAnother() {
        LibraryLoader.getInstance().ensureInitialized();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TabAlarmListController.instance = null;
        // Without the notification permission the editor asks for it, and a refusal closes it.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.POST_NOTIFICATIONS);
        List<String> opened = new ArrayList<>();
        TabAlarmManager manager = new TabAlarmManager(activity, activity.getSupportFragmentManager(),
                new SnackbarManager(), new WindowAndroid(activity), opened::add);
        Calendar at = Calendar.getInstance();
        List<TabAlarm> added = new ArrayList<>();
        for (String title : new String[] {"Trip", "Renewal"}) {
            at.add(Calendar.YEAR, 2);
            TabAlarm alarm = new TabAlarm(manager.listController.nextKey(),
                    "https://example.com/" + title, title);
            alarm.setDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
            manager.scheduleAlarm(alarm);
            added.add(alarm);
        }
        FrameLayout host = new FrameLayout(activity);
        activity.setContentView(host);
        manager.showAlarmList(host, new ObservableSupplierImpl<>());
        ShadowLooper.idleMainLooper();
        TabAlarmEntryLayout list = manager.alarmListCoordinator.entryLayout;
        layout(list);

        RecyclerView years = list.findViewById(R.id.alarm_list);
        assertEquals(2, years.getChildCount());
        View first = years.getChildAt(0);
        assertEquals(TabAlarmUtils.formatYear(activity, added.get(0).getExactDateTime()),
                ((TextView) first.findViewById(R.id.date_header)).getText().toString());
        ViewGroup row = (ViewGroup) ((RecyclerView) first.findViewById(R.id.alarm_list)).getChildAt(0);
        assertEquals("Trip", ((TextView) row.findViewById(R.id.main_title)).getText().toString());

        row.findViewById(R.id.more_in_list).performClick();
        list.mMoreMenu.getMenu().performIdentifierAction(R.id.remove_item, 0);
        ShadowLooper.idleMainLooper();
        layout(list);
        assertNull(manager.listController.findAlarmByKey(added.get(0).getKey()));
        assertEquals(1, years.getChildCount());
        assertEquals(TabAlarmUtils.formatYear(activity, added.get(1).getExactDateTime()),
                ((TextView) years.getChildAt(0).findViewById(R.id.date_header)).getText().toString());

        // A tap opens the alarm in its editor, which offers its page; going there closes the list.
        ((RecyclerView) years.getChildAt(0).findViewById(R.id.alarm_list)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        EditTabAlarmPopup editor =
                (EditTabAlarmPopup) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(added.get(1).getKey(), editor.tabAlarm.getKey());
        assertEquals(View.VISIBLE, editor.goToTabButton.getVisibility());
        editor.goToTabButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("https://example.com/Renewal"), opened);
        assertNull(manager.alarmListCoordinator);
    }

    @Test
    public void aLongPressOnARowOpensItsMenuAlone() {
        LibraryLoader.getInstance().ensureInitialized();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TabAlarmListController.instance = null;
        Shadows.shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.POST_NOTIFICATIONS);
        TabAlarmManager manager = new TabAlarmManager(activity, activity.getSupportFragmentManager(),
                new SnackbarManager(), new WindowAndroid(activity), url -> {});
        Calendar at = Calendar.getInstance();
        at.add(Calendar.YEAR, 1);
        TabAlarm alarm = new TabAlarm(manager.listController.nextKey(), "https://example.com/Trip", "Trip");
        alarm.setDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        manager.scheduleAlarm(alarm);
        FrameLayout host = new FrameLayout(activity);
        activity.setContentView(host);
        manager.showAlarmList(host, new ObservableSupplierImpl<>());
        ShadowLooper.idleMainLooper();
        TabAlarmEntryLayout list = manager.alarmListCoordinator.entryLayout;

        // A finger held on the row opens the row's menu; lifting it opens no editor over the menu.
        RecyclerView years = list.findViewById(R.id.alarm_list);
        BottomToolbarTest.longPress(
                ((RecyclerView) years.getChildAt(0).findViewById(R.id.alarm_list)).getChildAt(0));
        assertNotNull(list.mMoreMenu);
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}
