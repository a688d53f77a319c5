package com.naver.workson.pure.service;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Date strings of the v1/v2 API ("2024-05-01T09:30:00.000+0900"), the host-service value of the
 * X-WON-SdkHostService header, and YouTube video-id checks.
 */
public final class WhaleOnUtils {
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    public static final String SCHEDULE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mmZ";
    private static final Pattern YOUTUBE_VIDEO_ID = Pattern.compile("[A-Za-z0-9_-]{11}");

    /**
     * Null for an empty or unparseable string.
     */
    public static Date getDateFromDateString(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.US).parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The inverse of getDateFromDateString; null for a null date.
     */
    public static String formatDateTime(Date date) {
        return date == null ? null : new SimpleDateFormat(DATE_TIME_FORMAT, Locale.US).format(date);
    }

    /**
     * "WHALE_ON_STUDY" in study mode, "WORKS_ON" for a WORKS sign-in (login types 3 to 5), else
     * "WHALE_ON".
     */
    public static String getHostServiceType(int loginType, boolean isStudyMode) {
        if (isStudyMode) {
            return "WHALE_ON_STUDY";
        }
        return loginType >= 3 && loginType <= 5 ? "WORKS_ON" : "WHALE_ON";
    }

    public static boolean isValidYoutubeVideoId(String videoId) {
        return videoId != null && YOUTUBE_VIDEO_ID.matcher(videoId).matches();
    }
}
