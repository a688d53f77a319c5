package com.naver.whale.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import gen.base_module.R;

/**
 * A dialog that prompts the user for the time of day using a {@link TimePicker}.
 *
 * @see TimePickerDialog
 */
public class SpinnerTimePickerDialog extends AlertDialog implements DialogInterface.OnClickListener,
    TimePicker.OnTimeChangedListener {

  /**
   * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState.
   */
  public static final String KEY_HOUR = "hour";
  public static final String KEY_MINUTE = "minute";
  public static final String KEY_IS_24_HOUR = "is24hour";

  public TimePicker timePicker;
  public OnTimeSetListener listener;

  /**
   * Creates a new time picker dialog.
   *
   * @param context the parent context
   * @param listener the listener to call when the time is set
   * @param hourOfDay the initial hour
   * @param minute the initial minute
   * @param is24HourView whether this is a 24 hour view or AM/PM
   */
  public SpinnerTimePickerDialog(Context context, OnTimeSetListener listener,
      int hourOfDay, int minute, boolean is24HourView) {
    // A theme of 0 makes resolveThemeResId read the context's timePickerDialogTheme attribute.
    this(context, 0, listener, hourOfDay, minute, is24HourView);
  }

  /**
   * Creates a new time picker dialog with the specified theme.
   *
   * @param context the parent context
   * @param themeResId the resource ID of the theme to apply to this dialog
   * @param listener the listener to call when the time is set
   * @param hour the initial hour
   * @param minute the initial minute
   * @param is24HourView Whether this is a 24 hour view or AM/PM
   */
  public SpinnerTimePickerDialog(
      Context context,
      int themeResId,
      OnTimeSetListener listener,
      int hour,
      int minute,
      boolean is24HourView) {
    super(context, resolveThemeResId(context, themeResId));
    this.listener = listener;

    final Context dialogContext = getContext();
    final LayoutInflater inflater = LayoutInflater.from(dialogContext);
    final View view = inflater.inflate(R.layout.whale_spinner_time_picker_dialog,
        /* root */ null);
    setView(view);

    setButton(BUTTON_POSITIVE, dialogContext.getString(R.string.ok), this);
    setButton(BUTTON_NEGATIVE, dialogContext.getString(R.string.cancel), this);

    timePicker = view.findViewById(R.id.timePicker);
    timePicker.setIs24HourView(is24HourView);
    timePicker.setCurrentHour(hour);
    timePicker.setCurrentMinute(minute);
    timePicker.setOnTimeChangedListener(this);
  }

  public static int resolveThemeResId(Context context, int themeResId) {
    if (themeResId == 0) {
      final TypedValue outValue = new TypedValue();
      context.getTheme().resolveAttribute(android.R.attr.timePickerDialogTheme,
          outValue, true);
      return outValue.resourceId;
    } else {
      return themeResId;
    }
  }

  public void updateTime(int hourOfDay, int minuteOfHour) {
    timePicker.setCurrentHour(hourOfDay);
    timePicker.setCurrentMinute(minuteOfHour);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case BUTTON_POSITIVE:
        // Clearing focus commits any value still being typed into the spinner before hour and
        // minute are read.
        timePicker.clearFocus();
        if (listener != null) {
          listener.onTimeSet(timePicker, timePicker.getCurrentHour(),
              timePicker.getCurrentMinute());
        }
        // The positive button dismisses and the negative button cancels, so cancel listeners fire
        // only for the negative button.
        dismiss();
        break;
      case BUTTON_NEGATIVE:
        cancel();
        break;
    }
  }

  @Override
  public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
    // do nothing.
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // A missing key reads as 0 or false.
    final int hour = savedInstanceState.getInt(KEY_HOUR);
    final int minute = savedInstanceState.getInt(KEY_MINUTE);
    timePicker.setIs24HourView(savedInstanceState.getBoolean(KEY_IS_24_HOUR));
    timePicker.setCurrentHour(hour);
    timePicker.setCurrentMinute(minute);
  }

  @Override
  public Bundle onSaveInstanceState() {
    final Bundle state = super.onSaveInstanceState();
    // The hour is stored as 0–23 whether the view shows 12 or 24 hours.
    state.putInt(KEY_HOUR, timePicker.getCurrentHour());
    state.putInt(KEY_MINUTE, timePicker.getCurrentMinute());
    state.putBoolean(KEY_IS_24_HOUR, timePicker.is24HourView());
    return state;
  }

  /**
   * The callback interface used to indicate the user is done filling in
   * the time (they clicked on the positive button).
   *
   * @see TimePickerDialog
   */
  public interface OnTimeSetListener {

    /**
     * @param view : view
     * @param hourOfDay : hour
     * @param minute : minute
     */
    void onTimeSet(TimePicker view, int hourOfDay, int minute);
  }
}
