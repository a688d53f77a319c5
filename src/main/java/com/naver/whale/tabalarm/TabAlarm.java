/*
 * Model of one tab alarm: key, URL, title, a Calendar date and time, a schedule option and an
 * offset. getExactDateTime adds TabAlarmUtils' schedule and offset adjustments to the calendar
 * time. That value drives both ordering in compareTo and when the alarm fires. The parcel carries
 * the key, URL, title, schedule and offset but not the calendar, which is reset to the next full
 * hour when read back.
 */
package com.naver.whale.tabalarm;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.Keep;

import java.util.Calendar;


@Keep
public class TabAlarm implements Comparable<TabAlarm>, Parcelable {
    public static final String TIME_IN_MS = "timeInMills";
    public static final String ACTION_NOTIFY_ALARM = "tab_alarm.intent.action.notify";
    public static final String ID_EXTRA_NAME = "id";
    public static final String TITLE_EXTRA_NAME = "title";
    public static final String URL_EXTRA_NAME = "url";
    public static final int INVALID_KEY = -1;
    /** Key of the alarm */
    @Keep private int mKey;
    /** Url of the tab */
    @Keep private String mUrl;
    /** Title of the alarm */
    @Keep private String mTitle;
    /** Date and time for the tab alarm */
    @Keep private Calendar mCalender;
    /** Schedule option (default: 0) **/
    @Keep private int mSchedule;
    /** Offset (default: 0) **/
    @Keep private int mOffset;

    /**
     * Rounds up to the next full hour of epoch time. For example, 10:25:30 plus one hour is
     * 11:25:30, and subtracting the 25:30 remainder gives 11:00:00.
     */
    private void initCalendar() {
        mCalender = Calendar.getInstance();

        long currentTimeMillis = System.currentTimeMillis();
        currentTimeMillis += DateUtils.HOUR_IN_MILLIS;  // 다음시간으로 초기화
        currentTimeMillis -= (currentTimeMillis % DateUtils.HOUR_IN_MILLIS);
        mCalender.setTimeInMillis(currentTimeMillis);
    }

    public TabAlarm(Parcel in) {
        // Reads fields in the same order writeToParcel writes them. The delegated constructor
        // resets the calendar, since it is not parceled.
        this(in.readInt(), in.readString(), in.readString());

        mSchedule = in.readInt();
        mOffset = in.readInt();
    }

    public TabAlarm(int key, String url, String title) {
        mKey = key;
        mUrl = url;
        mTitle = title;
        mSchedule = 0;
        mOffset = 0;

        initCalendar();
    }

    public TabAlarm copy() {
        TabAlarm alarm = new TabAlarm(mKey, mUrl, mTitle);

        alarm.mSchedule = mSchedule;
        alarm.mOffset = mOffset;
        // The calendar is cloned so that date and time edits on the copy do not change this alarm.
        alarm.mCalender = (Calendar) mCalender.clone();

        return alarm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getDateTime() {
        return mCalender.getTimeInMillis();
    }

    /**
     * Get actual scheduled date time for the alarm
     * @return date time in milliseconds
     */
    public long getExactDateTime() {
        long time = mCalender.getTimeInMillis();

        return TabAlarmUtils.computeAlarmTime(time, mSchedule)
                + TabAlarmUtils.getOffsetMillis(mOffset);
    }

    public long getExactDateTimeWithOffset() {
        // One minute earlier than getExactDateTime. Scheduling and the boot check use this value.
        return getExactDateTime() - 60 * 1000;
    }

    public int getKey() {
        return mKey;
    }

    public String getKeyString() {
        return String.valueOf(mKey);
    }

    public int getOffset() {
        return mOffset;
    }

    public int getSchedule() {
        return mSchedule;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isSameUrl(String url) {
        return TextUtils.equals(mUrl, url);
    }

    public void setDate(int year, int month, int dayOfMonth) {
        // Calendar.set takes a zero-based month and leaves the time of day as it was.
        mCalender.set(year, month, dayOfMonth);
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }

    public void setSchedule(int selection) {
        mSchedule = selection;
    }

    public void setTime(int hourOfDay, int minute) {
        mCalender.set(Calendar.HOUR_OF_DAY, hourOfDay);
        mCalender.set(Calendar.MINUTE, minute);
    }

    /**
     * Returns true if the caller reports a URL change or the title differs. It also folds the
     * schedule adjustment into the calendar and resets the schedule to 0, so later
     * getExactDateTime calls do not apply it twice. The offset is kept.
     */
    public boolean update(boolean isUrlChanged, String title) {
        boolean isUpdated = isUrlChanged;

        if (!mTitle.equals(title)) {
            mTitle = title;
            isUpdated = true;
        }

        long time = mCalender.getTimeInMillis();

        time = TabAlarmUtils.computeAlarmTime(time, mSchedule);
        mCalender.setTimeInMillis(time);
        mSchedule = 0;

        return isUpdated;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mKey);
        dest.writeString(mUrl);
        dest.writeString(mTitle);

        dest.writeInt(mSchedule);
        dest.writeInt(mOffset);
    }

    public static final Creator<TabAlarm> CREATOR = new Creator<TabAlarm>() {
        @Override
        public TabAlarm createFromParcel(Parcel in) {
            return new TabAlarm(in);
        }

        @Override
        public TabAlarm[] newArray(int size) {
            return new TabAlarm[size];
        }
    };

    /**
     * Orders by exact firing time; alarms at the same time are ordered by title, ignoring case.
     */
    @Override
    public int compareTo(TabAlarm o) {
        int byTime = Long.compare(
                getExactDateTime(), o.getExactDateTime());

        if (byTime == 0) {
            return mTitle.compareToIgnoreCase(o.mTitle);
        }

        return byTime;
    }
}
