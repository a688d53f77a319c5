/*
 * Sets up process-wide login state in static fields from an application context: a session store,
 * preferences, an account manager and an executor, and it removes session cookies on the first
 * call in the process.
 */
package unnamed;

import android.accounts.AccountManager;
import android.content.Context;
import android.os.AsyncTask;
import android.webkit.CookieSyncManager;

import com.navercorp.nid.log.NidLog;
import com.navercorp.nid.login.cookie.NidCookieManager;
import com.navercorp.nid.preference.LoginPreferenceManager;

import java.util.concurrent.Executor;

public abstract class LoginGlobalStatus {
  public static Context appContext;
  public static LoginSessionStore sessionStore;
  public static LoginPreferenceManager loginPreferences;
  public static Executor executor;
  public static boolean cookieSessionCleared = false;
  public static AccountManager accountManager;
  public static OnActivityStartedListener preLoginUIHandler;
  public static OnLoginSuccessListener postLoginUIHandler;

  public static void initialize(Context context) {
    appContext = context;
    CookieSyncManager.createInstance(appContext);
    // The static flag makes the session-cookie removal happen once per process even if initialize
    // is called again.
    if (!cookieSessionCleared) {
      NidCookieManager.getInstance().removeSessionCookie();
      cookieSessionCleared = true;
    }

    // These null checks keep objects built by an earlier call, whereas appContext and executor are
    // reassigned on every call.
    if (loginPreferences == null) {
      NidLog.i("NLoginGlobalStatus", "----- galobalStatus initialized ----- (pid:" + android.os.Process.myPid() + ")");
      loginPreferences = new LoginPreferenceManager(appContext);
    }
    if (sessionStore == null) {
      sessionStore = new LoginSessionStore(appContext);
    }
    if (LoginGlobalStatus.accountManager == null) {
      LoginGlobalStatus.accountManager = AccountManager.get(appContext);
    }

    try {
      executor = AsyncTask.THREAD_POOL_EXECUTOR;
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }
}
