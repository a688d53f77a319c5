/*
 * Receiving side of a channel: cancellation, iteration, a receive taking a suspension frame, and
 * tryReceive.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ChannelReceiver {
   void cancel(CancellationException cause);

   ChannelElementIterator iterator();

   Object receive(SuspendFrame frame);

   Object tryReceive();
}
