/*
 * Keeps a persisted usage score that decides when to ask for an in-app review. reportScore turns
 * each reported action into points, gated per action as once ever, once per day or every time. It
 * adds a bonus for visits on consecutive days, stores the running total and bumps a per-action
 * counter for the log dump. A return to the foreground after all activities stopped counts as a
 * visit. Once LoginManager reports a login with isWhaleSpaceLogin true, at construction or on an
 * account change, the score is zeroed and scoring stops until the preferences are cleared.
 */
package com.naver.whale.inappreview;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.naver.whale.user.LoginManager;

import java.util.Calendar;

import org.chromium.base.ApplicationState;
import org.chromium.base.ApplicationStatus;
import org.chromium.base.ContextUtils;

public class WhaleInAppReviewScoreManager implements WhaleInAppReviewScoreForAllAround.WhaleInAppReviewScoreDelegate {
    public static final int INITIAL_SCORE = 0;
    public static final int DEFAULT_TARGET_SCORE = 100;
    public static WhaleInAppReviewScoreManager INSTANCE;
    public static final String LOG_KEY_PREFIX = "log_";
    public static final String PREFERENCES_NAME = "com.naver.whale.inappreview.in_app_review_score_preferences";
    public static final String TOAST_LOGGING_KEY = "toast_logging";
    public static final String HAS_LOGGED_IN_EDUCATION_KEY = "has_logged_in_education";
    public static final String CURRENT_SCORE_KEY = "current_score";
    public static final String TARGET_SCORE_KEY = "in_app_review_target_score";
    /**
     * The keys from here to ADD_FAVORITE_KEY serve as preference keys for once-only flags
     * (booleans) or last-day stamps (longs), and with LOG_KEY_PREFIX as int counters. Each key
     * must keep one type, since reading a preference with another type throws ClassCastException.
     */
    public static final String DEFAULT_BROWSER_KEY = "default_browser";
    public static final String VISIT_KEY = "visit";
    public static final String SIMPLE_MODE_OMNIBOX_KEY = "simple_mode_omnibox";
    public static final String SIMPLE_MODE_TAB_LIST_KEY = "simple_mode_tab_list";
    public static final String QUICK_SEARCH_KEY = "quick_search";
    public static final String MULTI_SEARCH_ENGINE_KEY = "multi_search_engine";
    public static final String EXIT_PIP_KEY = "exit_pip";
    public static final String EXIT_HWP_KEY = "exit_hwp";
    public static final String NTP_FAVORITE_KEY = "ntp_favorite";
    public static final String THEME_OR_WIDGET_KEY = "theme_or_widget";
    public static final String BROWSER_LOCK_KEY = "browser_lock";
    public static final String ADD_BOOKMARK_KEY = "add_bookmark";
    public static final String ADD_SCRAPBOOK_KEY = "add_scrapbook";
    public static final String ADD_FAVORITE_KEY = "add_favorite";
    public static final String VISIT_COMBO_COUNT_KEY = "visit_combo_count";
    public static final String VISIT_COUNT_AFTER_TARGET_KEY = "visit_count_after_over_target_score";
    /**
     * Dividing epoch milliseconds by this gives a day index, so days roll over at UTC midnight,
     * not local midnight.
     */
    public static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000L;

    /**
     * Set when every activity has stopped, so only a later return counts as a visit, not the first
     * start.
     */
    public boolean wasBackgrounded = false;

    public final SharedPreferences preferences;

    public WhaleInAppReviewScoreManager() {
        // The preferences are opened before checkLoginEducation runs, because it writes to them.
        preferences = ContextUtils.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        checkLoginEducation();
        LoginManager.getInstance().addAccountsChangeObserver(() -> checkLoginEducation());
        ApplicationStatus.registerApplicationStateListener(this::onAppStatusChanged);
    }

    public static WhaleInAppReviewScoreManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new WhaleInAppReviewScoreManager();
        }
        return INSTANCE;
    }

    public void saveScore(int score) {
        // Adds the delta to the stored total instead of replacing it: a total of 40 and
        // saveScore(5) give 45, and a delta of 0 rewrites the same total.
        preferences.edit().putInt(CURRENT_SCORE_KEY, getScore() + score)
                .apply();
    }

    public void incrementVisitCountAfterTarget() {
        int visitCount = preferences.getInt(VISIT_COUNT_AFTER_TARGET_KEY, 0);
        preferences.edit().putInt(VISIT_COUNT_AFTER_TARGET_KEY, visitCount + 1).apply();
    }

    public final void appendLog(StringBuilder dump, String key) {
        dump.append(key)
                .append(" : ")
                .append(preferences.getInt(key, 0))
                .append("\n");
    }

    // Returns true only the first time it is called for the given key.
    public final boolean consumeFlag(String key) {
        // A missing key reads as true, so the first call returns true and stores false, and every
        // later call returns false until the preferences are cleared.
        boolean but = preferences.getBoolean(key, true);
        if (but) {
            preferences.edit().putBoolean(key, false).apply();
        }
        return but;
    }

    // Stores today as the last day for the key and returns whether a day has passed since the previous one.
    public final boolean isNewDayVisit(String key) {
        // The previous stamp is read before today's is written; a missing key gives day 0, so the
        // first call always counts as a new day.
        long currentDay = getCurrentDay();
        long lastDay = preferences.getLong(key, 0L);

        preferences.edit().putLong(key, currentDay).apply();
        // Any later day counts, not only the next one, while a clock set back gives a negative gap
        // and false.
        return (currentDay - lastDay) >= 1;
    }

    public int getScore() {
        return preferences.getInt(CURRENT_SCORE_KEY, INITIAL_SCORE);
    }

    public int getTargetScore() {
        return preferences.getInt(TARGET_SCORE_KEY, DEFAULT_TARGET_SCORE);
    }

    /**
     * Unlisted values give 0, so an unknown action adds nothing to the score.
     */
    public final int scoreForAction(@Action int action) {
        switch (action) {
            case Action.DEFAULT_BROWSER:
                return 20;
            case Action.VISIT:
                return 2;
            case Action.SIMPLE_MODE_OMNIBOX:
            case Action.SIMPLE_MODE_TAB_LIST:
                return 10;
            case Action.QUICK_SEARCH:
                return 5;
            case Action.MULTI_SEARCH_ENGINE:
                return 10;
            case Action.EXIT_PIP:
            case Action.EXIT_HWP:
                return 5;
            case Action.NTP_FAVORITE:
            case Action.THEME_OR_WIDGET:
                return 1;
            case Action.BROWSER_LOCK:
                return 3;
            case Action.ADD_BOOKMARK:
            case Action.ADD_SCRAPBOOK:
            case Action.ADD_FAVORITE:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Builds one "key : count" line per action counter, and a missing counter shows as 0.
     */
    public String getLogDump() {
        StringBuilder dump = new StringBuilder();
        appendLog(dump, LOG_KEY_PREFIX + DEFAULT_BROWSER_KEY);
        appendLog(dump, LOG_KEY_PREFIX + VISIT_KEY);
        appendLog(dump, LOG_KEY_PREFIX + SIMPLE_MODE_OMNIBOX_KEY);
        appendLog(dump, LOG_KEY_PREFIX + SIMPLE_MODE_TAB_LIST_KEY);
        appendLog(dump, LOG_KEY_PREFIX + QUICK_SEARCH_KEY);
        appendLog(dump, LOG_KEY_PREFIX + MULTI_SEARCH_ENGINE_KEY);
        appendLog(dump, LOG_KEY_PREFIX + EXIT_PIP_KEY);
        appendLog(dump, LOG_KEY_PREFIX + EXIT_HWP_KEY);
        appendLog(dump, LOG_KEY_PREFIX + NTP_FAVORITE_KEY);
        appendLog(dump, LOG_KEY_PREFIX + THEME_OR_WIDGET_KEY);
        appendLog(dump, LOG_KEY_PREFIX + BROWSER_LOCK_KEY);
        appendLog(dump, LOG_KEY_PREFIX + ADD_BOOKMARK_KEY);
        appendLog(dump, LOG_KEY_PREFIX + ADD_SCRAPBOOK_KEY);
        appendLog(dump, LOG_KEY_PREFIX + ADD_FAVORITE_KEY);
        return dump.toString();
    }

    public final long getCurrentDay() {
        return Calendar.getInstance().getTimeInMillis() / MILLIS_PER_DAY;
    }

    public int getVisitCountAfterTarget() {
        return preferences.getInt(VISIT_COUNT_AFTER_TARGET_KEY, 0);
    }

    public final boolean hasLoggedInEducation() {
        return preferences.getBoolean(HAS_LOGGED_IN_EDUCATION_KEY, false);
    }

    @Override
    public void reportScore(@Action int action) {
        // After such a login, no action scores, is logged or moves the visit count.
        if (hasLoggedInEducation()) return;
        int score = 0;
        switch (action) {
            case Action.DEFAULT_BROWSER:
                if (consumeFlag(DEFAULT_BROWSER_KEY)) {
                    score = scoreForAction(action);
                }
                break;
            case Action.VISIT:
                // Must run before isNewDayVisit below, which overwrites VISIT_KEY with today; in
                // the other order the gap would read 0 and no streak bonus would ever be paid.
                score += updateVisitCombo();
                // A visit always scores 1, plus 2 on the day's first visit, plus the streak bonus:
                // the first visit on the fifth day in a row gives 10 + 1 + 2 = 13, and a second
                // visit that day gives 1.
                score += 1;

                if (isNewDayVisit(VISIT_KEY)) {
                    score += scoreForAction(action);
                }
                break;
            case Action.SIMPLE_MODE_OMNIBOX:
                if (consumeFlag(SIMPLE_MODE_OMNIBOX_KEY)) {
                    score = scoreForAction(action);
                }
                break;
            case Action.SIMPLE_MODE_TAB_LIST:
                if (consumeFlag(SIMPLE_MODE_TAB_LIST_KEY)) {
                    score = scoreForAction(action);
                }
                break;
            case Action.QUICK_SEARCH:
                if (isNewDayVisit(QUICK_SEARCH_KEY)) {
                    score = scoreForAction(action);
                }
                break;
            case Action.MULTI_SEARCH_ENGINE:
                if (consumeFlag(MULTI_SEARCH_ENGINE_KEY)) {
                    score = scoreForAction(action);
                }
                break;
            case Action.EXIT_PIP:
                if (isNewDayVisit(EXIT_PIP_KEY)) {
                    score = scoreForAction(action);
                }
                break;
            case Action.EXIT_HWP:
                if (isNewDayVisit(EXIT_HWP_KEY)) {
                    score = scoreForAction(action);
                }
                break;
            case Action.NTP_FAVORITE:
                // New-tab favorites, like scrapbook additions below, score on every call with no
                // flag or day limit.
                score = scoreForAction(action);
                break;
            case Action.THEME_OR_WIDGET:
                if (isNewDayVisit(THEME_OR_WIDGET_KEY)) {
                    score = scoreForAction(action);
                }
                break;
            case Action.BROWSER_LOCK:
                if (consumeFlag(BROWSER_LOCK_KEY)) {
                    score = scoreForAction(action);
                }
                break;
            case Action.ADD_BOOKMARK:
                if (isNewDayVisit(ADD_BOOKMARK_KEY)) {
                    score = scoreForAction(action);
                }
                break;
            case Action.ADD_SCRAPBOOK:
                score = scoreForAction(action);
                break;
            case Action.ADD_FAVORITE:
                if (isNewDayVisit(ADD_FAVORITE_KEY)) {
                    score = scoreForAction(action);
                }
                break;
            default:
                break;
        }

        saveScore(score);

        // The log counter counts only accepted actions, that is, those that earned points.
        if (score > 0) {
            logAction(action);
        }

        if (isToastLogging()) {
            Toast.makeText(ContextUtils.getApplicationContext(), "Current score : " +
                            getInstance().getScore() +
                            "\nAction is accepted : " +
                            (score > 0),
                    Toast.LENGTH_SHORT).show();
        }

        // Checked after saving, so the visit that lifts the score to the target already counts
        // toward MIN_VISITS_AFTER_TARGET in the review helper.
        if (action == Action.VISIT && getScore() >= getTargetScore()) {
            incrementVisitCountAfterTarget();
        }
    }

    public boolean isToastLogging() {
        return preferences.getBoolean(TOAST_LOGGING_KEY, false);
    }

    public final void onAppStatusChanged(int state) {
        // Only a return to running activities after a stop reports a visit; other states leave the
        // flag unchanged.
        if (state == ApplicationState.HAS_RUNNING_ACTIVITIES) {
            if (wasBackgrounded) {
                wasBackgrounded = false;
                reportScore(Action.VISIT);
            }
        } else if (state == ApplicationState.HAS_STOPPED_ACTIVITIES) {
            wasBackgrounded = true;
        }
    }

    public final void logAction(@Action int action) {
        // The switch mirrors the key constants; reportScore calls this only for actions that
        // earned points, and scoreForAction gives points only to listed actions.
        String prefKey = "";
        switch (action) {
            case Action.DEFAULT_BROWSER:
                prefKey = DEFAULT_BROWSER_KEY;
                break;
            case Action.VISIT:
                prefKey = VISIT_KEY;
                break;
            case Action.SIMPLE_MODE_OMNIBOX:
                prefKey = SIMPLE_MODE_OMNIBOX_KEY;
                break;
            case Action.SIMPLE_MODE_TAB_LIST:
                prefKey = SIMPLE_MODE_TAB_LIST_KEY;
                break;
            case Action.QUICK_SEARCH:
                prefKey = QUICK_SEARCH_KEY;
                break;
            case Action.MULTI_SEARCH_ENGINE:
                prefKey = MULTI_SEARCH_ENGINE_KEY;
                break;
            case Action.EXIT_PIP:
                prefKey = EXIT_PIP_KEY;
                break;
            case Action.EXIT_HWP:
                prefKey = EXIT_HWP_KEY;
                break;
            case Action.NTP_FAVORITE:
                prefKey = NTP_FAVORITE_KEY;
                break;
            case Action.THEME_OR_WIDGET:
                prefKey = THEME_OR_WIDGET_KEY;
                break;
            case Action.BROWSER_LOCK:
                prefKey = BROWSER_LOCK_KEY;
                break;
            case Action.ADD_BOOKMARK:
                prefKey = ADD_BOOKMARK_KEY;
                break;
            case Action.ADD_SCRAPBOOK:
                prefKey = ADD_SCRAPBOOK_KEY;
                break;
            case Action.ADD_FAVORITE:
                prefKey = ADD_FAVORITE_KEY;
                break;
            default:
                break;
        }
        String logKey = LOG_KEY_PREFIX + prefKey;

        // Increments by reading and then writing through apply; a missing counter starts at 0.
        int log = preferences.getInt(logKey, 0);
        preferences.edit().putInt(logKey, log + 1).apply();
    }

    /**
     * Zeroes the total and the post-target visit count, but keeps the streak, the day stamps and
     * the once-only flags.
     */
    public void resetScore() {
        preferences.edit().putInt(VISIT_COUNT_AFTER_TARGET_KEY, 0).apply();
        preferences.edit().putInt(CURRENT_SCORE_KEY, INITIAL_SCORE).apply();
    }

    public void clearPreferences() {
        // Removes every key, including the target, the toast flag, HAS_LOGGED_IN_EDUCATION_KEY and
        // the once-only flags, so once-only actions can score again and scoring resumes.
        preferences.edit().clear().apply();
    }

    public void setTargetScore(Integer target) {
        // A null target leaves the stored one, or the default of 100, in place.
        if (target == null) return;
        preferences.edit().putInt(TARGET_SCORE_KEY, target).apply();
    }

    public void setToastLogging(boolean toastLogging) {
        preferences.edit().putBoolean(TOAST_LOGGING_KEY, toastLogging).apply();
    }

    // Bonus score for visits on consecutive days.
    public final int updateVisitCombo() {
        long currentDay = getCurrentDay();
        long dayDiff = currentDay - preferences.getLong(VISIT_KEY, 0L);

        // A visit the day after the last one extends the stored streak by one; any larger gap, the
        // first visit ever, or a clock set back restarts it at 1.
        int combo = 1;
        if (dayDiff == 1) {
            combo += preferences.getInt(VISIT_COMBO_COUNT_KEY, 0);
        } else if (dayDiff == 0) {
            // A later visit on the same day keeps the combo; the day's first visit had its bonus.
            return 0;
        }
        preferences.edit().putInt(VISIT_COMBO_COUNT_KEY, combo).apply();

        // Bonus by streak length: 1 to 4 days give 0, 5 to 9 give 10, 10 to 14 give 20, and 15 or
        // more give 30; for example, a combo of 12 gives 20.
        if (combo >= 15) {
            return 30;
        }
        if (combo >= 10) {
            return 20;
        }
        if (combo >= 5) {
            return 10;
        }
        return 0;
    }

    public final void checkLoginEducation() {
        // Called at construction and on every account change; only clearPreferences removes the
        // flag it sets, so scoring stays off even after logout.
        if (LoginManager.getInstance().isLoggedIn() && LoginManager.getInstance().isWhaleSpaceLogin()) {
            resetScore();
            preferences.edit().putBoolean(HAS_LOGGED_IN_EDUCATION_KEY, true).apply();
        }
    }
}
