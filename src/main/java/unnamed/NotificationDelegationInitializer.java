package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** Class that initializes the settings for Notification Delegation for Firebase. */
public abstract class NotificationDelegationInitializer {

  /**
   * Method for initializing the Proxy Notification mechanism
   *
   * @param context The context to use to get the app's package info.
   */
  public static void initProxyNotificationDelegation(Context context) {
    // check for the instance check, so that it is not run every time the process is started.
    if (ProxyNotificationPreferences.getPreferences(context)
        .getBoolean("proxy_notification_initialized", false)) {
      // The notification delegation for proxy has already been initialized
      return;
    }

    // by default notification delegation is ENABLED.
    // manifest metadata can be used to disable it.
    // for e.g. <meta-data
    // android:name="firebase_messaging_notification_delegation_enabled"
    // android:value="false" />
    boolean delegationEnabled = true;
    // Delegation stays enabled when the package is not found or the metadata key is absent.
    try {
      Context appContext = context.getApplicationContext();
      PackageManager packageManager = appContext.getPackageManager();
      if (packageManager != null) {
        ApplicationInfo appInfo =
            packageManager.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
        if (appInfo != null
            && appInfo.metaData != null
            && appInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
          // Bundle.getBoolean reads a value that is not a boolean as false.
          delegationEnabled =
              appInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      delegationEnabled = true;
    }

    // Delegation is configured only on Android 10 (API 29) and later.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ListenerToken token = new ListenerToken();
      ProxyNotificationTask task =
          new ProxyNotificationTask(context, delegationEnabled, token);
      // run() is called directly, so the task runs on the calling thread.
      task.run();
    } else {
      // On older versions nothing is configured; only an already completed result with null is
      // produced.
      TaskResults.completed(null);
    }
  }

}
