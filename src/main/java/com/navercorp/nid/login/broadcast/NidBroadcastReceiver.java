/*
 * Listens on the app-local broadcast channel for four actions (login started, login finished,
 * logout started, logout finished) and forwards each one to the NidStateCallback given to
 * register. The ID and cookie from the last login-start broadcast are kept in static fields. On
 * login finish, that ID is compared with the manager's current effective ID to report whether the
 * account changed or a new account appeared. register must run before any broadcast arrives, since
 * callback is set only there and every forwarder dereferences it.
 */
package com.navercorp.nid.login.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.navercorp.nid.log.NidLog;
import com.navercorp.nid.login.NidLoginManager;

import java.util.ArrayList;
import java.util.Objects;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

@Keep
public class NidBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "NidBroadcastReceiver";
    /**
     * Static, so a login start seen by one receiver instance decides how any other instance
     * reports the following login finish; nothing here clears it after a finish.
     */
    private static String lastId = "";
    private static String lastCookie = "";
    private NidStateCallback callback;

    /**
     * NidBroadcastReceiver가 받은 Intent를 처리하는 메서드.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        NidLog.i(TAG, "onReceive() : intent.getAction() :" + intent.getAction());
        String action = intent.getAction();
        if (action != null) {
            BaseBundle bundle = intent.getExtras();
            if ("com.nhn.android.nid.login.started".equals(action)) {
                if (bundle != null) {
                    // A missing key makes getString return null, so lastId can be null; the finish
                    // branch tests it with TextUtils.isEmpty, which treats null and "" alike.
                    lastId = bundle.getString("id");
                    lastCookie = bundle.getString("cookie");
                } else {
                    lastId = "";
                    lastCookie = "";
                }
                onLoginStart(context, lastId, lastCookie);
            } else if ("com.nhn.android.nid.login.finished".equals(action)) {
                // With a start ID known, isForcedLogin is true when the effective ID differs:
                // start "a" and effective "b" give (true, "a", "b"), while equal IDs give false.
                if (!TextUtils.isEmpty(lastId)) {
                    String effectiveId = NidLoginManager.INSTANCE.getEffectiveId();
                    if (lastId.equals(effectiveId)) {
                        NidLog.i(TAG, "로그인 변경 없음, ID : " + lastId);
                        onLoginFinish(context, false, lastId, effectiveId);
                    } else {
                        NidLog.i(TAG, lastId + " 에서 " + effectiveId + "로 로그인 계정이 변경되었음");
                        onLoginFinish(context, true, lastId, effectiveId);
                    }
                } else {
                    // Without a start ID, the single-ID callback fires only when the manager
                    // reports a logged-in account; otherwise this finish is silently dropped.
                    NidLoginManager nidLoginManager = NidLoginManager.INSTANCE;
                    if (nidLoginManager.isLoggedIn()) {
                        String effectiveId = nidLoginManager.getEffectiveId();
                        NidLog.i(TAG, "새로운 계정이 등록됨, ID : " + effectiveId);
                        onLoginFinish(context, effectiveId);
                    }
                }
            } else if ("com.nhn.android.nid.logout.started".equals(action)) {
                // A logout start without extras is ignored, so onLogoutStart is reached only when
                // a bundle is present.
                if (bundle != null) {
                    String id = bundle.getString("id");
                    String cookie = bundle.getString("cookie");
                    NidLog.i(TAG, "로그아웃 시작, 로그이아웃은 무조건 성공함");
                    NidLog.i(TAG, "ID : " + id);
                    // The cookie value is masked in the log, which shows only whether it was null.
                    NidLog.i(TAG, "Cookie : " + (cookie == null ? "null" : "****"));
                    onLogoutStart(context, id, cookie);
                }
            } else if ("com.nhn.android.nid.logout.finished".equals(action)) {
                onLogoutFinish(context);
            }
        }
    }

    /**
     * 로그인 완료 이벤트에서 이전에 로그인 시작 정보가 없고 로그인된 계정이 있을 때 호출되는 메서드.
     */
    private void onLoginFinish(Context context, String id) {
        this.callback.onLoginFinish(id);
    }

    /**
     * 로그인 완료 이벤트에서 로그인 시작 시의 ID가 있을 때 호출되는 메서드.
     */
    private void onLoginFinish(Context context, boolean isForcedLogin, String previousId, String newId) {
        this.callback.onLoginFinish(isForcedLogin, previousId, newId);
    }

    /**
     * 로그인 시작 이벤트를 받았을 때 호출되는 메서드.
     */
    private void onLoginStart(Context context, String id, String cookie) {
        this.callback.onLoginStart(id, cookie);
    }

    /**
     * 로그아웃 완료 이벤트를 받았을 때 호출되는 메서드.
     */
    private void onLogoutFinish(Context context) {
        this.callback.onLogoutFinish();
    }

    /**
     * 로그아웃 시작 이벤트를 받았을 때 호출되는 메서드.
     */
    private void onLogoutStart(Context context, String id, String cookie) {
        this.callback.onLogoutStart(id, cookie);
    }


    /**
     * NidBroadcastReceiver를 등록하는 메서드
     */

    public void register(Context context, NidStateCallback callback) {
        // Each call replaces the callback for this instance, so all earlier registrations of the
        // same receiver also deliver to the newest callback.
        this.callback = callback;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.nhn.android.nid.login.started");
        intentFilter.addAction("com.nhn.android.nid.login.finished");
        intentFilter.addAction("com.nhn.android.nid.logout.started");
        intentFilter.addAction("com.nhn.android.nid.logout.finished");

        // Each register call adds another registration; unregister removes every one of them.
        LocalBroadcastManager.getInstance(context).registerReceiver(this, intentFilter);
    }

    /**
     * 현재 나의 객체를 registry에서 제거한다.
     */
    public void unregister(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }
}
