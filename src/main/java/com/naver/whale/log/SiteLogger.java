/*
 * Builds a site_in JSON record for a visited URL and hands it to WLog.sendLog. submitUrl feeds a
 * subject debounced by one second, so a burst of URLs produces one record for the last URL, with
 * no referrer or redirect chain. logSiteIn can also be called directly with both. The space_code
 * field is added only when getSpaceCode yields a non-empty code.
 */
package com.naver.whale.log;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.user.LoginManager;
import com.naver.whale.whale_space.account.WhaleSpaceGSaaSAccountManager;
import com.naver.whale.whale_space.account.WhaleSpaceLegacyAccountManager;

import io.reactivex.subjects.PublishSubject;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import org.chromium.base.Log;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SiteLogger {
  private static final String tag = SiteLogger.class.getSimpleName();

  private static final PublishSubject<String> urlSubject = PublishSubject.create();

  static {
    // throttleWithTimeout emits a URL only after one second passes with no newer URL. For example,
    // URLs submitted at 0 ms and 400 ms yield only the second one, at about 1400 ms.
    urlSubject.throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
        .subscribe((targetUrl) -> SiteLogger.logSiteIn(targetUrl, null, null));
  }

  private SiteLogger() {
  }

  @NonNull
  private static String getSpaceCode() {
    if (!LoginManager.getInstance().isLoggedIn()) {
      return "";
    }

    // Login types 3 and 7 read the code from different account managers; any other type, and a
    // logged-out user, gives an empty string.
    if (LoginManager.getInstance().getLoginType() == 3) {
      return WhaleSpaceLegacyAccountManager.getInstance().getSpaceCode();
    }

    if (LoginManager.getInstance().getLoginType() == 7) {
      // GSaaS account
      return WhaleSpaceGSaaSAccountManager.getInstance().getDomainId();
    }

    return "";
  }

  public static void submitUrl(String targetUrl) {
    SiteLogger.urlSubject.onNext(targetUrl);
  }

  public static void logSiteIn(String targetUrl, @Nullable String referrer, @Nullable Collection<String> unixRedirectChain) {
    if (targetUrl == null) {
      return;
    }

    try {
      JSONObject siteInJson = new JSONObject();
      siteInJson.put("type", "immediate");
      siteInJson.put("name", "site_in");
      String spaceCode = getSpaceCode();
      if (!TextUtils.isEmpty(spaceCode)) {
        siteInJson.put("space_code", spaceCode);
      }

      JSONObject valueJson = new JSONObject();
      valueJson.put("target_url", targetUrl);
      // JSONObject.NULL keeps the referrer key in the output as JSON null, whereas putting a Java
      // null would drop the key.
      valueJson.put("referrer", referrer == null ? JSONObject.NULL : referrer);

      JSONArray redirectChainArray = new JSONArray();
      if (unixRedirectChain != null) {
        for (String url : unixRedirectChain) {
          // Null entries are skipped, so the array can be shorter than the collection; a null
          // collection gives an empty array.
          if (url != null) {
            redirectChainArray.put(url);
          }
        }
      }
      valueJson.put("redirect_urls", redirectChainArray);
      siteInJson.put("value", valueJson);

      String log = siteInJson.toString();

      WLog.sendLog(log);

      Log.a(tag, log);
    } catch (JSONException e) {
      // On a JSON failure nothing is sent to WLog.
      e.printStackTrace();
      Log.L(tag, "" + e);
    }
  }
}
