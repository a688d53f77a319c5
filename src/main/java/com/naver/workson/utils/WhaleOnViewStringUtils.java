/*
 * Static helpers that build and parse the text the conference screens show or share: room-info
 * blocks for copying, spaced room ids, timers, wrapped messages and clickable links. The URI
 * helpers pull a query parameter or the path out of launch and invite links. Some of them pass the
 * value through CipherHelper and fall back to the raw value. The scheduled-time helpers all parse
 * through getTimeOfScheduledTimeString and compare the result with WhaleOnServerClock.now(). The
 * class keeps no state of its own; getServiceTitle reads the shared init parameters held by
 * ConferenceManagerHolder.
 */
package com.naver.workson.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.service.WhaleOnServerClock;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.StringResourceIds;

public class WhaleOnViewStringUtils {

    static final public String WEBVIEW_INTERFACE_NAME = "whaleOnMobile";
    static final public String SPACE = " ";
    static final public String PROFILE_URL_REMOVE = "REMOVE";
    static final public String PROFILE_URL_EMPTY = "";
    /**
     * Single-space separator that formatRoomId inserts between digit groups and formatPlainRoomId
     * strips out again.
     */
    static final public String CHANNEL_ID_IDENTIFIER = " ";
    /**
     * One hour in milliseconds (3,600,000); formatConferenceTimer switches to an hours field at
     * this value.
     */
    static final public Long HOUR_TO_TIME_MILLIS = 60 * 60 * 1000L;

    public static SpannableStringBuilder appendImageButtonEndOfString(
            Context context,
            TextView textView,
            String string,
            int drawableID,
            int colorID,
            int verticalAlignment,
            View.OnClickListener onClickListener
    ) {
        // Only this wrapper guards against null, so the image helper never pads the literal text
        // "null".
        String safeString = string != null ? string : WhaleOnViewStringUtils.PROFILE_URL_EMPTY;
        SpannableStringBuilder spannable = appendImageEndOfString(context, safeString, verticalAlignment, drawableID, colorID);
        // The listener is set on the whole TextView, not on the image span, so a tap anywhere on
        // the text triggers it.
        textView.setOnClickListener(onClickListener);
        textView.setMovementMethod(new NoSelectLinkMovementMethod());
        return spannable;
    }

    public static SpannableStringBuilder appendImageEndOfString(
            Context context,
            String string,
            int verticalAlignment,
            int drawableID,
            int colorID
    ) {
        // Pads with four spaces; the image span replaces only the last one, leaving three spaces
        // of gap between the text and the icon.
        String appendedString = (string + "    ");
        SpannableStringBuilder spannable = new SpannableStringBuilder(appendedString);
        // A zero drawable id yields the padded text with no span at all.
        if (drawableID != 0) {
            Drawable drawable = context.getDrawable(drawableID);
            if (drawable != null) {
                if (colorID != 0) {
                    // mutate() gives this drawable its own state, so the tint does not spread to
                    // other users of the same resource drawable.
                    drawable.mutate().setTint(context.getColor(colorID));
                }
                // An ImageSpan draws using the drawable's bounds, and the bounds are not set yet
                // at this point; setting them to the intrinsic size gives the icon a drawn size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                WhaleOnImageSpan imageSpan = new WhaleOnImageSpan(drawable, verticalAlignment);

                spannable.setSpan(imageSpan, appendedString.length() - 1, appendedString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public static void copyText(Context context, String copiedString) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the service title, and the toast confirms the copy to the user.
        ClipData clip = ClipData.newPlainText(getServiceTitle(context), copiedString);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, StringResourceIds.works_on_alert_link_copied, Toast.LENGTH_SHORT).show();
    }

    public static String getServiceTitle(Context context) {
        WorksOnInitParameter results = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        // Missing init parameters fall through to the second title resource.
        boolean isWorksOn = (results != null && results.getLaunchedFrom().equals("works_on"));
        return context.getString(isWorksOn ? StringResourceIds.works_on_service_title_works_on : StringResourceIds.works_on_service_title_whale_on);
    }

    public static String getRoomInfoWithoutRoomName(Context context, String accessCode, String password, String url) {
        String serviceTitle = getServiceTitle(context);
        String accessCodeTitle = context.getString(StringResourceIds.works_on_channel_id_desc);
        String roomPasswordTitle = context.getString(StringResourceIds.works_on_channel_password_desc);
        String sharedUrl = url;

        // Lines: title, id line, password line, a blank line, then the URL; the id is shown
        // without separators.
        return serviceTitle +
                "\n" +
                accessCodeTitle + ": " + formatPlainRoomId(accessCode) +
                "\n" +
                roomPasswordTitle + ": " + password +
                "\n\n" +
                sharedUrl;
    }

    public static String getFullRoomInfo(Context context, String channelName, String accessCode, String password, String url) {
        String serviceTitle = getServiceTitle(context);
        String channelNameTitle = context.getString(StringResourceIds.works_on_channel_name_desc);
        String accessCodeTitle = context.getString(StringResourceIds.works_on_channel_id_desc);
        String roomPasswordTitle = context.getString(StringResourceIds.works_on_channel_password_desc);
        String sharedUrl = url;

        // Same layout as getRoomInfoWithoutRoomName, with a channel-name line and a blank line
        // placed before the id.
        return serviceTitle +
                "\n" +
                channelNameTitle + ": " + channelName +
                "\n\n" +
                accessCodeTitle + ": " + formatPlainRoomId(accessCode) +
                "\n" +
                roomPasswordTitle + ": " + password +
                "\n\n" +
                sharedUrl;
    }

    public static String formatTimer(long time) {
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        // UTC keeps the device offset out of a duration; for example 3,723,000 ms formats as
        // 01:02:03.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(date);
    }

    public static String formatConferenceTimer(long time) {
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat;

        // Below one hour the hours field is dropped, so 125,000 ms gives "02:05" and 3,600,000 ms
        // gives "01:00:00".
        if (time >= HOUR_TO_TIME_MILLIS) {
            simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        } else {
            simpleDateFormat = new SimpleDateFormat("mm:ss");
        }
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(date);
    }

    public static String formatPlainRoomId(String accessCode) {
        // Removes every separator space, then keeps at most the first ten characters; for example
        // "123 456 7890" becomes "1234567890".
        String plainAccessCode = accessCode.replace(WhaleOnViewStringUtils.CHANNEL_ID_IDENTIFIER, "");
        if (plainAccessCode.length() > 10) {
            plainAccessCode = plainAccessCode.substring(0, 10);
        }

        return plainAccessCode;
    }

    /**
     * Groups the plain id as 3-3-rest: "12" stays "12", "12345" becomes "123 45", and "1234567890"
     * becomes "123 456 7890".
     */
    public static String formatRoomId(String accessCode) {
        String formattedAccessCode = formatPlainRoomId(accessCode);

        if (formattedAccessCode.length() <= 3) {
            return formattedAccessCode;
        } else {
            if (formattedAccessCode.length() <= 6) {
                return String.format(Locale.getDefault(), "%s%s%s", formattedAccessCode.substring(0, 3), CHANNEL_ID_IDENTIFIER, formattedAccessCode.substring(3, formattedAccessCode.length()));
            } else {
                return String.format(Locale.getDefault(), "%s%s%s%s%s", formattedAccessCode.substring(0, 3), CHANNEL_ID_IDENTIFIER, formattedAccessCode.substring(3, 6), CHANNEL_ID_IDENTIFIER, formattedAccessCode.substring(6, formattedAccessCode.length()));
            }
        }
    }

    public static String getSpaceRemovedLowerCaseString(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        } else {
            // SPACE is used as a regex here, which matches only literal single spaces; tabs and
            // other whitespace are kept.
            return string.replaceAll(WhaleOnViewStringUtils.SPACE, "").toLowerCase();
        }
    }

    public static String getTitledName(String name, String title) {
        return name + " (" + title + ")";
    }

    public static String getInviteUrlFrom(String shareUrl) {
        if (TextUtils.isEmpty(shareUrl)) {
            return "";
        }
        // getQueryParameter returns null when the parameter is absent, so callers can get null as
        // well as "".
        return Uri.parse(shareUrl).getQueryParameter("f");
    }

    public static String getTargetLink(String linkUrl) {
        if (TextUtils.isEmpty(linkUrl)) {
            return "";
        }
        String targetUrl = "";
        // Any parse failure leaves targetUrl as ""; a link without the parameter yields null.
        try {
            Uri uri = Uri.parse(linkUrl);
            targetUrl = uri.getQueryParameter("link");
        } catch (Exception e) {

        }
        return targetUrl;
    }

    public static String getInviteCodeFromWhaleOnScheme(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return "";
        }
        return Uri.parse(scheme).getQueryParameter("p");
    }

    public static String getInviteCodeFromWorksOnScheme(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return "";
        }
        return Uri.parse(scheme).getQueryParameter("inviteCode");
    }

    public static String getStudyCodeFromStudyWebUrl(String schemes, String pathSegmentKey) {
        return WhaleOnStudyLink.studyCodeOf(schemes, pathSegmentKey);
    }

    public static String getAuthTokenFromInviteUrl(String scheme, boolean realEnv, Context context) {
        if (TextUtils.isEmpty(scheme)) {
            return "";
        }
        String encrypted = Uri.parse(scheme).getQueryParameter("at");
        // The value is decrypted only when realEnv is set; a null result from decrypt falls back
        // to the raw query value.
        if (realEnv) {
            String decrypted = CipherHelper.decrypt(encrypted, context);
            if (decrypted != null) {
                return decrypted;
            }
        }
        return encrypted;
    }

    public static String getAccountNameFromInviteUrl(String scheme, boolean realEnv, Context context) {
        if (TextUtils.isEmpty(scheme)) {
            return "";
        }
        String encrypted = Uri.parse(scheme).getQueryParameter("an");
        if (realEnv) {
            String decrypted = CipherHelper.decrypt(encrypted, context);
            if (decrypted != null) {
                return decrypted;
            }
        }
        return encrypted;
    }

    public static String getRoomIdFromWhaleOnScheme(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return "";
        }
        // Every slash in the path is removed, so "/abc" gives "abc" and "/a/b" gives "ab".
        String path = Uri.parse(scheme).getPath();
        if (TextUtils.isEmpty(path)) {
            return "";
        } else {
            return path.replace("/","");
        }
    }

    public static String getRoomIdFromWorksOnScheme(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return "";
        }
        return Uri.parse(scheme).getQueryParameter("roomId");
    }

    public static boolean needPasswordFromWhaleOnScheme(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }
        // Only a case-insensitive "true" counts; a missing value or any other value means no
        // password is needed.
        String needPassword = Uri.parse(scheme).getQueryParameter("pp");
        if (TextUtils.isEmpty(needPassword)) {
            return false;
        }
        return needPassword.equalsIgnoreCase("true");
    }

    public static String getPasswordFromWhaleOnScheme(String scheme, boolean realEnv, Context context) {
        if (TextUtils.isEmpty(scheme)) {
            return "";
        }
        String encrypted = Uri.parse(scheme).getQueryParameter("k");
        if (realEnv) {
            String decrypted = CipherHelper.decrypt(encrypted, context);
            if (decrypted != null) {
                return decrypted;
            }
        }
        return encrypted;
    }

    /**
     * A default profile maps to the REMOVE sentinel, and any other profile maps to the empty
     * string.
     */
    public static String getProfileUrl(boolean isDefaultProfile) {
        if (isDefaultProfile) {
            return WhaleOnViewStringUtils.PROFILE_URL_REMOVE;
        } else {
            return WhaleOnViewStringUtils.PROFILE_URL_EMPTY;
        }
    }

    public static void setWhaleOnUserAgent(WebView webView) {
        // Appends the token to the current user agent, so calling this twice on one WebView
        // appends it twice.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString().concat(" Whale/4.1.0.18 WhaleOn"));
    }

    public static CharSequence getUrlClickable(WhaleOnMainActivity activity, String originText) {
        if (originText == null) {
            return "";
        }
        boolean hasUrl = false;
        SpannableString spannedMessage = new SpannableString(originText);
        try {
            // Each WEB_URL match gets its own UrlClickableSpan, which carries that exact substring
            // as its target.
            Matcher matcher = Patterns.WEB_URL.matcher(spannedMessage);
            while (matcher.find()) {
                hasUrl = true;
                int start = matcher.start();
                int end = matcher.end();
                String url = originText.substring(start, end);
                UrlClickableSpan urlClickableSpan = new UrlClickableSpan(activity, url);
                spannedMessage.setSpan(urlClickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (IllegalStateException e) {
            // exception 발생 시 noop
        }
        // Returns the original String when nothing matched, so callers get a span-free value in
        // that case.
        if (hasUrl) {
            return spannedMessage;
        }
        return originText;
    }

    public static String getTermsUrl(Context context, int serviceType, int modeType) {
        String languageCode = WhaleOnViewUtils.getLanguageCodeForClause();
        int termUrlId;
        // serviceType 3 or 7 selects the first group of resources. In both groups, modeType 0 and
        // 1 pick the two alternate URLs and any other value picks the default one.
        if (serviceType == 3 || serviceType == 7) {
            if (modeType == 0) {
                termUrlId = StringResourceIds.works_on_terms_url_for_whale_space_dev;
            } else if (modeType == 1) {
                termUrlId = StringResourceIds.works_on_terms_url_for_whale_space_stage;
            } else {
                termUrlId = StringResourceIds.works_on_terms_url_for_whale_space;
            }
        } else {
            if (modeType == 0) {
                termUrlId = StringResourceIds.works_on_terms_url_for_naver_dev;
            } else if (modeType == 1) {
                termUrlId = StringResourceIds.works_on_terms_url_for_naver_stage;
            } else {
                termUrlId = StringResourceIds.works_on_terms_url_for_naver;
            }
        }
        String originUrl = context.getString(termUrlId);
        // The clause language code is appended as an hl query parameter; this assumes the resource
        // URL has no query string of its own.
        return (originUrl + "?hl=" + languageCode);
    }

    /**
     * Breaks a message into lines no wider than maxWidth. For example, with 10 px per character
     * and maxWidth 25, "abcdef" becomes "ab\ncd\nef". A maxWidth of 0 or less turns wrapping off,
     * and an empty message returns "".
     */
    public static String insertEnterForPreventWrap(String message, float maxWidth, Paint paint) {
        String result = "";
        String tempMessage = message;
        String screenTalk = "";
        while (tempMessage.length() != 0) {
            float width = paint.measureText(tempMessage);
            String spaceLine;
            if (maxWidth <= 0 || maxWidth >= width) {
                spaceLine = tempMessage;
            } else {
                spaceLine = tempMessage;
                // Drops one trailing character per pass and remeasures until width no longer
                // exceeds maxWidth or only one character is left.
                while (width > maxWidth && spaceLine.length() > 1) {
                    spaceLine = spaceLine.substring(0, spaceLine.length() - 1);
                    width = paint.measureText(spaceLine);
                }
            }

            // An untrimmed piece means the rest of the message fits, which ends the loop.
            // Otherwise the piece is committed with a newline and the loop continues on the
            // remainder. A single character wider than maxWidth still takes one line, so every
            // pass consumes text.
            if (spaceLine.equals(tempMessage)) {
                result = (screenTalk + spaceLine);
                tempMessage = "";
            } else {
                screenTalk = (screenTalk + spaceLine + "\n");
                tempMessage = tempMessage.substring(spaceLine.length());
                result = screenTalk;
            }
        }
        return result;
    }

    public static boolean isInviteUrlFromWhaleClass(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }
        // TextUtils.equals tolerates the null that getInviteUrlFrom returns when the "f" parameter
        // is absent.
        return TextUtils.equals("whale_class", getInviteUrlFrom(scheme));
    }

    public static long getTimeOfScheduledTimeString(String scheduledTimeString) {
        if (TextUtils.isEmpty(scheduledTimeString)) {
            return 0;
        }
        // The first format expects minutes followed by an RFC 822 offset such as +0900. Its result
        // is an absolute instant whatever the UTC setting.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date scheduledDate;
        long scheduledTime = 0;
        try {
            scheduledDate = format.parse(scheduledTimeString);
            scheduledTime = scheduledDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            try {
                // The fallback format takes seconds and milliseconds with no offset, and it is
                // parsed in the device's default time zone. If both formats fail, the result is 0.
                scheduledDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).parse(scheduledTimeString);
                scheduledTime = scheduledDate.getTime();
            } catch (ParseException ee) {
                ee.printStackTrace();
            }
        }
        return scheduledTime;
    }

    public static String getFormattedScheduledTimeString(String scheduledTimeString) {
        if (TextUtils.isEmpty(scheduledTimeString)) {
            return PROFILE_URL_EMPTY;
        }
        long scheduledTime = getTimeOfScheduledTimeString(scheduledTimeString);
        // Formats in the device's default time zone, showing hours and minutes only.
        return android.text.format.DateFormat.format("HH:mm", scheduledTime).toString();
    }

    public static String getFormattedStartTimeTextForStandUpUI(Context context, String scheduledTimeString) {
        long scheduledTime = getTimeOfScheduledTimeString(scheduledTimeString);
        long now = WhaleOnServerClock.now();
        // null when scheduled more than a day ahead
        if ((!(now > scheduledTime) &&
                (now + 86400000L < scheduledTime)) ||
                TextUtils.isEmpty(scheduledTimeString)) {
            return null;
        }
        return (context.getString(StringResourceIds.works_on_schedule_scheduled_time) + SPACE + android.text.format.DateFormat.format("yyyy-MM-dd E HH:mm", scheduledTime).toString());
    }

    public static String getFormattedDescriptionTextForStandUpUI(Context context, boolean isBusy, String scheduledTimeString) {
        long scheduledTime = getTimeOfScheduledTimeString(scheduledTimeString);
        long now = WhaleOnServerClock.now();
        // The busy message is shown only once the scheduled time has passed and the host is busy.
        // Before that time, or when the host is not busy, the not-started message is shown.
        return context.getString(((now > scheduledTime) && isBusy) ? StringResourceIds.works_on_schedule_host_is_busy : StringResourceIds.works_on_schedule_host_had_not_start);
    }

    public static String getYoutubeVideoId(String url) {
        String videoId = "";
        if (!TextUtils.isEmpty(url)) {
            // Group 5 is the id segment after the host and an optional path prefix. For example
            // "youtu.be/abc123" gives "abc123", and ".../watch?v=XYZ" gives "XYZ".
            String pattern = "^((?:https?:)?//)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be|youtube-nocookie.com))(/(?:[\\w\\-]+\\?v=|feature=|watch\\?|e/|embed/|v/)?)([\\w\\-]+)(\\S+)?";
            Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
            Matcher matcher = compiledPattern.matcher(url);
            if (matcher.matches()) {
                videoId = matcher.group(5);
            }
        }
        return videoId;
    }

    public static boolean isYoutubeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String pattern = "^((?:https?:)?//)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be|youtube-nocookie.com))(/(?:[\\w\\-]+\\?v=|feature=|watch\\?|e/|embed/|v/)?)([\\w\\-]+)(\\S+)?";
        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(url);
        // matches() needs the whole string to fit the pattern, so a URL embedded in surrounding
        // text returns false.
        return matcher.matches();
    }
    /**
     * Case-insensitive; any value other than true or false returns null rather than false.
     */
    public static Boolean getBooleanFromString(String booleanString) {
        if (booleanString.equalsIgnoreCase("true")) {
            return true;
        } else if (booleanString.equalsIgnoreCase("false")) {
            return false;
        }
        return null;
    }
}
