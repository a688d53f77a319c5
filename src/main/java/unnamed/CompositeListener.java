/*
 * Fans each session callback out to every listener held by the owner, in the order the owner's
 * list iterates. The insets and bounds callbacks return their argument unchanged after notifying,
 * so listeners can observe those values but cannot replace what is returned. The list of running
 * sessions is not forwarded to listeners.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CompositeListener extends SessionCallback {
    public final ListenerOwner owner;

    public CompositeListener(ListenerOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final void onSessionClosed(AnimationSession session) {
        Iterator iterator = this.owner.listeners.iterator();

        while(iterator.hasNext()) {
            ((SessionListener)iterator.next()).onSessionClosed(session);
        }
    }

    @Override
    public final void onSessionPaused(AnimationSession session) {
        Iterator iterator = this.owner.listeners.iterator();

        while(iterator.hasNext()) {
            ((SessionListener)iterator.next()).onSessionPaused(session);
        }
    }

    @Override
    public final InsetsValue onResultReady(InsetsValue insets, List runningSessions) {
        Iterator iterator = this.owner.listeners.iterator();

        while(iterator.hasNext()) {
            ((SessionListener)iterator.next()).onResultReady(insets);
        }
        // Returned exactly as received, whatever the listeners did.
        return insets;
    }

    @Override
    public final SessionBounds onSessionOpened(AnimationSession session, SessionBounds bounds) {
        Iterator iterator = this.owner.listeners.iterator();
        while(iterator.hasNext()){
            ((SessionListener)iterator.next()).onSessionOpened(session,bounds);
        }
        // Same pass-through rule as for insets: the bounds come back unchanged.
        return bounds;
    }
}
