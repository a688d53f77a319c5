package com.naver.whale.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.chromium.base.LocaleUtils;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;

import unnamed.AppContextHolder;
import unnamed.DrawableRes;
import unnamed.O5;
import unnamed.P8;

/**
 * Acts only on data messages whose "type" is "message" or "campaign"; other types are ignored.
 */
public class WhaleFirebaseMessagingService extends FirebaseMessagingService {
    public static final String TAG = WhaleFirebaseMessagingService.class.getSimpleName();

    @Override
    public void a(RemoteMessage message) {
        // Build the data map from the raw bundle, skipping reserved keys
        if (message.H == null) {
            // Filled once, from the bundle G: only String values are kept, and keys starting with
            // "google." or "gcm." plus "from", "message_type" and "collapse_key" are dropped.
            message.H = new P8<>();
            for (String key : message.G.keySet()) {
                Object value = message.G.get(key);
                if (value instanceof String) {
                    String strValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        message.H.put(key, strValue);
                    }
                }
            }
        }

        Map<String, String> data = message.H;
        if (data == null) {
            Log.e(TAG, "FCM message without data received");
            return;
        }

        if (!data.containsKey("type")) {
            Log.e(TAG, "FCM message data without key received");
            return;
        }

        String type = data.get("type");
        switch (type) {
            case "message":
                RemoteMessage.a notification = message.b0();
                if (notification == null) {
                    Log.w(TAG, "FCM target is message but notification is empty!");
                    break;
                }

                String title = notification.a;
                String body = notification.b;

                Intent intent = new Intent(this, ChromeLauncherActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 0 here and 1 for campaigns keeps the two PendingIntents apart,
                // since extras are not used when matching them.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                        PendingIntent.FLAG_ONE_SHOT);

                O5 mBuilder = new O5(this, "Default");
                mBuilder.C.icon = DrawableRes.ic_whale_noti_24dp;
                mBuilder.b(title);
                mBuilder.a(body);
                mBuilder.a(16, true);
                mBuilder.f = pendingIntent;

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Channels exist only from Android O; creating "Default" again with the same id
                // does not add a second channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    notificationManager.createNotificationChannel(new NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_DEFAULT));
                // Fixed id 0 means each new notification replaces the one shown before.
                notificationManager.notify(0 /* ID of notification */, mBuilder.a());

                break;
            case "campaign": {
                if (!data.containsKey("campaign_name")) {
                    break;
                }

                String campaignName = data.get("campaign_name");

                RemoteMessage.a notificationCampaign = message.b0();
                if (notificationCampaign == null) {
                    Log.w(TAG, "FCM target is message but notification is empty!");
                    break;
                }

                // 65535 matches no case, so unknown campaign names do nothing; the equals check
                // guards against other strings with the same hash.
                char c = 65535;
                switch (campaignName.hashCode()) {
                    case -909729689: {
                        if (campaignName.equals("sakura")) {
                            c = 0;
                        }
                        break;
                    }
                }
                switch (c) {
                    case 0:
                        // The "sakura" notification is shown only when LocaleUtils.b returns "KR",
                        // ignoring case.
                        if (LocaleUtils.b(AppContextHolder.applicationContext).equalsIgnoreCase("KR")) {
                            String campaignTitle = notificationCampaign.a;
                            String campaignBody = notificationCampaign.b;

                            Intent intent2 = new Intent(this, ChromeLauncherActivity.class);
                            // Carries "campaign" so the launched activity can tell this apart from
                            // a plain message.
                            intent2.putExtra("type", type);
                            PendingIntent pendingIntent2 = PendingIntent.getActivity(this, 1 /* Request code */, intent2,
                                    PendingIntent.FLAG_ONE_SHOT);

                            O5 builder = new O5(this, "Default");
                            builder.C.icon = DrawableRes.ic_whale_noti_24dp;
                            builder.b(campaignTitle);
                            builder.a(campaignBody);
                            builder.a(16, true);
                            builder.f = pendingIntent2;

                            NotificationManager notificationManager2 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                notificationManager2.createNotificationChannel(new NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_DEFAULT));
                            notificationManager2.notify(0 /* ID of notification */, builder.a());
                        }
                        break;
                }
            } break;
        }
    }
}
