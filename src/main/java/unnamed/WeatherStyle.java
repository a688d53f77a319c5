package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.naver.whale.weather.FineDustResource;

import org.chromium.chrome.browser.theme.WhaleThemeManager;

/**
 * The weather widget's colours for the new-tab page's look (written from WeatherWidgetFragment's
 * calls): its texts and icons, and the fine-dust emoji in its level's colour.
 */
public final class WeatherStyle {
    public final Context context;

    public WeatherStyle(Context context) {
        this.context = context;
    }

    public static boolean isDarkMode() {
        return WhaleThemeManager.getInstance().isNightModeEnabled();
    }

    /** The new-tab page's high-contrast look: no file of the first commit holds it. */
    public static boolean isHighContrast() {
        return false;
    }

    public static boolean isTransparent() {
        return WhaleThemeManager.getInstance().isNtpBackgroundTranslucentSelected();
    }

    public int getTextColor(boolean isDarkMode, boolean isHighContrast, boolean isTransparent) {
        return isDarkMode || isTransparent ? Color.WHITE : Color.BLACK;
    }

    public int getTintColor(boolean isDarkMode, boolean isHighContrast, boolean isTransparent) {
        return getTextColor(isDarkMode, isHighContrast, isTransparent);
    }

    public Drawable getFineDustDrawable(FineDustResource fineDust, boolean isDarkMode, boolean isHighContrast,
            boolean isTransparent) {
        Drawable drawable = context.getDrawable(fineDust.getEmojiRes()).mutate();
        drawable.setTint(ContextCompat.getColor(context,
                isDarkMode ? fineDust.getDarkColorRes() : fineDust.getLightColorRes()));
        return drawable;
    }
}
