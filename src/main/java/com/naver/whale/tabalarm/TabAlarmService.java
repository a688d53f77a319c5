/*
 * Started service that turns the alarm extras sent by TabAlarmReceiver into a notification through
 * TabAlarmReceiver.showNotification. Binding is not offered.
 */
package com.naver.whale.tabalarm;

import android.app.Service;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.IBinder;

public class TabAlarmService extends Service {

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // A missing id defaults to 0 here, unlike the INVALID_KEY default the receiver
                // uses.
                int key = extras.getInt(TabAlarm.ID_EXTRA_NAME);
                String title = extras.getString(TabAlarm.TITLE_EXTRA_NAME);
                String url = extras.getString(TabAlarm.URL_EXTRA_NAME);
                TabAlarmReceiver.showNotification(this, key, title, url);
            }
        }

        // Returns the base Service's start mode for this command.
        return super.onStartCommand(intent, flags, startId);
    }
}
