/*
 * Pairs a source collection with a snapshot list, which starts as an immutable one-element list
 * holding SnapshotDefaults.INITIAL until reassigned.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ListSnapshot {
    public List snapshot;
    public final Collection source;

    public ListSnapshot(Collection paramCollection) {
        this.source = paramCollection;
        this.snapshot = Collections.singletonList(SnapshotDefaults.INITIAL);
    }
}
