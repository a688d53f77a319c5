/*
 * Decides what the in-app browser activity does with a URL. isAllowedUrl matches a fixed list of
 * exact addresses and prefixes. classifyUrl sorts a URL into 0 (none), 1 (login page), 2
 * (number-mode or remote login) or 3 (logout). handleUrl acts on that class by finishing the
 * activity, opening the login screen or logging out, and it reports whether it took the URL.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;

import com.navercorp.nid.NidAppContext;
import com.navercorp.nid.browser.NidWebBrowserActivity;
import com.navercorp.nid.login.NidLoginManager;
import com.navercorp.nid.login.callback.LogoutEventCallback;

import java.util.Locale;

public final class NaverLoginUrlHandler {
    public final NidWebBrowserActivity activity;
    
    public NaverLoginUrlHandler(NidWebBrowserActivity activity) {
        this.activity = activity;
    }

    /**
     * Null gives false. Otherwise the URL passes if it equals either finish address, ignoring
     * case, or starts with any listed home or login prefix.
     */
    public static boolean isAllowedUrl(String url) {
        if (url == null) {
            return false;
        }
        
        boolean isAuthUrl = url.equalsIgnoreCase("http://nid.naver.com/com.nhn.login_global/inweb/finish") || url.equalsIgnoreCase("https://nid.naver.com/com.nhn.login_global/inweb/finish");
        // Each check lowercases with Locale.ROOT, so the result does not depend on the device
        // language.
        boolean isNaverUrl = StringRegionMatcher.startsWith(url.toLowerCase(Locale.ROOT), "http://m.naver.com", true) || StringRegionMatcher.startsWith(url.toLowerCase(Locale.ROOT), "https://m.naver.com", true) || StringRegionMatcher.startsWith(url.toLowerCase(Locale.ROOT), "http://www.naver.com", true) || StringRegionMatcher.startsWith(url.toLowerCase(Locale.ROOT), "https://www.naver.com", true);
        boolean isLoginUrl = StringRegionMatcher.startsWith(url.toLowerCase(Locale.ROOT), "https://nid.naver.com/nidlogin.login?", true) || StringRegionMatcher.startsWith(url.toLowerCase(Locale.ROOT), "https://nid.naver.com/nidlogin.login?http://m.naver.com", true) || StringRegionMatcher.startsWith(url.toLowerCase(Locale.ROOT), "https://nid.naver.com/nidlogin.login?http%3a%2f%2fm.naver.com", true) || StringRegionMatcher.startsWith(url.toLowerCase(Locale.ROOT), "https://nid.naver.com/nidlogin.login?svctype=262144&locale=en_us&url=https%3a%2f%2fm.naver.com", true) || StringRegionMatcher.startsWith(url.toLowerCase(Locale.ROOT), "https://nid.naver.com/nidlogin.login?svctype=262144&locale=en_us", true);
        return isAuthUrl || isNaverUrl || isLoginUrl;
    }

    /**
     * Checks run in order, so the login path wins over remote and logout. For example, a login URL
     * starting with the number-mode prefix gives 2, other login URLs give 1, a remote-login URL
     * gives 2, a logout URL gives 3, and anything else or null gives 0.
     */
    public static int classifyUrl(String url) {
        if (url == null) return 0;
        if (StringUtils.contains(url, "://nid.naver.com/nidlogin.login", false)) {
            return StringRegionMatcher.startsWith(url, "https://nid.naver.com/nidlogin.login?mode=number&svctype=262144&locale=en_US", false) ? 2 : 1;
        }
        return StringUtils.contains(url, "://nid.naver.com/nidlogin.remote", false) ? 2 : (StringUtils.contains(url, "://nid.naver.com/nidlogin.logout", false) ? 3 : 0);
    }

    /**
     * When pendingDisplay is true, the method returns false without acting. Otherwise, true means
     * this method took over the URL.
     */
    public final boolean handleUrl(boolean pendingDisplay, String url, LogoutEventCallback callback) {
        if (pendingDisplay) return false;

        int type = classifyUrl(url);

        Activity activity = this.activity;
        if (type == 1) {
            // Starts empty, so a missing caller, a null class name or a thrown exception all fall
            // through to opening the login screen.
            String callingClassName = "";
            try {
                ComponentName callingActivity = activity.getCallingActivity();
                if (callingActivity != null) {
                    String className = callingActivity.getClassName();
                    if (className != null) callingClassName = className;
                }
            } catch (Exception ignored) {}

            // When a type 1 URL arrives and the activity was started by one of these login
            // activities, it finishes and returns to that caller instead of opening a new login
            // screen.
            if (callingClassName.endsWith("OAuthLoginAddSimpleIdActivity") ||
                    callingClassName.endsWith("NidLoginActivity") ||
                    callingClassName.endsWith("NidSimpleLoginActivity") ||
                    callingClassName.endsWith("NidSimpleIdAddActivity") ||
                    callingClassName.endsWith("NLoginGlobalSimpleIdManagingActivity")) {
                activity.finish();
            } else {
                // The type 1 and type 2 launches differ only in the fourth argument, which is true
                // here and false for type 2; the URL is passed twice.
                NidLoginManager.INSTANCE.startLoginActivityFullSpec(activity, 0, -1, true, true, true, false, url, url);
            }
            return true;
        } else if (type == 2) {
            NidAppContext.Companion.toast(StringResourceIds.nloginglobal_signin_not_support_otn);
            NidLoginManager.INSTANCE.startLoginActivityFullSpec(activity, 0, -1, false, true, true, false, url, url);
            return true;
        } else if (type == 3) {
            NidLoginManager nidLoginManager = NidLoginManager.INSTANCE;
            nidLoginManager.nonBlockingLogout(activity, true, callback);
            return true;
        }
        return false;
    }
}
