/*
 * Decides whether the browser UI runs in night mode and supplies the matching colors, tint lists,
 * window bar colors and change notifications. The dark decision is read from preferences: a master
 * switch plus a mode that follows the system setting, is always on, follows a daily time window or
 * follows a light sensor. initialize() must run first, because it migrates old preferences,
 * creates the NightMode record and sets the flag that refreshNightMode and
 * applyNightModeToActivity check. applyNightMode is where a change takes effect: it sets the
 * AppCompat default, records the state in NightMode and the profile prefs, and only on a real
 * change swaps currentColors and the overview theme, then informs the weakly held listeners and
 * the RxJava subject. Colors are resolved on every call against the last focused activity, or else
 * the application context.
 */
package org.chromium.chrome.browser.theme;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import com.naver.whale.alert.AlertOverlayController;
import com.naver.whale.annotations.Whale;
import com.naver.whale.taboverview.OverviewStatus;
import com.naver.whale.taboverview.OverviewTheme;
import com.naver.whale.taboverview.OverviewUiBarColorProvider;

import gen.base_module.R;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.ContextUtils;
import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarDelegateWhale;
import org.chromium.components.messages.MessageBannerDelegateWhale;
import org.chromium.chrome.browser.ui.system.StatusBarColorController;
import org.chromium.components.prefs.PrefService;
import org.chromium.components.user_prefs.UserPrefs;
import org.chromium.ui.base.DeviceFormFactor;

/**
 * Process-wide singleton reached through getInstance(); the instance is built when LazyHolder is
 * first initialized, and its constructor already reads preferences, so they must be readable by
 * the first access.
 */
@Whale
public class WhaleThemeManager {

    public static final String TAG = "WhaleThemeManager";

    /**
     * Default start of the scheduled dark window, 20:00.
     */
    public static final int DEFAULT_START_HOUR = 20;
    public static final int DEFAULT_START_MINUTE = 0;

    /**
     * Default end, 07:00; it is earlier than the start, so the default window crosses midnight.
     */
    public static final int DEFAULT_END_HOUR = 7;
    public static final int DEFAULT_END_MINUTE = 0;

    /**
     * The JVM initializes this holder class once, on first use, which gives a single lazily
     * created instance without explicit locking.
     */
    public static class LazyHolder {
        public static final WhaleThemeManager INSTANCE = new WhaleThemeManager();

        public static WhaleThemeManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Stored preference values; isDarkModeEnabled treats any other value as not dark and
     * getDarkThemeModeName maps it to an empty string.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DarkThemeMode {
        int FOLLOW_SYSTEM = 0;
        int ALWAYS = 1;
        int TIME = 2;
        int LIGHT_SENSOR = 3;
    }

    /**
     * Last applied night state, all false when created; the manager's field stays null until
     * resetNightMode runs in initialize(), and while it is null the manager falls back to live
     * preference checks.
     */
    public static class NightMode {
        public boolean overlayEnabled;
        public boolean uiNightModeEnabled;
        public boolean webContentsNightModeEnabled;

        public boolean isWebContentsNightModeEnabled() {
            return webContentsNightModeEnabled;
        }

        public boolean isUiNightModeEnabled() {
            return uiNightModeEnabled;
        }

        /**
         * Returns true only when at least one of the three flags differs from the record, so a
         * change in the overlay flag alone still counts. The web-content pref follows
         * webContentsNightMode only while UI night is on: ui true and web true writes true, ui
         * false and web true writes false. Needs a last used regular profile to get the
         * PrefService.
         */
        public boolean updateNightMode(boolean uiNightMode, boolean overlayEnabled, boolean webContentsNightMode) {
            if (uiNightModeEnabled != uiNightMode || this.overlayEnabled != overlayEnabled || webContentsNightModeEnabled != webContentsNightMode) {
                PrefService prefService = UserPrefs.get(ProfileManager.getLastUsedRegularProfile());
                if (uiNightMode) {
                    prefService.setBoolean("night_mode.enabled", webContentsNightMode);
                } else {
                    prefService.setBoolean("night_mode.enabled", false);
                }
                prefService.setBoolean("ui_night_mode.enabled", uiNightMode);
                uiNightModeEnabled = uiNightMode;
                this.overlayEnabled = overlayEnabled;
                webContentsNightModeEnabled = webContentsNightMode;
                return true;
            }
            return false;
        }
    }

    /**
     * Called just before activity.recreate() in applyNightModeToActivity, and only when that
     * recreation happens.
     */
    public interface ActivityRecreateListener {
        void onRecreateRequired();
    }

    @UiThread
    public interface NightModeListener {
        void onNightModeChanged(boolean enabled);
    }

    /**
     * Registers itself on construction, before any subclass constructor body runs, so an immediate
     * onNightModeChanged call sees the subclass fields uninitialized. The manager holds listeners
     * weakly, so the observer must be kept referenced elsewhere to go on receiving calls.
     */
    @Whale
    public abstract static class NightModeObserver implements NightModeListener {
        public NightModeObserver() {
            WhaleThemeManager.getInstance().addNightModeListenerAndNotify(this);
        }

        public void unregister() {
            WhaleThemeManager.getInstance().removeNightModeListener(this);
        }
    }

    /**
     * A palette whose getters resolve resources on each call, so results follow the current
     * context; currentColors points at either the daily or the night instance.
     */
    public abstract static class Colors {
        public abstract int getBackgroundColor();

        public abstract int getButtonColor();

        public abstract ColorStateList getSelectedTintList(boolean isNtp);

        public abstract int getToolbarColor();
    }

    /**
     * Both palettes are created once, in the constructor.
     */
    public final Colors dailyColors;
    public final Colors nightColors;

    /**
     * Picked in the constructor from the live preference result and replaced afterwards only by
     * updateThemePack.
     */
    public Colors currentColors;
    public NightMode nightMode;
    private NtpBackgroundManager ntpBackgroundManager;
    /**
     * Set at the end of initialize(); until then refreshNightMode and applyNightModeToActivity
     * return without doing anything.
     */
    public boolean initialized = false;

    /**
     * Seeded at construction with the preference-derived state; a BehaviorSubject hands its latest
     * value to each new subscriber, and it receives onNext only when applyNightMode sees a real
     * change.
     */
    public BehaviorSubject<Boolean> nightModeSubject;

    public static WhaleThemeManager getInstance() {
        return LazyHolder.getInstance();
    }

    /**
     * When it reports a bar color, getOverviewOrIncognitoColor returns that color before any other
     * choice.
     */
    public final OverviewUiBarColorProvider overviewUiBarColorProvider;

    /**
     * nightMode is still null here, so both isNightModeEnabled calls fall through to the
     * preference check; the listener list is created before any registration can reach it.
     */
    public WhaleThemeManager() {
        overviewUiBarColorProvider = new OverviewUiBarColorProvider(OverviewStatus.Companion.getDEFAULT());
        nightModeListeners = new LinkedList<>();
        nightModeSubject = BehaviorSubject.createDefault(isNightModeEnabled());
        dailyColors = createDailyColors();
        nightColors = createNightColors();
        currentColors = isNightModeEnabled() ? nightColors : dailyColors;
    }

    /**
     * Static and uncached: reads the preferences on every call. The master switch is checked
     * first, so with it off the mode is ignored. Example: switch on, mode TIME, local time 21:30
     * with a 20:00–07:00 window gives true. Any unknown mode returns false.
     */
    public static boolean isDarkModeEnabled() {
        if (!WhalePreferenceManager.getInstance().isUiDarkThemeEnabled()) {
            return false;
        }
        switch (WhalePreferenceManager.getInstance().getDarkThemeMode()) {
            case DarkThemeMode.FOLLOW_SYSTEM:
                return isSystemDarkModeOn();
            case DarkThemeMode.ALWAYS:
                return true;
            case DarkThemeMode.TIME:
                return isInScheduledNightTime();
            case DarkThemeMode.LIGHT_SENSOR:
                return LightSensorDarkModeManager.getInstance().isDarkMode();
        }
        return false;
    }

    /**
     * After initialize() this returns the recorded state, not the current preferences, so a
     * preference change shows here only after refreshNightMode or applyNightModeToActivity has
     * applied it.
     */
    public boolean isNightModeEnabled() {
        NightMode mode = nightMode;
        if (mode == null) {
            return isDarkModeEnabled();
        }
        return mode.isUiNightModeEnabled();
    }

    /**
     * Always false before initialize() has created the record.
     */
    public boolean isNightModeForWebContents() {
        NightMode mode = nightMode;
        if (mode == null) {
            return false;
        }
        return mode.isWebContentsNightModeEnabled();
    }

    public float getLightSensorValue() {
        return LightSensorDarkModeManager.getInstance().getLightLevel();
    }

    public int getCurrentButtonColor() {
        return currentColors.getButtonColor();
    }

    public int getCurrentBackgroundColor() {
        return currentColors.getBackgroundColor();
    }

    public int getCurrentNavigationColor() {
        return currentColors.getToolbarColor();
    }

    /**
     * Builds a new three-state tint list from the current palette's button color on each call.
     */
    public ColorStateList getIconColorList() {
        return createTintStateList(currentColors.getButtonColor());
    }

    public int getCurrentToolbarBgColor() {
        return currentColors.getToolbarColor();
    }

    /**
     * Chooses the night or daily resource from the recorded state and resolves it against the
     * current context.
     */
    public int getQuickSearchToolbarBgColor() {
        if (isNightModeEnabled()) {
            return resolveThemeColor(R.color.night_mode_toolbar_bg_color_quick_search);
        }
        return resolveThemeColor(R.color.daily_mode_toolbar_bg_color_quick_search);
    }

    /**
     * Night palette; each color is looked up when asked for, not cached.
     */
    public final Colors createNightColors() {
        return new Colors() {

            @Override
            public int getBackgroundColor() {
                return getNightBackgroundColor();
            }

            @Override
            public int getButtonColor() {
                return getNightToolbarButtonColor();
            }

            @Override
            public ColorStateList getSelectedTintList(boolean isNtp) {
                // ColorStateList uses the first matching state set, so the empty set listed last
                // is the fallback: selected views get the main color, all others the button color;
                // isNtp does not change the result.
                return new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                        new int[]{getDualScreenThemeColor(R.color.dual_screen_main_color), getButtonColor()});
            }

            @Override
            public int getToolbarColor() {
                return getDualScreenThemeColor(R.color.night_mode_toolbar_bg_color_new_era);
            }
        };
    }

    /**
     * Daily palette, built like the night one but from daily resources.
     */
    public final Colors createDailyColors() {
        return new Colors() {

            @Override
            public int getBackgroundColor() {
                return getDailyBackgroundColor();
            }

            @Override
            public int getButtonColor() {
                return getDailyToolbarButtonColor();
            }

            @Override
            public ColorStateList getSelectedTintList(boolean isNtp) {
                return new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                        new int[]{getDualScreenThemeColor(R.color.dual_screen_main_color), getButtonColor()});
            }

            @Override
            public int getToolbarColor() {
                return getDualScreenThemeColor(R.color.daily_mode_toolbar_bg_color_new_era);
            }
        };

    }

    public int getNightToolbarButtonColor() {
        return resolveThemeColor(R.color.night_mode_toolbar_button_color_new_era);
    }

    public int getDailyToolbarButtonColor() {
        return resolveThemeColor(R.color.daily_mode_toolbar_button_color_new_era);
    }

    /**
     * These three night getters all return the night palette's toolbar button color.
     */
    public int getNightButtonColor() {
        return nightColors.getButtonColor();
    }

    public int getNightButtonColorForTabs() {
        return nightColors.getButtonColor();
    }

    public int getNightButtonColorForNtp() {
        return nightColors.getButtonColor();
    }

    public int getNightBackgroundColor() {
        return resolveThemeColor(R.color.night_mode_bg_color);
    }

    public int getDailyBackgroundColor() {
        return resolveThemeColor(R.color.daily_mode_bg_color);
    }

    public int getSecretBackgroundColor() {
        return resolveThemeColor(R.color.new_era_secret_bg_2);
    }

    public int getIncognitoTextColor() {
        return resolveThemeColor(R.color.new_era_secret_text_1);
    }

    /**
     * Returns a resource id, not a resolved color; pass it to getTintList to get a tint list.
     */
    @ColorRes
    public int getIconTintRes() {
        return R.color.new_era_icon_1;
    }

    @ColorRes
    public int getIncognitoIconTintRes() {
        return R.color.new_era_secret_icon_1;
    }

    public ColorStateList getTintList(@ColorRes int tintRes) {
        return createTintStateList(resolveThemeColor(tintRes));
    }

    @ColorInt
    public int getSecretToolbarShadowColor2() {
        return resolveThemeColor(R.color.toolbar_shadow_color_in_secret_mode);
    }

    /**
     * Unlike getSecretToolbarShadowColor2, this one picks its resource from the night state.
     */
    @ColorInt
    public int getSecretToolbarShadowColor() {
        if (isNightModeEnabled()) {
            return resolveThemeColor(R.color.toolbar_shadow_init_dark_color);
        }
        return resolveThemeColor(R.color.toolbar_shadow_init_daily_color);
    }

    /**
     * Runs its body once: later calls return at once because of the flag.
     */
    public void initialize() {
        if (initialized) {
            return;
        }

        // One-time migration: the old web-content night pref becomes both the UI and the
        // web-content dark setting. The done flag is saved first, so the copy is attempted at most
        // once.
        if (!WhalePreferenceManager.getInstance().isDarkThemeMigrated()) {
            WhalePreferenceManager.getInstance().setDarkThemeMigrated(true);

            PrefService prefService = UserPrefs.get(ProfileManager.getLastUsedRegularProfile());

            boolean migrationValue = prefService.getBoolean("night_mode.enabled");

            WhalePreferenceManager.getInstance().setUiDarkThemeEnabled(migrationValue);
            WhalePreferenceManager.getInstance().setWebContentsDarkThemeEnabled(migrationValue);
        }

        // Second one-time migration: sets the mode to ALWAYS, so existing settings start out
        // independent of the system setting.
        if (!WhalePreferenceManager.getInstance().isFollowSystemDarkThemeMigrated()) {
            WhalePreferenceManager.getInstance().setFollowSystemDarkThemeMigrated(true);
            WhalePreferenceManager.getInstance().setDarkThemeMode(DarkThemeMode.ALWAYS);
        }

        // The flag must be set before the apply call, which otherwise returns early. With a fresh
        // all-false record and a null activity, only applyNightMode runs, and any enabled flag
        // counts as a change that swaps colors and notifies.
        resetNightMode();
        initialized = true;
        applyNightModeToActivity(null, false, false, false, null);
    }

    /**
     * True only for a custom theme with a background image whose current image is bright.
     */
    public boolean isNtpBackgroundTranslucentSelected() {
        if (!isDefaultThemeSelected() && hasNtpBackgroundImage()) {
            return getNtpBackgroundManager().isCurrentBright();
        }
        return false;
    }

    /**
     * The negated state_enabled matches disabled views, which get the button color at alpha 76 of
     * 255, about 30%; e.g. 0xFF333333 becomes 0x4C333333.
     */
    public ColorStateList getDisabledTintList() {
        int buttonColor = getCurrentButtonColor();
        return new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[0]},
                new int[]{androidx.core.graphics.ColorUtils.setAlphaComponent(buttonColor, 76), buttonColor});
    }

    /**
     * Order matters: activated is checked first, so an activated disabled view gets the activated
     * color. The activated color is resolved against the application context, not the focused
     * activity used by resolveThemeColor. The disabled entry rebuilds the color at alpha 76 and
     * drops its own alpha.
     */
    public ColorStateList createTintStateList(int color) {
        Context context = ContextUtils.getApplicationContext();
        int[][] states = new int[3][];
        states[0] = new int[]{android.R.attr.state_activated};
        states[1] = new int[]{-android.R.attr.state_enabled};
        states[2] = new int[0];
        return new ColorStateList(states, new int[]{
                ContextCompat.getColor(context, R.color.icon_color_activated),
                Color.argb(76, Color.red(color), Color.green(color), Color.blue(color)),
                color});
    }

    /**
     * Same shape as getDisabledTintList, but always from the night palette's button color.
     */
    public ColorStateList getDisabledNightTintList() {
        int buttonColor = getNightButtonColorForTabs();
        return new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[0]},
                new int[]{androidx.core.graphics.ColorUtils.setAlphaComponent(buttonColor, 76), buttonColor});
    }

    /**
     * Returns null when none of the three conditions holds, so callers must handle a missing tint
     * list.
     */
    public ColorStateList getTintListIfNeeded(boolean isNtp, boolean isNeededTint) {
        if (isNtp || isNightModeEnabled() || isNeededTint) {
            return createTintStateList(getCurrentButtonColor());
        }
        return null;
    }

    public ColorStateList getTintColorStateList(boolean isNtp) {
        return currentColors.getSelectedTintList(isNtp);
    }

    public int getNtpWidgetMode() {
        return ThemeSharedPrefs.getNtpWidgetModePreference();
    }

    /**
     * Priority: overview bar color, then the secret background when the supplier gives TRUE, then
     * the current toolbar color. A null from the supplier counts as not incognito, and the
     * supplier is only called when no overview color is set.
     */
    @ColorInt
    public int getOverviewOrIncognitoColor(@NonNull Supplier<Boolean> isIncognito) {
        Integer barColor = overviewUiBarColorProvider.getBarColor();
        if (barColor != null) {
            return barColor;
        }
        if (Boolean.TRUE.equals(isIncognito.get())) {
            return getSecretBackgroundColor();
        }
        return getCurrentNavigationColor();
    }

    public int getToolbarBgColor() {
        return getQuickSearchToolbarBgColor();
    }

    /**
     * Created on first use and then reused for the manager's lifetime.
     */
    @NonNull
    public NtpBackgroundManager getNtpBackgroundManager() {
        if (ntpBackgroundManager == null) {
            ntpBackgroundManager = new NtpBackgroundManager();
        }
        return ntpBackgroundManager;
    }

    /**
     * Compares hour, then minute; 20:00 against 20:00 is true, 19:59 against 20:00 is false.
     */
    public static boolean isAtOrAfter(int hourOfDay, int minute, int compareHourOfDay, int compareMinute) {
        if (hourOfDay > compareHourOfDay) {
            return true;
        }
        return hourOfDay == compareHourOfDay && minute >= compareMinute;
    }

    /**
     * Strict version; 06:59 against 07:00 is true, 07:00 against 07:00 is false.
     */
    public static boolean isBefore(int hourOfDay, int minute, int compareHourOfDay, int compareMinute) {
        if (hourOfDay < compareHourOfDay) {
            return true;
        }
        return hourOfDay == compareHourOfDay && minute < compareMinute;
    }

    // True when the end time comes before the start time, i.e. the schedule crosses midnight.
    public static boolean isOvernightSchedule(int startHour, int startMinute, int endHour, int endMinute) {
        // Equal start and end is not overnight, and then the same-day check in
        // isInScheduledNightTime can never be true.
        return isBefore(endHour, endMinute, startHour, startMinute);
    }

    /**
     * Uses local device time at minute precision. Overnight example, 20:00–07:00: 23:10 matches
     * the start check, 06:59 matches the end check, 12:00 matches neither. Same-day example,
     * 09:00–17:00: 16:59 is inside, 17:00 is not. The result is only re-evaluated when a caller
     * asks again.
     */
    public static boolean isInScheduledNightTime() {
        int prefStartHour = WhalePreferenceManager.getInstance().getBeginDarkThemeHour();
        int prefStartMinute = WhalePreferenceManager.getInstance().getBeginDarkThemeMinute();

        int prefEndHour = WhalePreferenceManager.getInstance().getEndDarkThemeHour();
        int prefEndMinute = WhalePreferenceManager.getInstance().getEndDarkThemeMinute();

        final Calendar now = Calendar.getInstance();
        final int currentHour = now.get(Calendar.HOUR_OF_DAY);
        final int currentMinute = now.get(Calendar.MINUTE);

        boolean overnight = isOvernightSchedule(prefStartHour, prefStartMinute, prefEndHour, prefEndMinute);
        if (overnight) {
            return isAtOrAfter(currentHour, currentMinute, prefStartHour, prefStartMinute) || isBefore(currentHour, currentMinute, prefEndHour, prefEndMinute);
        }
        return isAtOrAfter(currentHour, currentMinute, prefStartHour, prefStartMinute) && isBefore(currentHour, currentMinute, prefEndHour, prefEndMinute);
    }

    /**
     * Unknown values map to an empty string.
     */
    public static String getDarkThemeModeName(int darkThemeMode) {
        switch (darkThemeMode) {
            case DarkThemeMode.FOLLOW_SYSTEM:
                return "FOLLOW_SYSTEM";
            case DarkThemeMode.ALWAYS:
                return "ALWAYS";
            case DarkThemeMode.TIME:
                return "TIME";
            case DarkThemeMode.LIGHT_SENSOR:
                return "LIGHT_SENSOR";

            default:
                return "";
        }
    }

    /**
     * Fixed 1.5 radius with no offset; the color depends on the text's current color.
     */
    public static void applyTextShadow(TextView textView) {
        textView.setShadowLayer(1.5f, 0.0f, 0.0f, getShadowColorForText(textView.getCurrentTextColor()));
    }

    /**
     * alpha is a 0–1 fraction scaled to 0–255 and truncated, e.g. 0.5 gives 127; it replaces the
     * alpha that getShadowColorForText chose.
     */
    public static void applyTextShadowWithAlpha(TextView textView, float radius, float dx, float dy, float alpha) {
        int shadowColor = getShadowColorForText(textView.getCurrentTextColor());
        textView.setShadowLayer(
                radius, dx, dy,
                Color.argb(
                        (int) (255 * alpha),
                        Color.red(shadowColor),
                        Color.green(shadowColor),
                        Color.blue(shadowColor)
                )
        );
    }

    /**
     * A zero radius with a transparent color removes the shadow.
     */
    public static void clearTextShadow(TextView textView) {
        textView.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
    }

    // Bright text gets a dark shadow, dark text a light one.
    @ColorInt
    public static int getShadowColorForText(@ColorInt int textColor) {
        // Uses the HSV value as brightness: white (1.0) gets black at alpha 178, about 70%; black
        // (0) gets white at alpha 203, about 80%. Grey 0x808080 has value 128/255, just above 0.5,
        // so it gets the dark shadow.
        float[] hsv = new float[3];
        Color.colorToHSV(textColor, hsv);
        if (hsv[2] > 0.5f) {
            return Color.argb(178, 0, 0, 0);
        }
        return Color.argb(203, 255, 255, 255);
    }

    public boolean isDefaultThemeSelected() {
        return getNtpBackgroundManager().getCurrentBackground().isDefaultTheme();
    }

    public boolean hasNtpBackgroundImage() {
        return getNtpBackgroundManager().hasBgInfo();
    }

    public boolean isNtpBackgroundTranslucent() {
        return getNtpBackgroundManager().isCurrentBright();
    }

    /**
     * For a custom theme with an image, night follows the image's brightness (a dark image means
     * night); otherwise it follows the recorded UI state.
     */
    public boolean isNightModeForNtp() {
        if (!isDefaultThemeSelected() && hasNtpBackgroundImage()) {
            return !getInstance().getNtpBackgroundManager().isCurrentBright();
        }
        return getInstance().isNightModeEnabled();
    }

    public boolean hasNtpAnimation() {
        return getNtpBackgroundManager().isMultiBackground();
    }

    /**
     * False when ContextUtils.getApplicationResources() is null; only the night bits of uiMode are compared.
     */
    public static boolean isSystemDarkModeOn() {
        if (ContextUtils.getApplicationResources() == null) {
            return false;
        }
        return (ContextUtils.getApplicationResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Stored through ThemeSharedPrefs, where getNtpWidgetMode reads it back.
     */
    public void setNtpWidgetMode(int mode) {
        ThemeSharedPrefs.setNtpWidgetModePreference(mode);
    }

    public static boolean isQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Weak references: a listener not referenced elsewhere can be collected and then silently gets
     * no calls. Duplicates are allowed, and each entry is called separately.
     */
    public final List<WeakReference<NightModeListener>> nightModeListeners;

    /**
     * Uses the iterator's remove so the list can be changed while it is walked.
     */
    public final void removeClearedListeners() {
        ListIterator<WeakReference<NightModeListener>> iterator = nightModeListeners.listIterator();
        while (iterator.hasNext()) {
            if (iterator.next().get() == null) {
                iterator.remove();
            }
        }
    }

    public void addNightModeListener(@NonNull NightModeListener listener) {
        nightModeListeners.add(new WeakReference<>(listener));
    }

    /**
     * Calls back immediately only after initialize() has created the record; before that the
     * listener waits for the first real change.
     */
    public void addNightModeListenerAndNotify(@NonNull NightModeListener listener) {
        nightModeListeners.add(new WeakReference<>(listener));
        if (nightMode != null) {
            listener.onNightModeChanged(isNightModeEnabled());
        }
    }

    /**
     * Compares by identity and removes every matching entry, duplicates included.
     */
    public void removeNightModeListener(@NonNull NightModeListener listener) {
        ListIterator<WeakReference<NightModeListener>> iterator = nightModeListeners.listIterator();
        while (iterator.hasNext()) {
            if (iterator.next().get() == listener) {
                iterator.remove();
            }
        }
    }

    /**
     * Subscribers receive the current value at once, then each real change.
     */
    public Observable<Boolean> getNightModeObservable() {
        return nightModeSubject;
    }

    public OverviewUiBarColorProvider getOverviewUiBarColorProvider() {
        return overviewUiBarColorProvider;
    }

    /**
     * A fresh all-false record makes the next applyNightMode count any enabled flag as a change.
     */
    public final void resetNightMode() {
        nightMode = new NightMode();
    }

    /**
     * Prunes first, then walks by index, re-reading the size each step, so a listener added during
     * a callback is also called. References cleared during the walk are pruned by the second pass.
     */
    public final void notifyNightModeListeners(boolean enabled) {
        removeClearedListeners();
        boolean needsToRemoveListener = false;
        for (int i = 0; i < nightModeListeners.size(); i++) {
            WeakReference<NightModeListener> weakListener = nightModeListeners.get(i);
            if (weakListener.get() == null) {
                needsToRemoveListener = true;
            } else {
                weakListener.get().onNightModeChanged(enabled);
            }
        }
        if (needsToRemoveListener) {
            removeClearedListeners();
        }
    }

    /**
     * Reports whether a light sensor is available, not whether that mode is selected.
     */
    public boolean isLightSensorDarkModeOn() {
        return LightSensorDarkModeManager.getInstance().hasLightSensor();
    }

    public void startLightSensor() {
        LightSensorDarkModeManager.getInstance().start();
    }

    /**
     * Calls stop() on the light-sensor manager.
     */
    public void refreshLightSensorState() {
        LightSensorDarkModeManager.getInstance().stop();
    }

    /**
     * The result can depend on which activity currently has focus and on that activity's night
     * configuration.
     */
    public static int resolveThemeColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(getCurrentContext(), colorRes);
    }

    public static int getDualScreenThemeColor(int colorRes) {
        return resolveThemeColor(colorRes);
    }

    /**
     * Prefers the last focused activity, so colors follow its configuration; without one it uses
     * the application context.
     */
    public static Context getCurrentContext() {
        Activity foregroundActivity = ApplicationStatus.getLastTrackedFocusedActivity();
        if (foregroundActivity != null) {
            return foregroundActivity;
        }
        return ContextUtils.getApplicationContext();
    }

    /**
     * Sets only the process-wide AppCompat default from live preferences; the record, palettes and
     * listeners are left as they are.
     */
    public void applyAppCompatNightMode() {
        AppCompatDelegate.setDefaultNightMode(isDarkModeEnabled() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Requires initialize() to have run, since nightMode must be non-null. The AppCompat default
     * is set on every call; everything else happens only when the record changes. The palette is
     * swapped before listeners run, so listeners that query colors see the new ones.
     */
    public final void applyNightMode(boolean isDarkMode) {
        if (isDarkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        if (nightMode.updateNightMode(
                isDarkMode,
                WhalePreferenceManager.getInstance().isOverlayForNightModeShown(),
                WhalePreferenceManager.getInstance().isWebContentsDarkThemeEnabled())) {
            updateThemePack(isDarkMode);
            notifyNightModeListeners(isDarkMode);
            nightModeSubject.onNext(isDarkMode);
        }
    }

    /**
     * No-op before initialize().
     */
    public void refreshNightMode() {
        if (!initialized) {
            return;
        }
        applyNightMode(isDarkModeEnabled());
    }

    /**
     * wasNightMode is captured before applying so a flip can be detected. The local mode is set on
     * AppCompat activities before the global apply, and bar colors are applied after it, so they
     * come from the new palette. Recreation needs the request, a flip, an activity and no parent
     * activity; e.g. dark turning on with recreateActivity true gives false then true and
     * recreates.
     */
    public void applyNightModeToActivity(@Nullable final Activity activity, boolean recreateActivity, boolean applyNavigationColor, boolean applyStatusBarColor, @Nullable final ActivityRecreateListener recreateListener) {
        if (!initialized) {
            return;
        }

        boolean wasNightMode = isNightModeEnabled();
        boolean isDarkModeEnabled = isDarkModeEnabled();

        if (activity instanceof AppCompatActivity)
            ((AppCompatActivity) activity).getDelegate().setLocalNightMode(isDarkModeEnabled
                    ? AppCompatDelegate.MODE_NIGHT_YES
                    : AppCompatDelegate.MODE_NIGHT_NO);

        applyNightMode(isDarkModeEnabled);

        if (applyNavigationColor && activity != null && activity.getWindow() != null) {
            applyNavigationBarColor(activity.getWindow());
        }

        if (applyStatusBarColor && activity != null) {
            StatusBarColorController.applyDefaultStatusBarColor(activity instanceof ChromeBaseAppCompatActivity
                    ? ((ChromeBaseAppCompatActivity) activity).getEdgeToEdgeManager() : null, activity.getWindow(),
                    DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity));
        }

        boolean isNightModeEnabled = isNightModeEnabled();
        if (recreateActivity && wasNightMode != isNightModeEnabled && activity != null && activity.getParent() == null) {
            if (recreateListener != null) {
                recreateListener.onRecreateRequired();
            }
            activity.recreate();
        }
    }

    public void applyNavigationBarColor(@Nullable Window window) {
        setWindowNavigationColor(window, getCurrentNavigationColor());
    }

    /**
     * Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window
     * paint the navigation bar color. A luminance of 0.5 or more asks for a light bar appearance:
     * white (1.0) yes, 0xFF202020 no.
     */
    public void setWindowNavigationColor(@Nullable Window window, int navigationColor) {
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(navigationColor);
        boolean decorFitsSystemWindows = androidx.core.graphics.ColorUtils.calculateLuminance(navigationColor) >= 0.5f;
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightNavigationBars(decorFitsSystemWindows);
    }

    /**
     * Returns early when the night bit already matches the recorded state. Otherwise it copies the
     * configuration, clears the night bits, sets YES or NO and writes it back to that context's
     * Resources.
     */
    public void updateContextUiMode(@NonNull Context context) {
        boolean nightModeEnabled = isNightModeEnabled();
        if (nightModeEnabled == ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_YES) == Configuration.UI_MODE_NIGHT_YES)) {
            return;
        }

        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
        if (nightModeEnabled) {
            configuration.uiMode |= Configuration.UI_MODE_NIGHT_YES;
        } else {
            configuration.uiMode |= Configuration.UI_MODE_NIGHT_NO;
        }

        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    /**
     * When the activity's night bit disagrees with the recorded state, the local mode is set to
     * the opposite value and then to the wanted one, so the delegate always sees a change. Returns
     * true only when such a correction was made.
     */
    public boolean syncActivityNightMode(@NonNull AppCompatActivity activity) {
        boolean isSystemNightMode = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        if (isNightModeEnabled() && !isSystemNightMode) {
            activity.getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            activity.getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            return true;
        }
        if (!isNightModeEnabled() && isSystemNightMode) {
            activity.getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            activity.getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            return true;
        }
        return false;
    }

    /**
     * Swaps the current palette and sets the matching default theme on the overview singleton.
     */
    public final void updateThemePack(boolean isDarkMode) {
        currentColors = isDarkMode ? nightColors : dailyColors;
        OverviewTheme.ThemePack overviewThemePack = isDarkMode
                ? OverviewTheme.DEFAULT_DARK
                : OverviewTheme.DEFAULT_LIGHT;
        OverviewTheme.getInstance().setThemePack(overviewThemePack);
    }

    /**
     * The delegate keeps its listener in a field because the manager holds listeners weakly. Each
     * addNightModeListener call replaces that field, and removal only removes the latest one.
     */
    public static SnackbarDelegateWhale createSnackbarDelegate() {
        return new SnackbarDelegateWhale() {

            public NightModeListener nightModeListener;

            @Override
            public boolean isAlertOverlayShown() {
                return AlertOverlayController.INSTANCE.isShowing();
            }

            @Override
            public boolean isNightModeEnabled() {
                return WhaleThemeManager.getInstance().isNightModeEnabled();
            }

            @Override
            public void removeNightModeListener() {
                WhaleThemeManager.getInstance().removeNightModeListener(nightModeListener);
            }

            @Override
            public void updateContextUiMode(@NonNull Context context) {
                WhaleThemeManager.getInstance().updateContextUiMode(context);
            }

            @Override
            public boolean isExternalAccessibilityAppAllowed() {
                return WhalePreferenceManager.getInstance().isExternalAccessibilityAppAllowed();
            }

            @Override
            public boolean isCloseTabNotificationEnabled() {
                return WhalePreferenceManager.getInstance().isCloseTabNotificationEnabled();
            }

            @Override
            public void addNightModeListener(Runnable callback) {
                // The night flag is dropped; the callback has to query isNightModeEnabled itself.
                // Registered with immediate notification once initialized.
                nightModeListener = enabled -> callback.run();
                WhaleThemeManager.getInstance().addNightModeListenerAndNotify(nightModeListener);
            }
        };
    }

    /** What a message banner asks of the app: the night mode and its changes, as a snackbar's. */
    public static MessageBannerDelegateWhale createMessageBannerDelegate() {
        return new MessageBannerDelegateWhale() {
            // Held here: the manager keeps its listeners weakly.
            private NightModeListener nightModeListener;

            @Override
            public boolean isNightModeEnabled() {
                return WhaleThemeManager.getInstance().isNightModeEnabled();
            }

            @Override
            public void addNightModeListener(Runnable callback) {
                // Unlike the snackbar delegate, this registers without an immediate call, so the
                // callback first runs on the next real change.
                nightModeListener = enabled -> callback.run();
                WhaleThemeManager.getInstance().addNightModeListener(nightModeListener);
            }

            @Override
            public void onBannerDetached() {
                WhaleThemeManager.getInstance().removeNightModeListener(nightModeListener);
            }
        };
    }
}
