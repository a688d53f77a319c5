package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Text the scrapbook's items show: their save date and the title of an item without one. */
public final class BelliTextUtils {
    private BelliTextUtils() {}

    /** The save date of an item (milliseconds since the epoch) as year.month.day. */
    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(time));
    }

    /** The title shown for an item whose provider gives none of its own: the title, or "". */
    public static String getFallbackTitle(String title) {
        return TextUtils.isEmpty(title) ? "" : title;
    }
}
