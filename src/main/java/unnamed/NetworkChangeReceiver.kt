/*
 * A single process-wide receiver registers itself for connectivity broadcasts the first time the
 * object is accessed. On each later broadcast it queues a network state task and logs whether the
 * active network is connected. When the network is connected, it asks every listener in mCallbacks
 * to schedule a flush.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

object NetworkChangeReceiver: BroadcastReceiver() {
    val mCallbacks: ArrayList<NetworkChangeListener> = ArrayList()
    var mFirstReceive = true

    /**
     * Registration runs in the object initializer, so it happens once, on first access; a failure
     * is only logged, and the receiver then stays unregistered.
     */
    init {
        try {
            val mContext = NidInitializer.getAppContext();
            var filter = IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mContext.registerReceiver(this, filter);
        } catch ( e: Exception) {
            LogWriter.log(6, LogTags.defaultTag, "NetworkChangeReceiver, init error", null);
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val tag = LogTags.defaultTag
        try {
            // The task is queued before the first-receive check, so even the ignored initial
            // broadcast enqueues it.
            TaskQueue.add(NetworkStateTask)

            // 등록 직후 첫 수신은 무시
            if (mFirstReceive) {
                mFirstReceive = false
                return
            }

            val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = connManager.getActiveNetworkInfo()
            if (netInfo != null && netInfo.isConnected) {
                LogWriter.logWithHiddenLock(tag, "NetworkChangeReceiver onReceive: connected", null, 6);

                if (mCallbacks.size > 0) {
                    for (callback in mCallbacks) {
                        callback.scheduleFlush();
                    }
                }
            } else {
                LogWriter.logWithHiddenLock(tag, "NetworkChangeReceiver onReceive: disconnected", null, 6);
                if (mCallbacks.size > 0) {
                    for (callback in mCallbacks) {

                    }
                }
            }

        }catch ( e: Exception) {
            LogWriter.log(6, tag, "NetworkChangeReceiver, onReceive error", null);
        }

    }

}
