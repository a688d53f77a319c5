/*
 * New tab page widget that shows the current time as hours and minutes, seconds and an AM/PM
 * label, colored by the theme. onCreateView inflates the layout and stores it in the view field,
 * which onViewCreated then uses to find the text views. onViewCreated shows the time at once,
 * posts tickRunnable on a Handler and registers for night mode changes. onShow re-posts the
 * runnable, onHide removes it, and onDestroyView removes it, drops the handler and runnable and
 * unregisters the listener.
 */
package com.naver.whale.widget;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Locale;

import org.chromium.chrome.browser.ntp.NewTabPageWidgetFragment;
import org.chromium.chrome.browser.theme.WhaleThemeManager;

import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.LifecycleAware;
import unnamed.TickRunnable;
import unnamed.WeatherStyle;

/**
 * 디지털 시계(Digital clock)에 관한 기능을 구현한다.
 */
public class DigitalClockFragment extends NewTabPageWidgetFragment implements LifecycleAware {
    /**
     * Indexed by Calendar.AM_PM, which is 0 for AM and 1 for PM.
     */
    public static final String[] AM_PM_LABELS = {"AM", "PM"};

    public TextView hourMinuteView;
    public TextView secondView;
    public TextView ampmView;

    public WeatherStyle textColorProvider;
    public Handler handler;
    public View view;

    /**
     * Created with the fragment and rebuilt in onViewCreated after onDestroyView has nulled it.
     */
    public Runnable tickRunnable = new TickRunnable(this);

    @Override
    public final int getWidgetType() {
        return 1;
    }

    @Override
    public final void onHide() {
        if (handler != null && tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
    }

    @Override
    public final void onShow() {
        // Removing before posting keeps at most one pending copy on this handler when onShow runs
        // repeatedly.
        if (handler != null && tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
            handler.post(tickRunnable);
        }
    }

    @Override
    public final void applyTheme() {
        // Skipped while detached; textColorProvider is set in onCreateView, so coloring depends on
        // the view having been created.
        if (getContext() != null && isAdded()) {
            int textColor = textColorProvider.getTextColor(WeatherStyle.isDarkMode(),
                    WeatherStyle.isHighContrast(), WeatherStyle.isTransparent());
            hourMinuteView.setTextColor(textColor);
            secondView.setTextColor(textColor);
            ampmView.setTextColor(textColor);
        }
    }

    /**
     * 12-hour display where HOUR 0 shows as 12, so 00:05 reads "12:05" AM. All fields are read
     * from one Calendar, so they describe the same instant.
     */
    public final void updateTime() {
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR);
        if (hour == 0) {
            hour = 12;
        }
        int min = now.get(Calendar.MINUTE);
        int sec = now.get(Calendar.SECOND);
        int ampm = now.get(Calendar.AM_PM);
        // Zero-padded, locale-aware formatting, so 9:05:07 PM gives "09:05", "07" and "PM".
        hourMinuteView.setText(String.format(Locale.getDefault(), "%02d:%02d", hour, min));
        ampmView.setText(AM_PM_LABELS[ampm]);
        secondView.setText(String.format(Locale.getDefault(), "%02d", sec));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        textColorProvider = new WeatherStyle(getContext());
        // Stored in the field because onViewCreated looks up the text views through it rather than
        // through its parameter.
        view = inflater.inflate(ContextMenuLayouts.layout_digital_clock, container, false);
        return view;
    }

    @Override
    public final void onDestroyView() {
        if (handler != null && tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
        // Nulling the runnable makes onViewCreated build a new one if the view is created again.
        textColorProvider = null;
        handler = null;
        tickRunnable = null;
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A no-argument Handler binds to the calling thread's looper, the main thread for fragment
        // callbacks.
        handler = new Handler();
        if (tickRunnable == null) {
            tickRunnable = new TickRunnable(this);
        }
        hourMinuteView = this.view.findViewById(ContextMenuIds.digital_clock_hourAndMinute);
        secondView = this.view.findViewById(ContextMenuIds.digital_clock_second);
        ampmView = this.view.findViewById(ContextMenuIds.digital_clock_ampm);
        updateTime();
        if (handler != null && tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
            handler.post(tickRunnable);
        }
        // Paired with the removal in onDestroyView.
        WhaleThemeManager.getInstance().addNightModeListener(this);

        // 터치가 새탭 페이지 컨텐츠로 전달되지 않게 처리한다.
        this.view.setOnClickListener(null);
    }

    @Override
    public void onThemeChanged(boolean nightMode) {
        applyTheme();
    }
}
