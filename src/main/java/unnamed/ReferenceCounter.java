/*
 * Pairs two per-instance SparseIntArray tables with a static count and a static lock object shared
 * by every instance.
 */
package unnamed;

import android.util.SparseIntArray;

public final class ReferenceCounter {
    public static final Object lock = new Object();
    public static int count;
    public final SparseIntArray primary = new SparseIntArray();
    public final SparseIntArray secondary = new SparseIntArray();
}
