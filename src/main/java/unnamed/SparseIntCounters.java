/*
 * Holds two SparseIntArray maps per instance, plus a static counter and a static lock object
 * shared by every instance.
 */
package unnamed;

import android.util.SparseIntArray;

public final class SparseIntCounters {
    public static int idCounter;

    public static final Object lock = new Object();

    public final SparseIntArray primaryCounts = new SparseIntArray();
    public final SparseIntArray secondaryCounts = new SparseIntArray();
}
