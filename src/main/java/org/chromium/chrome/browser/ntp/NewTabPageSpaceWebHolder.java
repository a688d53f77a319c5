/*
 * Keeps at most one panel view in a static field so new tab pages reuse it. It is replaced when a
 * different Activity asks for it and torn down once the embedded page preference is empty or the
 * user is logged out.
 */
package org.chromium.chrome.browser.ntp;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.naver.whale.user.LoginManager;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.user_prefs.UserPrefs;

/**
 * NewTabPageSpaceWeb 인스턴스를 재사용하기 위해 하나만 보관한다.
 */
public class NewTabPageSpaceWebHolder {
    /**
     * Static, so it outlives any single new tab page.
     */
    @Nullable
    public static NewTabPageSpaceWeb instance;

    public static void removeFromParent(NewTabPageSpaceWeb view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * The instance is reused only for the same Activity; a different one gets a fresh view after
     * the old view is detached and destroyed. backPressHandler is used only when a view is
     * created.
     */
    public static NewTabPageSpaceWeb getOrCreate(Activity activity, NewTabPageBackPressHandler backPressHandler) {
        if (instance == null) {
            instance = NewTabPageSpaceWeb.create(activity, backPressHandler);
        } else {
            // Context가 변경되었다면 기존 뷰 제거 후 새로 생성
            if (instance.getContext() != activity) {
                removeFromParent(instance);
                instance.destroy();

                instance = NewTabPageSpaceWeb.create(activity, backPressHandler);
            }
        }
        return instance;
    }

    /**
     * 현재 스페이스 서비스가 활성화 되어 있는지
     */
    public static boolean isEmbeddedPageEnabled() {
        // Enabled only when the embedded page preference is non-empty and the user is logged in.
        return !TextUtils.isEmpty(UserPrefs.get(ProfileManager.getLastUsedRegularProfile()).getString("whale.embedded_page_for_ntp")) && LoginManager.getInstance().isLoggedIn();
    }

    /**
     * 인스턴스가 있으나 스페이스가 비활성화되어 정리가 필요한지 확인
     */
    public static boolean needsReset() {
        return instance != null && !isEmbeddedPageEnabled();
    }

    /**
     * Detaches the view before destroying it, and clears the field so the next getOrCreate builds
     * a new view.
     */
    public static void destroyInstance() {
        if (instance != null) {
            removeFromParent(instance);
            instance.destroy();
            instance = null;
        }
    }
}
