package com.naver.whale.tabalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.tabalarm.list.TabAlarmEntryLayout;

import gen.base_module.R;

import org.chromium.base.supplier.ObservableSupplierImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The tab alarm list: the stored alarms grouped under the year they ring in; a tap opens one for
 * editing, its menu removes it from the list and the store.
 */
@RunWith(RobolectricTestRunner.class)
public class TabAlarmListTest {
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void listsAlarmsByYearAndRemovesOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TabAlarmListController.instance = null;
        TabAlarmListController store = TabAlarmListController.getInstance(activity);
        Calendar at = Calendar.getInstance();
        List<TabAlarm> added = new ArrayList<>();
        for (String title : new String[] {"Trip", "Renewal"}) {
            at.add(Calendar.YEAR, 2);
            TabAlarm alarm = new TabAlarm(store.nextKey(), "https://example.com/" + title, title);
            alarm.setDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
            store.addAlarm(alarm);
            added.add(alarm);
        }
        List<TabAlarm> selected = new ArrayList<>();
        FrameLayout host = new FrameLayout(activity);
        activity.setContentView(host);
        // What the list's coordinator hands it: the store's alarms and the editor.
        TabAlarmEntryLayout list = new TabAlarmEntryLayout(activity, host, false,
                new ObservableSupplierImpl<>(), new TabAlarmEntryLayout.Delegate() {
                    @Override
                    public void onAlarmSelected(TabAlarm alarm) {
                        selected.add(alarm);
                    }

                    @Override
                    public List<TabAlarm> getAlarms() {
                        return store.getAlarms();
                    }

                    @Override
                    public void removeAlarm(TabAlarm alarm) {
                        store.removeAlarm(alarm.getKey());
                    }

                    @Override
                    public void dismiss() {}
                });
        host.addView(list);
        layout(host);

        RecyclerView years = list.findViewById(R.id.alarm_list);
        assertEquals(2, years.getChildCount());
        View first = years.getChildAt(0);
        assertEquals(TabAlarmUtils.formatYear(activity, added.get(0).getExactDateTime()),
                ((TextView) first.findViewById(R.id.date_header)).getText().toString());
        ViewGroup row = (ViewGroup) ((RecyclerView) first.findViewById(R.id.alarm_list)).getChildAt(0);
        assertEquals("Trip", ((TextView) row.findViewById(R.id.main_title)).getText().toString());

        row.performClick();
        assertEquals(added.get(0).getKey(), selected.get(0).getKey());

        row.findViewById(R.id.more_in_list).performClick();
        list.mMoreMenu.getMenu().performIdentifierAction(R.id.remove_item, 0);
        ShadowLooper.idleMainLooper();
        layout(host);
        assertNull(store.findAlarmByKey(added.get(0).getKey()));
        assertEquals(1, years.getChildCount());
        assertEquals(TabAlarmUtils.formatYear(activity, added.get(1).getExactDateTime()),
                ((TextView) years.getChildAt(0).findViewById(R.id.date_header)).getText().toString());
    }
}
