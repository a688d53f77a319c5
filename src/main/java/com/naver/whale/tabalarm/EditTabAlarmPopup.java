/*
 * Shows a sheet, or a dialog on tablets, where the user edits a tab alarm's title, its schedule (a
 * manual date and time, tomorrow or next week) and its reminder offset, and then confirms.
 * onCreate reads the alarm, the owner and the delegate from the arguments and keeps the starting
 * schedule and offset, and onCreateView binds the views and routes every click to onClick. Changes
 * in the pickers and options are written straight into the shared tabAlarm. After each change, the
 * date and time pickers are narrowed so that nothing before now can be chosen, and the labels and
 * the confirm button are refreshed. On confirm, the delegate saves the alarm and three analytics
 * events are logged. Permissions are checked again on every resume, and a theme change recolors
 * the views and rebuilds the pickers.
 */
package com.naver.whale.tabalarm;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import com.naver.whale.iconloader.IconLoaderFactory;
import com.naver.whale.log.WLog;
import com.naver.whale.widget.WhaleSheetDialogFragment;
import com.naver.whale.widget.WhaleSheetLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.ui.base.DeviceFormFactor;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuDrawables;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.StyleResourceIds;
import unnamed.DialogUtils;
import unnamed.LifecycleAware;
import unnamed.WhaleSheetDialog;

/**
 * Sheet popup for creating or editing a {@link TabAlarm}.
 */
public class EditTabAlarmPopup extends WhaleSheetDialogFragment implements View.OnClickListener, LifecycleAware {
    /**
     * Filled by createOptionItems in a fixed order, so each item's index, stored as its
     * selectionState, equals the offset value it stands for. selectOffsetOption and onClick match
     * items by that value.
     */
    public final ArrayList<OptionItemView> optionItems = new ArrayList<>();

    /**
     * Set in onCreate. Every method after that reads colors, strings and services through it, so
     * none of them may run before onCreate.
     */
    public Context context;
    public Delegate delegate;
    /**
     * The two AM/PM labels, copied from the picker before its displayed values are first replaced.
     * This lets the full pair come back after the picker was narrowed to PM only.
     */
    public String[] amPmValues;
    /**
     * The twelve month labels, copied once, so the displayed values can be sliced to match a
     * raised minimum month.
     */
    public String[] monthNames;
    /**
     * Edited in place by every picker, option and schedule change, and the same object is handed
     * to delegate.saveAlarm on confirm.
     */
    public TabAlarm tabAlarm;
    public View cardView;
    public View containerView;
    public View scheduleDivider;
    public View offsetDivider;
    public View scheduleBottomDivider;
    public View offsetBottomDivider;
    public View permissionDivider;
    public ImageView thumbnail;
    public EditText titleEdit;
    public ImageView titleClear;
    public ViewGroup scheduleContainer;
    public ImageView scheduleIcon;
    public TextView scheduleTitle;
    public TextView scheduleDateOption;
    public TextView scheduleTimeOption;
    public ViewGroup datePickerContainer;
    public ViewGroup timePickerContainer;
    public DatePicker datePicker;
    public TimePicker timePicker;
    public ViewGroup offsetContainer;
    public ImageView offsetIcon;
    public TextView offsetText;
    public TextView offsetOption;
    public ViewGroup permissionAlarmContainer;
    public ViewGroup permissionReminderContainer;
    public ImageView permissionAlarmGo;
    public ImageView permissionReminderGo;
    public ViewGroup invalidTimeContainer;
    public Button confirmButton;
    public TextView popupTitle;
    public ImageView closeIcon;
    public ImageView goToTabButton;
    /**
     * 1 puts the popup in add mode: it always saves, logs the "save_" events and opens the
     * schedule pickers at start. 0 shows the go-to-tab button.
     */
    public int owner;
    /**
     * Chooses which picker opens when the schedule section expands, and which label is
     * highlighted. The date is chosen first.
     */
    public boolean dateSelected = true;
    /**
     * Set by every pass of updateTimePicker that gets past its early return, including the one
     * createPickers makes. Confirm treats it as one reason to save.
     */
    public boolean timeEdited = false;
    /**
     * Computed once in onCreate. applyDialogLayout uses it to choose between the tablet layout and
     * a fixed width.
     */
    public boolean tabletLayout = false;
    /**
     * Guards against reentry. Changing picker ranges and calling setHour/setMinute fire the
     * time-changed listener, which calls updateTimePicker again. The flag turns that nested call
     * into a no-op.
     */
    public boolean updatingTime = false;
    /**
     * Snapshots taken before any edit. Confirm compares them with the alarm's current schedule and
     * offset to build the changed flag passed to update.
     */
    public int originalSchedule;
    public int originalOffset;

    /**
     * The alarm, who opened the popup (0 the alarm list, 1 a new alarm, 2 the tab's alarm) and the
     * delegate travel in the arguments that onCreate reads.
     */
    public static EditTabAlarmPopup newInstance(TabAlarm tabAlarm, int owner, Delegate delegate) {
        EditTabAlarmPopup popup = new EditTabAlarmPopup();
        Bundle args = new Bundle();
        args.putInt("owner", owner);
        args.putParcelable("tab_alarm", tabAlarm);
        // Delegate extends Parcelable, which is what lets it travel in the argument bundle.
        args.putParcelable("delegate", delegate);
        popup.setArguments(args);
        return popup;
    }

    public final void dismissPopup() {
        dismiss();
    }

    /**
     * With a picker open and a manual schedule, the active label (the date when dateSelected, else
     * the time) gets the primary color and the other gets the plain text color. Otherwise both
     * labels share one color: primary-text while a picker is open, pill-text when collapsed.
     */
    public final void updateTextColors(boolean pickerVisible) {
        if (pickerVisible && tabAlarm.getSchedule() == 0) {
            int primaryColor = context.getColor(ContextMenuColors.tab_alarm_primary_color);
            int unselectedColor = context.getColor(ContextMenuColors.tab_alarm_text_color);
            scheduleDateOption.setTextColor(dateSelected ? primaryColor : unselectedColor);
            scheduleTimeOption.setTextColor(dateSelected ? unselectedColor : primaryColor);
        } else {
            int primaryTextColor = context.getColor(pickerVisible
                    ? ContextMenuColors.tab_alarm_primary_text_color
                    : ContextMenuColors.tab_alarm_value_pill_text_color);
            scheduleDateOption.setTextColor(primaryTextColor);
            scheduleTimeOption.setTextColor(primaryTextColor);
        }
    }

    /**
     * A manual schedule (0) fills both labels from getDateTime using two format resources. Preset
     * schedules show a single label and hide the time label.
     */
    public final void updateDateTimeText() {
        long time = tabAlarm.getDateTime();
        if (tabAlarm.getSchedule() == 0) {
            scheduleDateOption.setText(TabAlarmUtils.formatDateWithResource(context, time,
                    ContextMenuStrings.tab_alarm_date_format_date));
            scheduleTimeOption.setText(TabAlarmUtils.formatDateWithResource(context, time,
                    ContextMenuStrings.tab_alarm_date_format_time));
            scheduleTimeOption.setVisibility(View.VISIBLE);
        } else {
            String text;
            switch (tabAlarm.getSchedule()) {
                case 1:
                    text = context.getString(ContextMenuStrings.tab_alarm_edit_popup_schedule_tomorrow);
                    break;
                case 2:
                    text = context.getString(ContextMenuStrings.tab_alarm_edit_popup_schedule_next_week);
                    break;
                case 0:
                    String format = context.getString(ContextMenuStrings.tab_alarm_compact_date_format);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
                    text = dateFormat.format(time);
                    break;
                default:
                    // A schedule value outside 0–2 leaves the label empty.
                    text = "";
                    break;
            }
            scheduleDateOption.setText(text);
            scheduleTimeOption.setVisibility(View.GONE);
        }
    }

    /**
     * Points at the same container view that onCreateView casts to WhaleSheetLayout.
     */
    @Override
    public final int getAnimatedCardViewId() {
        return ContextMenuIds.container;
    }

    /**
     * Reapplies the window size after the configuration changes. tabletLayout keeps the value it
     * got in onCreate.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyDialogLayout(getDialog());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment needs its style set before the dialog is built, so this call has to come
        // before onCreateView runs.
        setStyle(DialogFragment.STYLE_NORMAL, StyleResourceIds.EditTabAlarmPopup);
        context = getContext();
        tabletLayout = DeviceFormFactor.isNonMultiDisplayContextOnTablet(context);

        Bundle args = getArguments();
        // The arguments must come from newInstance. Without them tabAlarm stays null, and the
        // snapshot lines below cannot read it.
        if (args != null) {
            owner = args.getInt("owner");
            tabAlarm = args.getParcelable("tab_alarm");
            delegate = args.getParcelable("delegate");
        }

        originalSchedule = tabAlarm.getSchedule();
        originalOffset = tabAlarm.getOffset();
    }

    /**
     * For PM only, the range collapses to the single value 1 and shows only the PM label.
     * Otherwise the range is 0..1 with both labels. Clearing the displayed values first lets the
     * range change without the old label array having to fit it.
     */
    public final void updateAmPmPicker(NumberPicker amPmPicker, boolean isPm) {
        if (amPmPicker == null) return;

        // Cache the original AM/PM strings before modifying the picker
        if (amPmValues == null) {
            String[] originalValues = amPmPicker.getDisplayedValues();
            // If the picker offers fewer than two labels, amPmValues stays null, and the picker is
            // left showing its bare numeric values.
            if (originalValues != null && originalValues.length >= 2) {
                amPmValues = new String[]{originalValues[0], originalValues[1]};
            }
        }

        amPmPicker.setDisplayedValues(null);
        amPmPicker.setWrapSelectorWheel(false);

        // PM only is used when the earliest allowed time today is 12:00 or later, so AM cannot be
        // picked.
        if (isPm) {
            amPmPicker.setMinValue(1);
            amPmPicker.setMaxValue(1);
            if (amPmValues != null) amPmPicker.setDisplayedValues(new String[]{amPmValues[1]});
        } else {
            amPmPicker.setMinValue(0);
            amPmPicker.setMaxValue(1);
            if (amPmValues != null) amPmPicker.setDisplayedValues(amPmValues);
        }
    }

    /**
     * Example: going from 10..23 to 0..5, the max stays max(5, 23) = 23, the min becomes 0, then
     * the max drops to 5. Going from 0..10 to 12..23, the max is first raised to 23, so the min of
     * 12 never exceeds it.
     */
    public static void configureNumberPicker(NumberPicker picker, int minValue, int maxValue) {
        picker.setWrapSelectorWheel(false);
        // Raise the maximum first so that the new minimum is never above it
        picker.setMaxValue(Math.max(maxValue, picker.getMaxValue()));
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
    }

    /**
     * Keeps the picked time, on the date that is picked, from being before the earliest allowed
     * moment, then writes the result into both the picker and the alarm. When the framework's
     * internal hour and minute spinners can be found by their system ids, their ranges are
     * narrowed. Otherwise the picked time is corrected after the fact.
     */
    public final void updateTimePicker() {
        // Returns early on the first onCreateView pass, because selectOffsetOption calls this
        // before createPickers has made the pickers, and also during a nested call.
        if (timePicker == null || datePicker == null || updatingTime) return;

        NumberPicker hourPicker = findTimePickerChild("hour");
        NumberPicker minutePicker = findTimePickerChild("minute");
        NumberPicker amPmPicker = findTimePickerChild("amPm");

        if (hourPicker != null && minutePicker != null) {
            updatingTime = true;
            try {
                boolean is24Hour = timePicker.is24HourView();
                boolean selectedTodayDate = TabAlarmUtils.isToday(datePicker.getYear(),
                        datePicker.getMonth(), datePicker.getDayOfMonth());
                // A later day allows the full ranges: 0..23 or 1..12 hours and 0..59 minutes, with
                // both AM and PM.
                if (!selectedTodayDate) {
                    updateAmPmPicker(amPmPicker, false);
                    int hourMinValue = is24Hour ? 0 : 1;
                    int hourMaxValue = is24Hour ? 23 : 12;
                    configureNumberPicker(hourPicker, hourMinValue, hourMaxValue);
                    configureNumberPicker(minutePicker, 0, 59);
                } else {
                    // offsetMinutes is getOffsetMillis negated and cut to whole minutes, and the
                    // earliest allowed time is now plus that plus one minute. Example: at 13:45
                    // with offsetMinutes 10, this gives 13*60+45+10+1 = 836, which is 13:56. The
                    // clamp to 1439 (23:59) keeps the hour within 23 instead of rolling into the
                    // next day.
                    int offsetMinutes = (int) (-TabAlarmUtils.getOffsetMillis(tabAlarm.getOffset()) / (60 * 1000));
                    Calendar now = Calendar.getInstance();
                    int currentMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) + offsetMinutes + 1;
                    currentMinutes = Math.min(currentMinutes, 24 * 60 - 1);
                    int currentHour = currentMinutes / 60;
                    int currentMinute = currentMinutes % 60;
                    if (is24Hour) {
                        configureNumberPicker(hourPicker, currentHour, 23);
                    } else {
                        // 12-hour traces: currentHour 15 gives PM only, with hours 3..11.
                        // currentHour 12 gives PM, with hours 1..12. An AM currentHour of 9 gives
                        // hours 9..11, and currentHour 0 gives 1..12.
                        boolean isPm = currentHour >= 12;
                        updateAmPmPicker(amPmPicker, isPm);
                        int hourMinValue, hourMaxValue;
                        // Reads the AM/PM value after updateAmPmPicker. In PM-only mode both min
                        // and max are 1, so the value is 1.
                        if (amPmPicker != null && amPmPicker.getValue() == 1) {
                            if (isPm && currentHour != 12) {
                                hourMinValue = currentHour - 12;
                                hourMaxValue = 11;
                            } else {
                                hourMinValue = 1;
                                hourMaxValue = 12;
                            }
                        } else {
                            if (currentHour != 0) {
                                hourMinValue = currentHour;
                                hourMaxValue = 11;
                            } else {
                                hourMinValue = 1;
                                hourMaxValue = 12;
                            }
                        }
                        configureNumberPicker(hourPicker, hourMinValue, hourMaxValue);
                    }
                    // Turns a 12-hour reading into 24-hour form: 12 AM becomes 0, 12 PM stays 12,
                    // and 3 PM becomes 15.
                    int selectedHour = hourPicker.getValue();
                    if (!is24Hour) {
                        boolean isPm = amPmPicker != null && amPmPicker.getValue() == 1;
                        selectedHour = selectedHour % 12 + (isPm ? 12 : 0);
                    }
                    // The minute minimum applies only on the earliest hour. If the earliest time
                    // is 13:56, hour 13 allows minutes 56..59 and hour 14 allows 0..59.
                    configureNumberPicker(minutePicker, selectedHour != currentHour ? 0 : currentMinute, 59);
                }

                // Read the values back after the pickers were reconfigured
                int hour = hourPicker.getValue();
                if (!is24Hour) {
                    boolean isPm = amPmPicker != null && amPmPicker.getValue() == 1;
                    hour = hour % 12 + (isPm ? 12 : 0);
                }
                int minute = minutePicker.getValue();

                // Pushes any value the new ranges clamped back into the TimePicker. The listener
                // this fires returns at once because updatingTime is still true.
                timePicker.setHour(hour);
                timePicker.setMinute(minute);
                tabAlarm.setTime(hour, minute);
                timeEdited = true;
            } finally {
                // Clearing the flag in finally means an exception from a picker call cannot leave
                // every later update skipped.
                updatingTime = false;
            }
        } else {
            // Fallback when the internal spinners are missing. The picked time is read as is and
            // moved forward only if it is too early.
            int hour = timePicker.getHour();
            int minute = timePicker.getMinute();
            if (TabAlarmUtils.isToday(datePicker.getYear(), datePicker.getMonth(),
                    datePicker.getDayOfMonth())) {
                Calendar currentTime = Calendar.getInstance();
                int currentHour = currentTime.get(Calendar.HOUR_OF_DAY);
                int currentMinute = currentTime.get(Calendar.MINUTE);
                long reminderOffset = TabAlarmUtils.getOffsetMillis(tabAlarm.getOffset());
                // If the picked time is not after the earliest valid time,
                // move it to one minute past that time
                long pickedHourMilliTime = hour * 60 * 60 * 1000;
                long pickedMinuteMilliTime = minute * 60 * 1000;
                long currentHourMilliTime = currentHour * 60 * 60 * 1000;
                long currentMinuteMilliTime = currentMinute * 60 * 1000;
                // Both sides are milliseconds since midnight, and the current side is shifted by
                // minus reminderOffset. With a zero offset and now at 10:30, picking 10:30 fails
                // the check and becomes 10:31. The int products stay in range because 23 hours is
                // 82,800,000 ms.
                if (pickedHourMilliTime + pickedMinuteMilliTime <= currentHourMilliTime
                        + currentMinuteMilliTime
                        - reminderOffset) {
                    currentTime.setTimeInMillis(currentTime.getTimeInMillis() + 60 * 1000 - reminderOffset);
                    hour = currentTime.get(Calendar.HOUR_OF_DAY);
                    minute = currentTime.get(Calendar.MINUTE);

                    timePicker.setHour(hour);
                    timePicker.setMinute(minute);
                }
            }
            tabAlarm.setTime(hour, minute);
            timeEdited = true;
        }
    }

    /**
     * On top of setMinDate, this narrows the framework's own year, month and day spinners. The
     * year starts at the current year. The month starts at the current month only in the current
     * year, and the day starts at today only in the current month. The last day is the true length
     * of the chosen month.
     */
    public final void updateDatePicker() {
        if (datePicker == null) return;

        NumberPicker dayPicker = findDatePickerChild("day");
        NumberPicker monthPicker = findDatePickerChild("month");
        NumberPicker yearPicker = findDatePickerChild("year");
        // The day and month spinners are required and the year spinner is optional. Without day
        // and month the method leaves everything unchanged.
        if (dayPicker == null || monthPicker == null) return;

        Calendar today = Calendar.getInstance();
        int currentYear = today.get(Calendar.YEAR);
        int currentMonth = today.get(Calendar.MONTH);
        int currentDay = today.get(Calendar.DAY_OF_MONTH);

        int year = datePicker.getYear();
        int month = datePicker.getMonth();

        if (yearPicker != null) {
            yearPicker.setWrapSelectorWheel(false);
            // The max is raised before the min is set, so the min never sits above the max.
            if (yearPicker.getMaxValue() < currentYear) {
                yearPicker.setMaxValue(currentYear);
            }
            yearPicker.setMinValue(currentYear);
        }

        if (monthNames == null) {
            String[] originalValues = monthPicker.getDisplayedValues();
            if (originalValues != null && originalValues.length == 12) {
                monthNames = originalValues.clone();
            }
        }

        int monthMinValue = 0;
        // year and month were read from datePicker before any spinner changed, so they are the
        // date the user picked.
        if (year == currentYear) {
            monthMinValue = currentMonth;
        }
        monthPicker.setWrapSelectorWheel(false);
        // The range is reset to 0..11 and then the min is raised, and the labels are sliced to
        // fit. Example: currentMonth 8 (0-based) gives values 8..11 shown with monthNames[8..11],
        // four labels for four values.
        if (monthNames != null) {
            monthPicker.setDisplayedValues(null);
            monthPicker.setMinValue(0);
            monthPicker.setMaxValue(11);
            monthPicker.setMinValue(monthMinValue);
            monthPicker.setDisplayedValues(
                    Arrays.copyOfRange(monthNames, monthMinValue, 12)); // 12 months
        } else {
            configureNumberPicker(monthPicker, monthMinValue, 11); // 12 months
        }

        int dayMinValue = 1;
        if (year == currentYear && month == currentMonth) {
            dayMinValue = currentDay;
        }

        // The day is set to 1 so that a picked month shorter than today's day of month cannot roll
        // over before the maximum is read. A 30-day month gives a max of 30.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, 1);
        int dayMaxValue = calendar.getActualMaximum(Calendar.DATE);

        configureNumberPicker(dayPicker, dayMinValue, dayMaxValue);
    }

    /**
     * Inflates both picker layouts into their containers, loads the alarm's date and time,
     * attaches the change listeners, then narrows the ranges once. It is called from onCreateView,
     * and again from onThemeChanged after the old pickers are removed.
     */
    public final void createPickers() {
        View datePickerView = View.inflate(
                context, ContextMenuLayouts.tab_alarm_date_picker, datePickerContainer);
        datePicker = datePickerView.findViewById(ContextMenuIds.date_picker);
        View timePickerView = View.inflate(
                context, ContextMenuLayouts.tab_alarm_time_picker, timePickerContainer);
        timePicker = timePickerView.findViewById(ContextMenuIds.time_picker);

        // Also blocks past days in picker modes that do not expose the spinners updateDatePicker
        // adjusts.
        datePicker.setMinDate(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(tabAlarm.getDateTime());
        datePicker.updateDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // The values are loaded before the listeners are attached at the lines below. That way,
        // loading them does not run selectSchedule(0) and turn a preset schedule into a manual
        // one.
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));

        // Order matters here. The date is stored first, the month and day ranges are narrowed to
        // it, then the time is checked again because today and other days have different limits,
        // and finally the schedule becomes manual.
        datePicker.setOnDateChangedListener((picker, year, month, dayOfMonth) -> {
            tabAlarm.setDate(year, month, dayOfMonth);
            updateDatePicker();
            updateTimePicker();
            selectSchedule(0);
        });
        // The listener does not store hourOfDay or minute itself. updateTimePicker reads the
        // pickers, applies the limits and writes the time into the alarm.
        timePicker.setOnTimeChangedListener((picker, hourOfDay, minute) -> {
            updateTimePicker();
            selectSchedule(0);
        });

        updateDatePicker();
        updateTimePicker();
    }

    public final boolean isPickerVisible() {
        return (datePicker != null && datePicker.getVisibility() == View.VISIBLE) || (timePicker != null && timePicker.getVisibility() == View.VISIBLE);
    }

    /**
     * When expanded, the five option items and their bottom divider are shown and the summary text
     * takes the primary-text color. When collapsed they are hidden and the text takes the
     * pill-text color.
     */
    public final void updateOffsetView(boolean expanded) {
        offsetOption.setText(TabAlarmUtils.getOffsetText(tabAlarm.getOffset(), context));
        offsetOption.setTextColor(context.getColor(expanded
                ? ContextMenuColors.tab_alarm_primary_text_color
                : ContextMenuColors.tab_alarm_value_pill_text_color));

        offsetBottomDivider.setVisibility(expanded ? View.VISIBLE : View.GONE);
        for (OptionItemView option : optionItems) {
            option.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Each item is matched by comparing its selectionState with the stored offset. The selected
     * one gets the pill background, and the others get resource 0, which removes it. Because the
     * offset shifts the earliest allowed time, the time is checked again before the labels and the
     * confirm button refresh, and the invalid-time warning is hidden.
     */
    public final void selectOffsetOption(int offset) {
        tabAlarm.setOffset(offset);

        for (OptionItemView option : optionItems) {
            boolean selected = tabAlarm.getOffset() == option.selectionState;
            option.setBackgroundResource(selected ? ContextMenuDrawables.tab_alarm_value_pill_bg : 0);
            option.setSelected(selected);
        }
        offsetOption.setText(TabAlarmUtils.getOffsetText(tabAlarm.getOffset(), context));

        updateTimePicker();
        updateDateTimeText();
        updateConfirmButton();
        invalidTimeContainer.setVisibility(View.GONE);
    }

    /**
     * The add order fixes the offset values: exactly = 0, 5 min = 1, 10 min = 2, 30 min = 3, 1 h =
     * 4. This matches the labels used when confirm logs the offset.
     */
    private void createOptionItems(View view) {
        optionItems.add(view.findViewById(ContextMenuIds.exactly_option_item));
        optionItems.add(view.findViewById(ContextMenuIds.b_5min_option_item));
        optionItems.add(view.findViewById(ContextMenuIds.b_10min_option_item));
        optionItems.add(view.findViewById(ContextMenuIds.b_30min_option_item));
        optionItems.add(view.findViewById(ContextMenuIds.b_1h_option_item));

        for (int i = 0; i < optionItems.size(); i++) {
            OptionItemView optionItem = optionItems.get(i);
            optionItem.selectionState = i;
            optionItem.optionText.setText(TabAlarmUtils.getOffsetText(i, optionItem.getContext()));
            optionItem.setGravity(Gravity.CENTER);
            optionItem.selectIcon.setVisibility(View.GONE);
            optionItem.setOnClickListener(this);
        }
    }

    /**
     * Any schedule change hides the invalid-time warning and recomputes the confirm button.
     */
    public final void selectSchedule(int schedule) {
        tabAlarm.setSchedule(schedule);
        updateDateTimeText();
        updateTextColors(isPickerVisible());
        updateConfirmButton();
        invalidTimeContainer.setVisibility(View.GONE);
    }

    /**
     * Shows only one picker, the date or the time depending on dateSelected, and only while
     * expanded. This relies on createPickers having run.
     */
    public final void updateScheduleVisibility(boolean pickerVisible) {
        updateDateTimeText();
        updateTextColors(pickerVisible);
        datePicker.setVisibility(pickerVisible && dateSelected ? View.VISIBLE : View.GONE);
        timePicker.setVisibility(pickerVisible && !dateSelected ? View.VISIBLE : View.GONE);
        scheduleBottomDivider.setVisibility(pickerVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Each missing permission shows its own row. When the alarm permission is missing and the
     * stored "has_shown_tab_alarm_permission_request" flag is false, the delegate is asked to
     * request it with false. Running on every resume keeps the rows in step after the user comes
     * back from granting permission.
     */
    public final void updatePermissionViews() {
        boolean hasReminderPermission = delegate.hasReminderPermission();
        boolean hasAlarmPermission = delegate.hasAlarmPermission();

        permissionReminderContainer.setVisibility(hasReminderPermission ? View.GONE : View.VISIBLE);
        permissionAlarmContainer.setVisibility(hasAlarmPermission ? View.GONE : View.VISIBLE);

        permissionDivider.setVisibility(View.GONE);

        if (!hasAlarmPermission && !WhalePreferenceManager.getInstance().preferences.getBoolean(
                "has_shown_tab_alarm_permission_request", false)) {
            delegate.requestPermission(false);
        }

        updateConfirmButton();
    }

    /**
     * The button is enabled only when both permissions are granted, the title is non-empty and the
     * alarm's exact time is after now. It returns early when the state is unchanged, so the
     * background and text color are swapped only on a transition.
     */
    public final void updateConfirmButton() {
        boolean enabled = delegate.hasReminderPermission() && delegate.hasAlarmPermission();
        enabled &= !TextUtils.isEmpty(titleEdit.getText());
        enabled &= tabAlarm.getExactDateTime() > System.currentTimeMillis();

        if (enabled == confirmButton.isEnabled()) return;
        if (enabled) {
            confirmButton.setEnabled(true);
            confirmButton.setBackground(getResources().getDrawable(ContextMenuDrawables.common_primary_button_bg, null));
            confirmButton.setTextColor(getResources().getColor(ContextMenuColors.tab_alarm_confirm_text_color, null));
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setBackground(getResources().getDrawable(ContextMenuDrawables.tab_alarm_confirm_button_bg_disabled, null));
            confirmButton.setTextColor(getResources().getColor(ContextMenuColors.tab_alarm_confirm_text_disabled_color, null));
        }
    }

    /**
     * Resolves a framework id by name in the "android" package and searches the DatePicker for it.
     * It returns null when the picker does not exist yet, when the id is unknown (0), or when the
     * current picker mode has no such child.
     */
    public final NumberPicker findDatePickerChild(String idName) {
        if (datePicker != null) {
            int childId = Resources.getSystem().getIdentifier(idName, "id", "android");
            if (childId != 0) {
                return datePicker.findViewById(childId);
            }
        }
        return null;
    }

    public final NumberPicker findTimePickerChild(String idName) {
        if (timePicker != null) {
            int childId = Resources.getSystem().getIdentifier(idName, "id", "android");
            if (childId != 0) {
                return timePicker.findViewById(childId);
            }
        }
        return null;
    }

    /**
     * Tablets use the shared tablet layout. On phones, only a dialog that is not a
     * WhaleSheetDialog is given a fixed width and full height. Null dialogs or windows are
     * ignored.
     */
    public final void applyDialogLayout(Dialog dialog) {
        if (dialog == null || dialog.getWindow() == null) return;
        if (tabletLayout) {
            DialogUtils.applyTabletLayout(dialog);
        } else {
            if (!(dialog instanceof WhaleSheetDialog)) {
                int width = getResources().getDimensionPixelSize(
                        ContextMenuDimens.reader_mode_appearance_popup_width);
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        applyDialogLayout(getDialog());
        updatePermissionViews();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ContextMenuLayouts.edit_tab_alarm_popup, container, false);

        if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            DialogUtils.applyTabletStyle(view);
        }
        DialogUtils.setDismissAction(view, this::dismiss);

        closeIcon = view.findViewById(ContextMenuIds.new_era_sheet_close_icon);
        containerView = view.findViewById(ContextMenuIds.container);
        cardView = view.findViewById(ContextMenuIds.card);
        ((WhaleSheetLayout) containerView).setScrollViews(
                view.findViewById(ContextMenuIds.tab_alarm_scroll), cardView);
        containerView.setClipToOutline(true);
        cardView.setClipToOutline(true);

        scheduleDivider = view.findViewById(ContextMenuIds.divider_schedule);
        offsetDivider = view.findViewById(ContextMenuIds.divider_offset);
        scheduleBottomDivider = view.findViewById(ContextMenuIds.divider_schedule_bottom);
        offsetBottomDivider = view.findViewById(ContextMenuIds.divider_offset_bottom);
        popupTitle = view.findViewById(ContextMenuIds.popup_title);
        ViewCompat.setAccessibilityHeading(popupTitle, true);
        thumbnail = view.findViewById(ContextMenuIds.thumbnail);
        titleEdit = view.findViewById(ContextMenuIds.title);
        titleClear = view.findViewById(ContextMenuIds.title_clear);
        scheduleContainer = view.findViewById(ContextMenuIds.schedule_container);
        scheduleIcon = view.findViewById(ContextMenuIds.schedule_icon);
        scheduleTitle = view.findViewById(ContextMenuIds.schedule_title);
        scheduleDateOption = view.findViewById(ContextMenuIds.schedule_date_option);
        scheduleTimeOption = view.findViewById(ContextMenuIds.schedule_time_option);
        datePickerContainer = view.findViewById(ContextMenuIds.date_picker_container);
        timePickerContainer = view.findViewById(ContextMenuIds.time_picker_container);
        offsetContainer = view.findViewById(ContextMenuIds.offset_container);
        offsetIcon = view.findViewById(ContextMenuIds.offset_icon);
        offsetText = view.findViewById(ContextMenuIds.offset_text);
        offsetOption = view.findViewById(ContextMenuIds.offset_option);
        permissionDivider = view.findViewById(ContextMenuIds.permission_divider);
        permissionAlarmContainer = view.findViewById(ContextMenuIds.permission_alarm_container);
        permissionAlarmGo = view.findViewById(ContextMenuIds.permission_alarm_go);
        permissionReminderContainer = view.findViewById(ContextMenuIds.permission_reminder_container);
        permissionReminderGo = view.findViewById(ContextMenuIds.permission_reminder_go);
        invalidTimeContainer = view.findViewById(ContextMenuIds.invalid_time_container);
        confirmButton = view.findViewById(ContextMenuIds.confirm_button);
        goToTabButton = view.findViewById(ContextMenuIds.go_to_tab);

        titleClear.setOnClickListener(this);
        scheduleContainer.setOnClickListener(this);
        scheduleDateOption.setOnClickListener(this);
        scheduleTimeOption.setOnClickListener(this);
        offsetContainer.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        permissionAlarmGo.setOnClickListener(this);
        permissionReminderGo.setOnClickListener(this);
        goToTabButton.setOnClickListener(this);

        createOptionItems(view);
        // These run before the title is set and before createPickers. So updateTimePicker returns
        // early here, and the confirm button is computed against an empty title until onResume.
        selectSchedule(tabAlarm.getSchedule());
        selectOffsetOption(tabAlarm.getOffset());
        createPickers();

        titleEdit.setText(tabAlarm.getTitle());
        // The starting title doubles as the hint, so it stays visible after the field is cleared.
        titleEdit.setHint(tabAlarm.getTitle());
        titleEdit.setOnFocusChangeListener((v, hasFocus) -> titleClear.setVisibility(
                hasFocus && titleEdit.length() > 0 ? View.VISIBLE : View.GONE));
        // Attached after setText, so setting the starting title does not trigger this callback.
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable text) {
                titleClear.setVisibility(
                        titleEdit.hasFocus() && text.length() > 0 ? View.VISIBLE : View.GONE);
                updateConfirmButton();
            }
        });

        if (owner == 0) {
            goToTabButton.setVisibility(View.VISIBLE);
        } else if (owner == 1) {
            updateScheduleVisibility(true);
        }

        // Registered here and removed in onDestroy. onThemeChanged uses views bound above, so it
        // must not be registered any earlier.
        WhaleThemeManager.getInstance().addNightModeListener(this);

        // When ProfileManager.isInitialized() is false the popup dismisses itself right after its view is built.
        // The thumbnail is loaded only in the other case.
        if (!ProfileManager.isInitialized()) {
            dismiss();
        } else {
            IconLoaderFactory.createLoader(IconLoaderFactory.LOADER_TYPE.TAB_ALARM)
                    .loadIcon(tabAlarm.getUrl(), thumbnail);
        }
        return view;
    }

    @Override
    public final void onClick(View view) {
        if (titleClear == view) {
            titleEdit.setText("");
            return;
        }
        if (titleEdit.hasFocus()) {
            titleEdit.clearFocus();
            InputMethodManager m = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            m.hideSoftInputFromWindow(titleEdit.getWindowToken(), 0);
        }
        // The date or time label forces a manual schedule and opens the matching picker. The
        // section header toggles the pickers open or closed. Either way the offset list collapses,
        // so only one section is open at a time.
        if (scheduleContainer == view || scheduleDateOption == view || scheduleTimeOption == view) {
            boolean expanded = true;
            int selectedSchedule = tabAlarm.getSchedule();
            if (scheduleDateOption == view) {
                dateSelected = true;
                selectedSchedule = 0;
            } else if (scheduleTimeOption == view) {
                dateSelected = false;
                selectedSchedule = 0;
            } else {
                expanded = !isPickerVisible();
            }
            updateScheduleVisibility(expanded);
            updateOffsetView(false);
            selectSchedule(selectedSchedule);

            // Show the picker that matches the selected option
            if (tabAlarm.getSchedule() == 0 && expanded) {
                if (dateSelected && datePicker.getVisibility() == View.GONE) {
                    datePicker.setVisibility(View.VISIBLE);
                    timePicker.setVisibility(View.GONE);
                } else if (!dateSelected && timePicker.getVisibility() == View.GONE) {
                    datePicker.setVisibility(View.GONE);
                    timePicker.setVisibility(View.VISIBLE);
                }
            }
        } else if (offsetContainer == view) {
            updateScheduleVisibility(false);
            // The list is treated as collapsed when the first item is hidden, so this toggles it,
            // and the schedule section is closed.
            updateOffsetView(optionItems.get(0).getVisibility() == View.GONE);
        } else if (confirmButton == view) {
            // An empty title only refreshes the button and leaves the popup open.
            String title = String.valueOf(titleEdit.getText());
            if (TextUtils.isEmpty(title)) {
                updateConfirmButton();
                return;
            }

            boolean add = owner == 1;
            boolean defaultTitle = tabAlarm.getTitle().equals(title);
            // Despite its name, this flag is true when either the schedule or the offset differs
            // from the snapshot taken in onCreate. The boolean that update returns is used as the
            // title-edited flag.
            boolean offsetChanged = originalSchedule != tabAlarm.getSchedule();
            offsetChanged |= originalOffset != tabAlarm.getOffset();
            boolean editedTitle = tabAlarm.update(offsetChanged, title);
            // Checked after update. If the alarm's exact time is not after now, the warning is
            // shown and the popup stays open, with nothing saved or logged.
            boolean setInvalidTime = tabAlarm.getExactDateTime() <= System.currentTimeMillis();
            if (setInvalidTime) {
                updateConfirmButton();
                invalidTimeContainer.setVisibility(View.VISIBLE);
                return;
            } else if (add || editedTitle || timeEdited) {
                delegate.saveAlarm(tabAlarm);
            }

            // Three events follow. The title is labeled default when it equals the alarm's title.
            // The schedule maps 1 → tomorrow, 2 → nextWeek, anything else → manual, and the offset
            // maps 1–4 to 5min/10min/30min/1hour, with anything else → atTime.
            WLog.logEvent("tabAlert",
                    add ? "save_title" : "edit_title",
                    "tap",
                    defaultTitle ? "default" : "custom");
            int schedule = tabAlarm.getSchedule();
            WLog.logEvent("tabAlert",
                    add ? "save_date" : "edit_date",
                    "tap",
                    schedule == 1 ? "tomorrow" : schedule == 2 ? "nextWeek" : "manual");
            int offset = tabAlarm.getOffset();
            WLog.logEvent("tabAlert",
                    add ? "save_alert" : "edit_alert",
                    "tap",
                    offset == 1 ? "5min"
                            : offset == 2 ? "10min" : offset == 3 ? "30min" : offset == 4 ? "1hour" : "atTime");
            this.dismiss();
        } else if (permissionAlarmGo == view) {
            // A tap asks for the alarm permission with true. The automatic request in
            // updatePermissionViews passes false.
            delegate.requestPermission(true);
        } else if (permissionReminderGo == view) {
            // The reminder-permission row hands the alarm to delegate.dismissAlarm and closes the
            // popup.
            delegate.dismissAlarm();
            this.dismiss();
        } else if (goToTabButton == view) {
            delegate.openPageUrl(tabAlarm.getUrl());
            this.dismiss();
            WLog.logEvent("tabAlert", "list_goToPage", "tap");
        } else {
            // Any other clicked view is matched against the offset items, and the first match sets
            // the offset.
            for (OptionItemView optionItem : optionItems) {
                if (optionItem == view) {
                    selectOffsetOption(optionItem.selectionState);
                    break;
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        WhaleThemeManager.getInstance().removeNightModeListener(this);
    }

    @Override
    public final void onThemeChanged(boolean isNewIncognito) {
        int textColor = context.getColor(ContextMenuColors.tab_alarm_text_color);
        ColorStateList iconColor = AppCompatResources.getColorStateList(context, ContextMenuColors.tab_alarm_icon_color);
        int dividerColor = context.getColor(ContextMenuColors.tab_alarm_divider_color);

        containerView.setBackground(context.getDrawable(ContextMenuDrawables.new_era_sheet_bg));
        cardView.setBackground(context.getDrawable(ContextMenuDrawables.new_era_sheet_card_bg));
        DialogUtils.applySheetStyle(containerView);

        containerView.setClipToOutline(true);
        cardView.setClipToOutline(true);

        scheduleDivider.setBackgroundColor(dividerColor);
        offsetDivider.setBackgroundColor(dividerColor);
        scheduleBottomDivider.setBackgroundColor(dividerColor);
        offsetBottomDivider.setBackgroundColor(dividerColor);
        permissionDivider.setBackgroundColor(dividerColor);
        popupTitle.setTextColor(textColor);
        titleEdit.setTextColor(textColor);
        scheduleTitle.setTextColor(textColor);
        offsetText.setTextColor(textColor);

        updateTextColors(isPickerVisible());

        // An empty list counts as collapsed. Otherwise the list is expanded when the first item is
        // visible.
        boolean offsetExpanded = !optionItems.isEmpty() && (optionItems.get(0).getVisibility() == View.VISIBLE);
        offsetOption.setTextColor(context.getColor(offsetExpanded
                ? ContextMenuColors.tab_alarm_primary_text_color
                : ContextMenuColors.tab_alarm_value_pill_text_color));

        scheduleIcon.setImageTintList(iconColor);
        offsetIcon.setImageTintList(iconColor);

        // Re-create the pickers, keeping their visibility
        int dateVisibility = datePicker.getVisibility();
        int timeVisibility = timePicker.getVisibility();
        datePickerContainer.removeView(datePicker);
        timePickerContainer.removeView(timePicker);
        createPickers();
        datePicker.setVisibility(dateVisibility);
        timePicker.setVisibility(timeVisibility);

        // Styled directly from the current enabled state, because updateConfirmButton would return
        // early without changes when the state has not changed.
        if (confirmButton.isEnabled()) {
            confirmButton.setBackground(context.getDrawable(ContextMenuDrawables.common_primary_button_bg));
            confirmButton.setTextColor(context.getColor(ContextMenuColors.tab_alarm_confirm_text_color));
        } else {
            confirmButton.setBackground(context.getDrawable(ContextMenuDrawables.tab_alarm_confirm_button_bg_disabled));
            confirmButton.setTextColor(context.getColor(ContextMenuColors.tab_alarm_confirm_text_disabled_color));
        }

        if (owner == 0) {
            goToTabButton.setImageTintList(AppCompatResources.getColorStateList(context, ContextMenuColors.tab_alarm_go_to_tab_tint));
        }

        if (closeIcon != null) {
            closeIcon.setBackground(context.getDrawable(ContextMenuDrawables.new_era_sheet_close_bg));
            closeIcon.setImageTintList(ColorStateList.valueOf(context.getColor(ContextMenuColors.new_era_sheet_close_icon)));
        }
    }

    /**
     * Extends Parcelable so it can be stored in the fragment's arguments. Permission checks,
     * permission requests, opening the page, dismissing and saving are all handed to it.
     */
    public interface Delegate extends Parcelable {
        boolean hasReminderPermission();

        boolean hasAlarmPermission();

        void requestPermission(boolean success);

        void openPageUrl(String url);

        void dismissAlarm();

        void saveAlarm(TabAlarm tabAlarm);
    }
}
