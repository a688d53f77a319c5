/*
 * Picks which tutorial popups may still be shown and shows them through a popup coordinator
 * created on first use. Shows are limited to MAX_DAILY_COUNT per calendar day. Candidates sit in a
 * static map keyed by feature id. create() prunes that map and returns null when it is empty. Each
 * successful display stores today's date and an incremented count in WhalePreferenceManager and
 * removes the item. The test-notice developer preference skips both the daily limit and the
 * removal. Dismiss, restore and back-press calls are forwarded to the coordinator and do nothing
 * before the first display.
 */
package com.naver.whale.notice.tutorial;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.browserlock.BrowserLock;
import com.naver.whale.log.WLog;
import com.naver.whale.log.WLogConstants;
import com.naver.whale.notice.featured_item.FeaturedItem;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.preferences.WhaleDevPreferenceManager;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

public class TutorialNoticeManager {

    /**
     * Static, so it is shared by every instance. Entries removed by create or displayItem stay
     * removed for the rest of the process. Keys run from 0 to 6.
     */
    public static final HashMap<Integer, FeaturedItem> featuredItems = new HashMap<Integer, FeaturedItem>() {{
        put(0, FeaturedItem.INSTALL_ALARM);
        put(1, FeaturedItem.MULTI_SEARCH_ENGINE);
        put(2, FeaturedItem.AD_BLOCK);
        put(3, FeaturedItem.PINCH_VIEW);
        put(4, FeaturedItem.TAB_ALARM);
        put(5, FeaturedItem.BROWSER_LOCK);
        put(6, FeaturedItem.TAB_CLOSE_NOTI);
    }};

    /**
     * Example: if the stored count is 2 and the stored date is today, hasReachedDailyLimit is true
     * and showItem returns false until the date string changes.
     */
    public static final int MAX_DAILY_COUNT = 2;

    // 신규 사용자에게만 표시하는 항목 ID
    public static final List<Integer> newUserOnlyIds =
            Arrays.asList(3, 4);
    // pinch_view(3), tab_alarm(4)

    public final ViewGroup parentView;
    public final Context context;
    @NonNull
    public final ObservableSupplierImpl<Boolean> backPressEnabled;
    public TutorialPopupCoordinator popupCoordinator;

    /**
     * Drops items whose isEnabled() is true, and drops ids 3 and 4 unless this is the first
     * session. Example: with isFirstSession false and no item enabled, ids 0, 1, 2, 5 and 6
     * remain. Returns null when nothing is left.
     */
    public static TutorialNoticeManager create(
            boolean isFirstSession,
            @NonNull Context context,
            @NonNull ViewGroup parentView,
            @NonNull ObservableSupplierImpl<Boolean> backPressEnable) {

        // 조건 미충족 항목 제거
        featuredItems.entrySet().removeIf(entry ->
                entry.getValue().isEnabled()
                        || (!isFirstSession && newUserOnlyIds.contains(entry.getKey())));

        if (featuredItems.isEmpty()) return null;

        return new TutorialNoticeManager(context, parentView, backPressEnable);
    }

    public TutorialNoticeManager(@NonNull Context context,
                                 @NonNull ViewGroup parentView,
                                 @NonNull ObservableSupplierImpl<Boolean> backPressEnabled) {
        this.context = context;
        this.parentView = parentView;
        this.backPressEnabled = backPressEnabled;
    }

    public final String getTodayDate() {
        // Uses the yyyy-MM-dd format in the default locale, so the stored date can be compared
        // with today's date as a plain string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date());
    }

    public final boolean hasReachedDailyLimit() {
        return WhalePreferenceManager.getInstance().getFeaturedItemShownCount() >= MAX_DAILY_COUNT;
    }

    /**
     * Resets only the count. The date is stored later, in displayItem, and only when a popup is
     * actually shown.
     */
    public final void resetDailyCountIfNewDay() {
        String lastDate = WhalePreferenceManager.getInstance().getFeaturedItemLastShownDate();
        String today = getTodayDate();
        if (!lastDate.equals(today)) {
            WhalePreferenceManager.getInstance().setFeaturedItemShownCount(0);
        }
    }

    public boolean containsItem(int featureId) {
        return featuredItems.containsKey(featureId);
    }

    /**
     * The reset must run before the limit check. Otherwise the previous day's count would block
     * today's first popup.
     */
    public boolean showItem(int featureId,
                            @Nullable TutorialPopupLayout.ActionListener listener) {
        if (!featuredItems.containsKey(featureId)) return false;

        // 개발자 옵션이 켜져 있지 않으면 일일 표시 횟수를 확인한다
        if (!WhaleDevPreferenceManager.getInstance().getTestNotice()) {
            resetDailyCountIfNewDay();
            if (hasReachedDailyLimit()) return false;
        }

        return displayItem(featureId, listener);
    }

    /**
     * Does not check the daily limit; only showItem enforces it.
     */
    public final boolean displayItem(int featureId,
                                     @Nullable TutorialPopupLayout.ActionListener listener) {
        FeaturedItem item = featuredItems.get(featureId);
        if (item == null) return false;
        // Id 5 is BROWSER_LOCK. When browser lock is already on, the item is marked seen and
        // removed without being shown, so it is never offered again.
        if (featureId == 5 && BrowserLock.isBrowserLockEnable()) {
            item.markAsSeen();
            featuredItems.remove(featureId);
            return false;
        }

        // Created once and reused. Each later display only replaces the dialog inside it.
        if (popupCoordinator == null) {
            popupCoordinator = new TutorialPopupCoordinator(context, parentView, backPressEnabled);
        }

        // The date and count advance only when the coordinator reports that the popup was shown.
        if (!popupCoordinator.show(item, listener)) return false;

        WhalePreferenceManager.getInstance().setFeaturedItemLastShownDate(getTodayDate());
        WhalePreferenceManager.getInstance().setFeaturedItemShownCount(
                WhalePreferenceManager.getInstance().getFeaturedItemShownCount() + 1);
        // 개발자 옵션이 켜져 있으면 항목을 목록에 남겨 둔다
        if (!WhaleDevPreferenceManager.getInstance().getTestNotice()) {
            item.markAsSeen();
            featuredItems.remove(featureId);
        }

        // No event is logged for ids whose display key is empty.
        String displayKey = WLogConstants.Event.Tutorial.displayedKeyById(featureId);
        if (!displayKey.isEmpty()) {
            WLog.logEvent("tutorial", displayKey, "displayed");
        }
        return true;
    }

    // popupCoordinator 인스턴스는 재사용하고, 팝업은 새로 생성한다
    public void restorePopup() {
        // reshow builds a new dialog from the item and listener the coordinator has saved.
        if (popupCoordinator != null) {
            popupCoordinator.reshow();
        }
    }

    public void dismissPopup() {
        if (popupCoordinator != null) {
            popupCoordinator.dismiss();
        }
    }

    public boolean isPopupShowing() {
        return popupCoordinator != null && popupCoordinator.isShowing();
    }

    /**
     * Unlike dismissPopup, this does nothing when the dialog has already been dismissed or is not
     * showing.
     */
    public void dismissIfShowing() {
        if (isPopupShowing()) {
            popupCoordinator.dismiss();
        }
    }

    public boolean handleBackPress() {
        if (popupCoordinator == null) return false;
        return popupCoordinator.handleBackPress();
    }

    public void logItemTap(int featureId) {
        // Ids no longer in the map return silently without logging.
        FeaturedItem item = featuredItems.get(featureId);
        if (item == null) return;

        String useKey = WLogConstants.Event.Tutorial.useKeyById(featureId);
        if (!useKey.isEmpty()) {
            WLog.logEvent("tutorial", useKey, "tap");
        }
    }
}
