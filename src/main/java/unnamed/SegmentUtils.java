/*
 * Walks a linked chain of segments to the first one whose id is at least the requested id and that
 * is not removed. Missing segments are created and linked along the way with compare-and-set, so
 * several threads can extend the chain at once. If a next pointer equals CLOSED_MARKER, the walk
 * stops and that marker is returned instead of a segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function2;

public abstract class SegmentUtils {
    public static final SymbolMarker CLOSED_MARKER = new SymbolMarker("CLOSED");

    public static final Object findSegment(Segment segment, long id, Function2 f) {
        Segment current = segment;
        // Removed segments are stepped over even when their id already matches.
        while (current.id < id || current.isRemoved()) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = SegmentNode.NEXT_UPDATER;
            Object nextValue = atomicReferenceFieldUpdater.get(current);

            SymbolMarker CLOSED = CLOSED_MARKER;
            if (nextValue == CLOSED) {
                return CLOSED;
            }

            Segment nextSegment = (Segment) nextValue;
            if (nextSegment == null) {
                // f builds the segment after current, with id current.id + 1; for example,
                // starting at id 4 and asking for 6 creates 5 and then 6.
                Segment newTail = (Segment) f.invoke(current.id + 1L, current);
                boolean linked = false;
                do {
                    // Links newTail only while next is still null. If current was removed in the
                    // meantime, remove() is called on it right after linking.
                    if (atomicReferenceFieldUpdater.compareAndSet(current, null, newTail)) {
                        if (current.isRemoved()) {
                            current.remove();
                        }
                        linked = true;
                        break;
                    }
                } while (atomicReferenceFieldUpdater.get(current) == null);
                if (!linked) {
                    // Another thread linked a segment first; re-read it.
                    continue;
                }
                nextSegment = newTail;
            }
            current = nextSegment;
        }
        return current;
    }
}
