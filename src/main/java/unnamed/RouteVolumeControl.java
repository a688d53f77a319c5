/*
 * Sends volume requests for one media route to a remote service through the Messenger held by the
 * shared MediaRouter2Session. setVolume and updateVolume build the same message except for its
 * what code (7 or 8). The message carries a fresh request id from the session counter, the volume
 * and route id in a Bundle, and the session's reply messenger. Either call does nothing when the
 * route id, session, controller or messenger is missing, or when the controller has been released.
 */
package unnamed;

import android.media.MediaRouter2;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

public final class RouteVolumeControl extends MediaRouteController {

    public final String routeId;
    public final MediaRouter2Session session;

    public RouteVolumeControl(String routeId, MediaRouter2Session session) {
        super();
        this.routeId = routeId;
        this.session = session;
    }

    @Override
    public final void setVolume(final int volume) {
        if (routeId == null || session == null) {
            return;
        }
        Messenger messenger = session.messenger;
        MediaRouter2.RoutingController controller = session.routingController;
        if (controller == null || controller.isReleased() || messenger == null) {
            return;
        }

        // Both methods draw from the same session counter, so every request gets a distinct id in
        // arg1.
        int requestId = session.requestIdCounter.getAndIncrement();
        Message msg = Message.obtain();
        msg.what = 7;
        msg.arg1 = requestId;

        Bundle data = new Bundle();
        data.putInt("volume", volume);
        data.putString("routeId", routeId);
        msg.setData(data);
        // Replies from the service are addressed to the session's reply messenger.
        msg.replyTo = session.replyMessenger;

        try {
            // A DeadObjectException is dropped without logging; any other RemoteException is
            // logged, and the request is lost either way.
            messenger.send(msg);
        } catch (DeadObjectException ex) {
        } catch (RemoteException ex) {
            Log.e("MR2Provider", "Could not send control request to service.", ex);
        }
    }

    @Override
    public final void updateVolume(final int volume) {
        if (routeId == null || session == null) {
            return;
        }
        Messenger messenger = session.messenger;
        MediaRouter2.RoutingController controller = session.routingController;
        if (controller == null || controller.isReleased() || messenger == null) {
            return;
        }

        int requestId = session.requestIdCounter.getAndIncrement();
        Message msg = Message.obtain();
        // Same message as setVolume apart from what code 8.
        msg.what = 8;
        msg.arg1 = requestId;

        Bundle data = new Bundle();
        data.putInt("volume", volume);
        data.putString("routeId", routeId);
        msg.setData(data);
        msg.replyTo = session.replyMessenger;

        try {
            messenger.send(msg);
        } catch (DeadObjectException ex) {
        } catch (RemoteException ex) {
            Log.e("MR2Provider", "Could not send control request to service.", ex);
        }
    }
}
