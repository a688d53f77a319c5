/*
 * Pairs an IntentFilter with its receiver and tracks whether the pair is registered or dead,
 * printing itself with a DEAD marker once marked.
 */
package unnamed;

import android.content.IntentFilter;

import com.navercorp.nid.login.broadcast.NidBroadcastReceiver;

public final class ReceiverRecord {
    public final IntentFilter filter;
    public final NidBroadcastReceiver receiver;
    
    /**
     * Both flags start false; this class never sets them, and only dead affects toString.
     */
    public boolean dead;
    public boolean registered;
    
    public ReceiverRecord(IntentFilter filter, NidBroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("Receiver{");
        builder.append(receiver);
        builder.append(" filter=");
        builder.append(filter);
        // A dead record prints as Receiver{receiver filter=filter DEAD}, and a live one omits the
        // marker.
        if (dead) {
            builder.append(" DEAD");
        }
        builder.append("}");
        return builder.toString();
    }
}
