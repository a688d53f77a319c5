/*
 * A broadcast receiver whose onReceive does nothing with the context or intent it gets.
 */
package com.naver.whale.tabalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TabAlarmPermissionReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
