/*
 * Decides what the login WebView does at each page event and carries the login state that must
 * survive being passed between components as a Parcelable. whenPageStarted, whenUrlChanged and
 * whenPageFinished each build an NLoginGlobalWebViewPlugIn, test the URL against it, and then
 * drive the page through the NLoginViewHandler: stop loading, close the activity, or hand the URL
 * to the plug-in or to login requests. otnMode picks which branches apply. resultCode and
 * resultIntent are the result used when an OTN flow closes on its final URL, and registered is set
 * once a registration success page finishes loading.
 */
package com.nhn.android.login.ui.webview.external;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Toast;

import com.nhn.android.login.data.LoginType;
import com.nhn.android.login.logger.Logger;
import com.nhn.android.login.proguard.DebugConfig;
import com.nhn.android.login.proguard.LoginConstants;
import com.nhn.android.login.proguard.LoginRequester;
import com.nhn.android.login.ui.webview.NLoginGlobalWebViewPlugIn;

import java.util.StringTokenizer;

import unnamed.AuthFinalCallback;
import unnamed.LogFormat;
import unnamed.PostProcessMobileCarrierListener;
import unnamed.StringRes;

/**
 * 로그인 웹뷰의 페이지 이벤트별 후처리 코드들
 */
public class NLoginPostProcessContext implements Parcelable {

  public static final String TAG = NLoginPostProcessContext.class.getName();

  public final String loginId;

  public boolean registered;

  public boolean otnMode;

  public final String loginType;

  public final String userAgent;

  /**
   * 65535 means no result has been set: the final-URL branch of whenUrlChanged uses the default
   * close unless this changed.
   */
  public int resultCode = 65535;

  public Intent resultIntent = null;

  /**
   * 기본 생성자
   */
  public NLoginPostProcessContext(boolean otnMode, String loginId, String loginType, String userAgent) {
    this.otnMode = otnMode;
    this.loginId = loginId;
    this.loginType = loginType;
    this.userAgent = userAgent;
  }

  // 페이지 시작 시점에 호출
  public void whenPageStarted(Context context, String url, NLoginViewHandler loginHandler) {
    if (DebugConfig.debug) {
      LogFormat.logConcat("onPageStart() url:", url, TAG);
    }

    NLoginGlobalWebViewPlugIn plugIn = new NLoginGlobalWebViewPlugIn(context);

    // The final-URL check comes first, so in either mode reaching it stops loading and closes the
    // activity without any login handling.
    if (plugIn.isFinalUrl(url)) {
      Logger.debug(TAG, "onPageStart() FINISH url:" + url);

      loginHandler.stopLoading();
      loginHandler.activityClose();

    } else if (!otnMode) {
      // Only a positive value starts login handling, and only the value 3 also passes a
      // PostProcessMobileCarrierListener to processURL. When processURL returns true the page load
      // is stopped.
      int loginUrl = plugIn.isLoginURL(url);
      if (loginUrl > 0) {
        PostProcessMobileCarrierListener listener = new PostProcessMobileCarrierListener(this, loginHandler, context);
        if (plugIn.processURL(otnMode, null, url, loginUrl == 3 ? listener : null)) {
          loginHandler.stopLoading();
        }
      }
    }
  }

  // url이 변경 경우 호출
  public boolean whenUrlChanged(Context context, String url, NLoginViewHandler loginHandler) {
    if (DebugConfig.debug) {
      LogFormat.logConcat("shouldOverrideUrlLoading() url:", url, TAG);
    }

    if (url.startsWith("intent://")) {
      Logger.debug(TAG, "open intent url");

      loginHandler.stopLoading();

      Intent intent = null;
      if (!TextUtils.isEmpty(url)) {
        if (DebugConfig.debug) {
          LogFormat.logConcat("parse url : ", url, TAG);
        }
        int first = url.indexOf("#Intent");
        int last = url.length();
        String subUrl = url.substring(first + 7, last);
        intent = new Intent();

        StringTokenizer stringToken = new StringTokenizer(subUrl, ";");
        while (stringToken.hasMoreElements()) {
          String token = stringToken.nextToken();

          int idx = token.indexOf('=');
          if (token.startsWith("S.") && idx != -1) {
            String key = token.substring(2, idx);
            String value = token.substring(idx + 1);

            if (DebugConfig.debug) {
              Logger.debug(TAG, "key: " + key + " value " + value);
            }

            intent.putExtra(key, value);
          }
        }
      }

      // The activity closes with RESULT_OK and the parsed intent. Returning false tells the caller
      // not to treat the URL any further.
      loginHandler.activityClose(Activity.RESULT_OK, intent);

      return false;
    }

    NLoginGlobalWebViewPlugIn plugIn = new NLoginGlobalWebViewPlugIn(context);

    // BEGIN: SNS 프로필 갱신 상태값벌 처리
    if (plugIn.isSnsUserUpdateSuccessUrl(url)) {
      loginHandler.stopLoading();
      LoginConstants.handleSnsUserUpdateSuccess((Activity) context);
      return false;

    } else if (plugIn.isSnsUserUpdateFailUrl(url)) {
      loginHandler.stopLoading();
      loginHandler.activityClose();
      return false;

    } else if (plugIn.isSnsJoinSuccessUrl(url)) {
      loginHandler.stopLoading();
      LoginConstants.handleSnsJoinSuccess((Activity) context);
      return false;

    } else if (plugIn.isSnsJoinRequestUpdateUrl(url)) {
      loginHandler.stopLoading();
      LoginConstants.handleSnsJoinRequestUpdate((Activity) context);
      return false;

    } // END: SNS 프로필 갱신 상태값별 처리

    if (otnMode) {

      if (plugIn.isFinalUrl(url)) {
        Logger.debug(TAG, "shouldOverrideUrlLoading() FINISH url:" + url);

        loginHandler.stopLoading();

        // Uses the result stored on this object if one was set; otherwise closes with the
        // handler's default.
        if (resultCode != 65535) {
          loginHandler.activityClose(resultCode, resultIntent);
        } else {
          loginHandler.activityClose();
        }
        return false;

        // OTN 경우는 에러 처리시킴
      } else if (plugIn.isLoginURL(url) == 2) {
        Toast.makeText(context, StringRes.nloginglobal_signin_not_support_otn, Toast.LENGTH_LONG).show();
        return false;

      } else if (plugIn.isAuthFinalForXML(url)) {

        if (DebugConfig.debug) {
          LogFormat.appendAndLog(LogFormat.startMessage("id        = "), loginId, TAG);
          LogFormat.appendAndLog(LogFormat.startMessage("loginType = "), loginType, TAG);
        }

        LoginRequester.requestAuthFinal(context, url, loginId, LoginType.fromString(loginType), false,
                new AuthFinalCallback(this, context, loginHandler, context));

        return false;
      }

    } else {
      int loginUrl = plugIn.isLoginURL(url);
      if (loginUrl > 0) {
        if (plugIn.processURL(otnMode, null, url, loginUrl == 3 ? new PostProcessMobileCarrierListener(this, loginHandler, context) : null)) {
          return false;
        }
      }
    }

    // Reached when no branch above returned. The caller gets the negation of processExtensionUrl,
    // and the cast again needs an Activity context.
    return !plugIn.processExtensionUrl((Activity) context, url);
  }

  // 페이지 로딩 완료 시점에 호출
  public void whenPageFinished(Context context, String url, NLoginViewHandler loginHandler) {
    if (DebugConfig.debug) {
      LogFormat.logConcat("onPageFinished() url:", url, TAG);
    }

    NLoginGlobalWebViewPlugIn plugIn = new NLoginGlobalWebViewPlugIn(context);

    // registered is only ever set to true here, never cleared, and is carried across parcelling.
    if (plugIn.isRegisteringSuccess(url)) {
      registered = true;
    }
  }

  public static final Creator<NLoginPostProcessContext> CREATOR = new Creator() {

    public NLoginPostProcessContext createFromParcel(Parcel in) {
      return new NLoginPostProcessContext(in);
    }

    public NLoginPostProcessContext[] newArray(int size) {
      return new NLoginPostProcessContext[size];
    }
  };

  /**
   * Fields are read in exactly the order writeToParcel writes them: two flag bytes, then the three
   * strings. resultCode and resultIntent are not parcelled, so a restored object starts with 65535
   * and null.
   */
  public NLoginPostProcessContext(Parcel in) {
    registered = in.readByte() != 0;
    otnMode = in.readByte() != 0;
    loginId = in.readString();
    loginType = in.readString();
    userAgent = in.readString();
  }

  public int describeContents() {
    return 0;
  }

  public String getUserAgent() {
    return userAgent;
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (registered ? 1 : 0));
    dest.writeByte((byte) (otnMode ? 1 : 0));
    dest.writeString(loginId);
    dest.writeString(loginType);
    dest.writeString(userAgent);
  }

}
