/*
 * Turns incoming FCM messages into system notifications, using the "type" data key to pick a path.
 * For "message", it posts the message's notification title and body with a tap action that opens
 * ChromeLauncherActivity. For "campaign", it does the same only for a recognised campaign name and
 * only when the device country is KR. Both paths post on the "Default" channel under notification
 * id 0, so a newer notification replaces an older one that is still shown. Any other type, or a
 * message without a notification payload, produces nothing.
 */
package com.naver.whale.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.chromium.base.ContextUtils;
import org.chromium.base.LocaleUtils;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;

import unnamed.DrawableRes;

public class WhaleFirebaseMessagingService extends FirebaseMessagingService {
    public static final String TAG = WhaleFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        if (data == null) {
            Log.e(TAG, "FCM message without data received");
            return;
        }

        if (!data.containsKey("type")) {
            Log.e(TAG, "FCM message data without key received");
            return;
        }

        String type = data.get("type");
        // A type other than "message" or "campaign" matches no case and is dropped without
        // logging.
        switch (type) {
            case "message":
                RemoteMessage.Notification notification = message.getNotification();
                if (notification == null) {
                    Log.w(TAG, "FCM target is message but notification is empty!");
                    break;
                }

                String title = notification.getTitle();
                String body = notification.getBody();

                Intent intent = new Intent(this, ChromeLauncherActivity.class);
                // CLEAR_TOP brings an existing ChromeLauncherActivity forward and finishes the
                // activities above it instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 0 here and 1 in the campaign path keep the two PendingIntents
                // distinct. ONE_SHOT lets a tap fire only once, and IMMUTABLE stops receivers from
                // altering the intent.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                // The channel id must match the channel created below on Android O and later.
                // Earlier versions ignore it.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "Default");
                mBuilder.setSmallIcon(DrawableRes.ic_whale_noti_24dp);
                mBuilder.setContentTitle(title);
                mBuilder.setContentText(body);
                mBuilder.setAutoCancel(true);
                mBuilder.setContentIntent(pendingIntent);

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Creating a channel whose id already exists leaves its importance unchanged, so
                // repeating this call on every message is harmless.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    notificationManager.createNotificationChannel(new NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_DEFAULT));
                // A fixed id of 0 means each notification replaces the previous one from either
                // path.
                notificationManager.notify(0 /* ID of notification */, mBuilder.build());

                break;
            case "campaign": {
                // A campaign without "campaign_name" ends here silently, unlike the logged cases
                // above.
                if (!data.containsKey("campaign_name")) {
                    break;
                }

                String campaignName = data.get("campaign_name");

                RemoteMessage.Notification notificationCampaign = message.getNotification();
                if (notificationCampaign == null) {
                    Log.w(TAG, "FCM target is message but notification is empty!");
                    break;
                }

                // The starting value matches no case in the second switch, so an unrecognised
                // campaign name does nothing.
                char c = 65535;
                // The hash narrows the choice and equals confirms it, since different strings can
                // share a hash. For example, "sakura" sets c to 0, while any other name leaves c
                // unchanged.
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
                        // The country check ignores case, so "kr" also passes. Devices in any
                        // other country get no campaign notification.
                        if (LocaleUtils.getCountry(ContextUtils.getApplicationContext()).equalsIgnoreCase("KR")) {
                            String campaignTitle = notificationCampaign.getTitle();
                            String campaignBody = notificationCampaign.getBody();

                            Intent intent2 = new Intent(this, ChromeLauncherActivity.class);
                            // Unlike the message path, this intent carries the "type" extra and
                            // has no CLEAR_TOP flag, so the launched activity can tell that a
                            // campaign tap started it.
                            intent2.putExtra("type", type);
                            PendingIntent pendingIntent2 = PendingIntent.getActivity(this, 1 /* Request code */, intent2,
                                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Default");
                            builder.setSmallIcon(DrawableRes.ic_whale_noti_24dp);
                            builder.setContentTitle(campaignTitle);
                            builder.setContentText(campaignBody);
                            builder.setAutoCancel(true);
                            builder.setContentIntent(pendingIntent2);

                            NotificationManager notificationManager2 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                notificationManager2.createNotificationChannel(new NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_DEFAULT));
                            // It reuses id 0, so a campaign notification and a plain message
                            // replace each other.
                            notificationManager2.notify(0 /* ID of notification */, builder.build());
                        }
                        break;
                }
            } break;
        }
    }
}
