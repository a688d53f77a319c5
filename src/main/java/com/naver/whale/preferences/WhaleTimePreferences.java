/*
 * A settings row that shows a time description and, on tap, opens a spinner time picker at hour
 * and minute. Callers set description, hour, minute and timeListener directly; the row never
 * updates them after a pick, so the listener has to do that if the next dialog should open at the
 * new time.
 */
package com.naver.whale.preferences;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.naver.whale.widget.SpinnerTimePickerDialog;

import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.StyleRes;

/**
 * 시간을 설정하는 Preference
 */
public class WhaleTimePreferences extends Preference {

    public TextView descriptionView;
    public String description;

    /**
     * Initial picker values, 0 and 0 by default.
     */
    public int hour = 0;
    public int minute = 0;

    public SpinnerTimePickerDialog.OnTimeSetListener timeListener;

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
        // A null or empty description leaves the text the layout already had.
        if (!TextUtils.isEmpty(description) && descriptionView != null) {
            descriptionView.setText(description);
        }
    }

    @Override
    public final void onClick() {
        // The dialog is built anew on each tap, so changes to hour, minute or timeListener take
        // effect on the next click.
        int theme = StyleRes.ThemeOverlay_Whale_Dialog;
        Context context = getContext();
        // 테마가 없으면 시스템의 time picker 다이얼로그 테마를 사용 (the dialog's constructor resolves it);
        // it shows a 12-hour picker at the row's time, and hands the picked time to timeListener.
        SpinnerTimePickerDialog dialog = new SpinnerTimePickerDialog(context, theme, timeListener, hour, minute, false);
        dialog.setTitle(getTitle());
        dialog.show();
    }
}
