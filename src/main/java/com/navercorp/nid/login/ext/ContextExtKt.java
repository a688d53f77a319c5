/*
 * Sends in-process broadcasts announcing that a login or logout has started or finished, using
 * LocalBroadcastManager with the intent limited to the app's own package. Each method builds an
 * Intent with a fixed action, adds account extras in the started variants, and sends it at once.
 * Every call catches any Throwable, so a broadcast failure never reaches the caller. Each method
 * returns void, so callers cannot tell whether a receiver got the intent.
 */
package com.navercorp.nid.login.ext;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.navercorp.nid.account.NaverAccount;
import com.navercorp.nid.login.LoginDefine;
import com.navercorp.nid.login.NidLoginManager;
import com.navercorp.nid.login.cookie.NidCookieManager;

import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContextExtKt {
    public static final void sendLoginFinishedBroadcast(@NotNull Context context) {
        Object result;
        Object sent;
        try {
            // Receivers registered for this action string are told that login finished; the intent
            // carries no extras.
            Intent intent = new Intent("com.nhn.android.nid.login.finished");
            intent.setPackage(context.getPackageName());
            // sendBroadcast returns true only when at least one registered receiver matched the
            // intent.
            sent = LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            result = sent;
        } catch (Throwable throwable) {
            // Any failure, including from getInstance or getPackageName, is wrapped as a failure
            // value and goes no further, so the broadcast is best effort.
            result = ResultKt.createFailure(throwable);
        }
    }

    public static final void sendLoginStartedBroadcast(@NotNull Context context, @Nullable String str) {
        Object result;
        Object sent;
        try {
            Intent intent = new Intent("com.nhn.android.nid.login.started");
            NidLoginManager nidLoginManager = NidLoginManager.INSTANCE;
            // Account extras are added only when a session already exists; otherwise receivers get
            // the bare action with no extras.
            if (nidLoginManager.isLoggedIn()) {
                intent.putExtra("id", nidLoginManager.getEffectiveId());
                // fid and id describe the account currently logged in, while try_id below comes
                // from the str argument.
                intent.putExtra("fid", NaverAccount.getRidOfNaverEmail(nidLoginManager.getNaverFullId()));
                // try_id is the id being attempted: str has its email form removed first, and is
                // then reduced to its effective id.
                intent.putExtra("try_id", NaverAccount.getEffectiveIdFromFullId(NaverAccount.getRidOfNaverEmail(str)));
                // The managed NNB cookie is sent along with the ids.
                intent.putExtra("cookie", NidCookieManager.getInstance().getNidCookie(LoginDefine.MANAGING_NNB));
            }
            intent.setPackage(context.getPackageName());
            sent = LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            result = sent;
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
    }

    public static final void sendLogoutFinishedBroadcast(@NotNull Context context) {
        Object result;
        Object sent;
        try {
            Intent intent = new Intent("com.nhn.android.nid.logout.finished");
            intent.setPackage(context.getPackageName());
            sent = LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            result = sent;
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
    }

    public static final void sendLogoutStartedBroadcast(@NotNull Context context, @Nullable String str) {
        Object result;
        Object sent;
        try {
            Intent intent = new Intent("com.nhn.android.nid.logout.started");
            // Unlike the login-started broadcast, these extras are added without any login check
            // and are all derived from the str argument, not from the current session.
            intent.putExtra("id", NaverAccount.getEffectiveIdFromFullId(str));
            intent.putExtra("fid", NaverAccount.getRidOfNaverEmail(str));
            intent.putExtra("cookie", NidCookieManager.getInstance().getNidCookie(LoginDefine.MANAGING_NNB));
            intent.setPackage(context.getPackageName());
            sent = LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            result = sent;
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
    }
}
