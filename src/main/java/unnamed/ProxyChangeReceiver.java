/*
 * Broadcast receiver that forwards proxy-change broadcasts to a ProxyChangeListener. It runs a
 * ProxyChangeRunnable immediately when already on the listener's looper thread, and otherwise
 * posts it to the listener's handler.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.chromium.net.ProxyChangeListener;

public final class ProxyChangeReceiver extends BroadcastReceiver {
    public final ProxyChangeListener listener;

    public ProxyChangeReceiver(ProxyChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if ("android.intent.action.PROXY_CHANGE".equals(intent.getAction())) {

            ProxyChangeListener listener = this.listener;
            
            // Keeps the listener's work on its own looper thread.
            if (listener.mLooper == Looper.myLooper()) {
                ProxyChangeRunnable task = new ProxyChangeRunnable(listener, intent, 0);
                task.run();
            } else {
                listener.mHandler.post(new ProxyChangeRunnable(listener, intent, 0));
            }
        }
    }
}
