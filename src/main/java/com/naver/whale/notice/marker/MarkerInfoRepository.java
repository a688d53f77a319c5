package com.naver.whale.notice.marker;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.naver.whale.util.UpdatedUserDecision;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Set;

/** New marker 정보에 접근하는 클래스.
 * 메뉴, 탭 등에 대한 데이터에 접근합니다.
 */
public final class MarkerInfoRepository {
    @IntDef({
            NewDotLocation.TAB,
            NewDotLocation.MENU,
            NewDotLocation.SETTING
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface NewDotLocation {
        int TAB = 1;
        int MENU = 2;
        int SETTING = 3;
    }

    public static final NewDotSharedPreference preference;
    static {
        // Built once per process. When NewDotList.version differs from the running version prefix,
        // this is NO_OP, so every dot reads as dismissed and dismissals are not stored.
        preference = NewDotSharedPreferenceImpl.create(NewDotList.version);
    }


    /** 설정 화면 요소의 new marker를 읽음 처리 하고자 할 때 호출합니다.
     * @param name 각 화면의 {@code Preference}의 key에 해당하는 값입니다.
     */
    public static void recordPreferenceDot(@NonNull String name) {
        // Settings dots are keyed by the Preference key string itself, not by a number.
        dismissDot(NewDotLocation.SETTING, name);
    }

    /** 설정 화면 요소의 new marker를 보이게 할 때 호출합니다.
     * @param name 각 화면의 {@code Preference}의 key에 해당하는 값입니다.
     */
    public static boolean hasPreferenceDot(@NonNull String name) {
        return hasUnseenDot(NewDotLocation.SETTING, name);
    }

    /** 메뉴 요소의 new marker를 읽음 처리 하고자 할 때 호출합니다.
     * @param id 해당 메뉴 아이템의 ID
     */
    public static void recordMenuDot(int id) {
        // Menu and tab ids are stored as decimal strings, so id 27 becomes "27" and must match the
        // strings in NewDotList.
        dismissDot(NewDotLocation.MENU, Integer.toString(id));
    }

    /** 메뉴 요소의 new marker를 보이게 할 때 호출합니다.
     * @param id 해당 메뉴 아이템의 ID
     */
    public static boolean hasMenuDot(int id) {
        return hasUnseenDot(NewDotLocation.MENU, Integer.toString(id));
    }

    /** 페이지 요소의 new marker를 읽음 처리 하고자 할 때 호출합니다.
     * @param id 해당 페이지의 ID
     */
    public static void recordTabDot(int id) {
        dismissDot(NewDotLocation.TAB, Integer.toString(id));
    }

    /** 페이지 요소의 new marker를 보이게 할 때 호출합니다.
     * @param id 해당 페이지의 ID
     */
    public static boolean hasTabDot(int id) {
        return hasUnseenDot(NewDotLocation.TAB, Integer.toString(id));
    }

    /**
     * 저장된 환경 설정 new-dot을 모두 읽음 처리합니다.
     */
    public static void recordAllPreferenceDots() {
        // Only keys listed in NewDotList are dismissed; other stored settings keys are left as
        // they are.
        Set<String> prefKeys = NewDotList.getPreferenceKeys();
        for (String prefKey : prefKeys) {
            recordPreferenceDot(prefKey);
        }
    }

    public static void dismissDot(@NewDotLocation int location, @NonNull String id) {
        // Dots apply only to users who updated the app; otherwise the dismissal is dropped, not
        // deferred.
        if (!UpdatedUserDecision.isAppUpdated()) {
            return;
        }

        // IntDef is checked only at compile time, so any other int reaching here at runtime is
        // ignored rather than stored.
        if (location != NewDotLocation.TAB
                && location != NewDotLocation.MENU
                && location != NewDotLocation.SETTING) {
            return;
        }

        preference.markDotDismissed(location, id);
    }

    public static boolean hasUnseenDot(@NewDotLocation int location, @NonNull String id) {
        // Users who did not update never see a dot, whatever is stored.
        if (!UpdatedUserDecision.isAppUpdated()) {
            return false;
        }

        Set<String> targetList;
        switch (location) {
            case NewDotLocation.TAB:
                targetList = NewDotList.getTabIds();
                break;
            case NewDotLocation.MENU:
                targetList = NewDotList.getMenuIds();
                break;
            case NewDotLocation.SETTING:
                targetList = NewDotList.getPreferenceKeys();
                break;
            default:
                return false;
        }

        // A dot shows only if its id is listed for this location and no dismissal was stored for
        // it.
        return targetList.contains(id) && !preference.isDotDismissed(location, id);
    }

    /** new-dot 을 표시할 대상 목록. */
    public static final class NewDotList {
        public static final String version = "3.9.2";
        public static final Set<String> tabIds = Set.of(Integer.toString(20));
        public static final Set<String> menuIds = Set.of(Integer.toString(27), Integer.toString(29),
                Integer.toString(2));
        public static final Set<String> preferenceKeys = Set.of("sync_passphrase_guide");

        public static Set<String> getMenuIds() {
            return menuIds;
        }

        public static Set<String> getPreferenceKeys() {
            return preferenceKeys;
        }

        public static Set<String> getTabIds() {
            return tabIds;
        }
    }

}
