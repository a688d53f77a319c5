/*
 * Adapter that passes network change callbacks from an auto-detect observer interface to a
 * Chromium NetworkChangeNotifier. Connect, soon-to-disconnect, disconnect and purge events loop
 * over the Long entries in the notifier's a list and make one native J.N call per entry, each with
 * its own fixed integer selector. Cost, subtype and type changes call notifier methods directly
 * instead of looping.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.net.NetworkChangeNotifier;

public final class NetworkChangeObserverAdapter implements AutoDetectObserver {
     public final NetworkChangeNotifier notifier;

     public NetworkChangeObserverAdapter(NetworkChangeNotifier notifier) {
          this.notifier = notifier;
     }

     @Override
     public final void onNetworkConnect(int connectionType, long netId) {
          NetworkChangeNotifier notifier = this.notifier;
          for (Long nativeNotifier : (ArrayList<Long>) notifier.a) {
               // One native call per entry; when the list is empty, no native call is made.
               J.N.VIJJO(10, connectionType, nativeNotifier, netId, notifier);
          }
     }

     @Override
     public final void onConnectionCostChanged(int value) {
          this.notifier.e(value);
     }

     @Override
     public final void onConnectionSubtypeChanged(int value) {
          this.notifier.d(value);
     }

     @Override
     public final void onNetworkSoonToDisconnect(long netId) {
          NetworkChangeNotifier notifier = this.notifier;
          for (Long nativeNotifier : (ArrayList<Long>) notifier.a) {
               J.N.VJJO(14, nativeNotifier, netId, notifier);
          }
     }

     @Override
     public final void purgeActiveNetworkList(long[] netIds) {
          NetworkChangeNotifier notifier = this.notifier;
          for (Long nativeNotifier : (ArrayList<Long>) notifier.a) {
               J.N.VJOO(123, nativeNotifier, notifier, netIds);
          }
     }

     @Override
     public final void onNetworkDisconnect(long netId) {
          NetworkChangeNotifier notifier = this.notifier;
          for (Long nativeNotifier : (ArrayList<Long>) notifier.a) {
               J.N.VJJO(13, nativeNotifier, netId, notifier);
          }
     }

     @Override
     public final void onConnectionTypeChanged(int connectionType) {
          NetworkChangeNotifier notifier = this.notifier;
          // Field d is updated before f is called with the new type and the current default
          // network id.
          notifier.d = connectionType;
          notifier.f(connectionType, notifier.getCurrentDefaultNetId());
     }
}
