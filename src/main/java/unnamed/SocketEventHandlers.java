/*
 * Subscribes three listeners to the source for "open", "packet" and "close", each a
 * SocketEventListener on this list with index 0, 1 or 2, and keeps each source, event and listener
 * triple as an EventSubscription element.
 */
package unnamed;

import java.util.LinkedList;

public final class SocketEventHandlers extends LinkedList<EventSubscription> {
   public final SocketConnection owner;

   public SocketEventHandlers(EventSource source, SocketConnection owner) {
      super();
      this.owner = owner;
      SocketEventListener listener = new SocketEventListener(this, 0);
      source.on("open", listener);
      this.add(new EventSubscription(source, "open", listener));
      listener = new SocketEventListener(this, 1);
      source.on("packet", listener);
      this.add(new EventSubscription(source, "packet", listener));
      listener = new SocketEventListener(this, 2);
      source.on("close", listener);
      this.add(new EventSubscription(source, "close", listener));
   }
}
