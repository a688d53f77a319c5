/*
 * Broadcast receiver that forwards screen-on and screen-off intents to a ScreenStateTracker's
 * static handlers. Intents with no action, or with any other action, are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final ScreenStateTracker listener;

    public ScreenStateReceiver(ScreenStateTracker listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            // These literals are the values of Intent.ACTION_SCREEN_ON and ACTION_SCREEN_OFF.
            if (action.equals("android.intent.action.SCREEN_ON")) {
                ScreenStateTracker.onScreenOn(this.listener);
            } else if (action.equals("android.intent.action.SCREEN_OFF")) {
                ScreenStateTracker.onScreenOff(this.listener);
            }
        }
    }
}
