package com.naver.whale.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import gen.base_module.R;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The new-tab page's digital clock: the time in 12 hours (0 shows as 12), its seconds and AM/PM. */
@RunWith(RobolectricTestRunner.class)
public class DigitalClockFragmentTest {
    private static String now() {
        Calendar time = Calendar.getInstance();
        int hour = time.get(Calendar.HOUR) == 0 ? 12 : time.get(Calendar.HOUR);
        return String.format(Locale.getDefault(), "%02d:%02d %s", hour, time.get(Calendar.MINUTE),
                time.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM");
    }

    @Test
    public void theClockShowsTheTime() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DigitalClockFragment clock = new DigitalClockFragment();
        String before = now();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, clock).commitNow();
        String after = now();

        TextView hourMinute = clock.requireView().findViewById(R.id.digital_clock_hourAndMinute);
        TextView ampm = clock.requireView().findViewById(R.id.digital_clock_ampm);
        String shown = hourMinute.getText() + " " + ampm.getText();
        assertTrue(shown, shown.equals(before) || shown.equals(after));
        TextView second = clock.requireView().findViewById(R.id.digital_clock_second);
        assertTrue(second.getText().toString().matches("[0-5][0-9]"));
        assertEquals(1, clock.getWidgetType());

        clock.applyTheme();
        assertEquals(Color.BLACK, hourMinute.getCurrentTextColor());
    }
}
