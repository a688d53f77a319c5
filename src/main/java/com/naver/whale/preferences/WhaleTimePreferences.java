package com.naver.whale.preferences;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import java.util.WeakHashMap;

import unnamed.AlertDialogController;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.StyleRes;
import unnamed.TimeChangeListener;
import unnamed.WeakRegistry;
import unnamed.WhaleTimePickerDialog;

/**
 * 시간을 설정하는 Preference
 */
public class WhaleTimePreferences extends Preference {

    public TextView descriptionView;
    public String description;

    /**
     * These seed the picker every time the dialog opens, 00:00 by default. This class never writes
     * them back. Picked times go only to timeListener.
     */
    public int hour = 0;
    public int minute = 0;

    public TimeChangeListener timeListener;

    public WhaleTimePreferences(Context context) {
        this(context, null);
    }

    public WhaleTimePreferences(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(ContextMenuLayouts.whale_time_preferences_layout);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        descriptionView = holder.itemView.findViewById(ContextMenuIds.time_description);
        // An empty description leaves the layout's own text in place.
        if (!TextUtils.isEmpty(description) && descriptionView != null) {
            descriptionView.setText(description);
        }
    }

    @Override
    public final void onClick() {
        WeakHashMap entries = WeakRegistry.entries;
        int theme = StyleRes.ThemeOverlay_Whale_Dialog;
        Context context = getContext();
        // 테마가 없으면 시스템의 time picker 다이얼로그 테마를 사용
        if (theme == 0) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.timePickerDialogTheme, value, true);
            theme = value.resourceId;
        }
        WhaleTimePickerDialog dialog = new WhaleTimePickerDialog(context, theme);
        // Copied when clicked, so assigning timeListener later does not reach a dialog that is
        // already open.
        dialog.listener = timeListener;
        Context dialogContext = dialog.getContext();
        View view = LayoutInflater.from(dialogContext).inflate(ContextMenuLayouts.whale_spinner_time_picker_dialog, null);
        dialog.setView(view);
        String okText = dialogContext.getString(ContextMenuStrings.ok);
        AlertDialogController controller = dialog.controller;
        // -1 and -2 match DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. The dialog itself
        // handles both buttons.
        controller.setButton(-1, okText, dialog);
        controller.setButton(-2, dialogContext.getString(ContextMenuStrings.cancel), dialog);
        TimePicker picker = view.findViewById(ContextMenuIds.timePicker);
        // Assigned before the change listener is set, so the dialog holds the picker by the time
        // it gets time changes.
        dialog.timePicker = picker;
        // Only the display is 12-hour. setCurrentHour still takes 0–23, so 14 shows as 2 PM.
        picker.setIs24HourView(Boolean.FALSE);
        picker.setCurrentHour(hour);
        picker.setCurrentMinute(minute);
        picker.setOnTimeChangedListener(dialog);
        dialog.setTitle(getTitle());
        dialog.show();
    }
}
