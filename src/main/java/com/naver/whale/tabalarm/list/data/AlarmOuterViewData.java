/*
 * Pairs one section's date header with the alarms listed under it; AlarmListOuterViewHolder.bind
 * reads both through the getters to fill the header text and the inner list.
 */
package com.naver.whale.tabalarm.list.data;

import androidx.annotation.NonNull;

import com.naver.whale.tabalarm.TabAlarm;

import java.util.List;

/**
 * 외부 리스트에 들어갈 데이터.
 */
public class AlarmOuterViewData {

    @NonNull public final AlarmTitle title;
    @NonNull public final List<TabAlarm> alarmList;

    public AlarmOuterViewData(@NonNull AlarmTitle title, @NonNull List<TabAlarm> tabAlarms) {
        this.title = title;
        this.alarmList = tabAlarms;
    }

    @NonNull
    public List<TabAlarm> getAlarmList() {
        return alarmList;
    }

    @NonNull
    public AlarmTitle getTitle() {
        return title;
    }
}
