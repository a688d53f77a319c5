/*
 * Records SQL bind calls in parallel per-index arrays so they can later be replayed onto another
 * SqlProgram through bindTo, and recycles instances through a static pool keyed by capacity. A
 * caller gets an instance from obtain, which sets the SQL text and the argument count. It fills
 * the instance with the bind methods, replays it with bindTo and hands it back with release. The
 * pool map is shared by all threads, and each access to it locks on the map itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

//Пул запросов, повторно используемых по числу аргументов
public final class BindingPool implements SqlQuery, SqlProgram {
    public final int capacity;
    public final int[] bindTypes;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] blobValues;
    public volatile String sql;
    public int bindCount;

    public BindingPool(int i) {
        this.capacity = i;
        // Arrays get capacity + 1 slots because bind indexes start at 1; bindTo never reads slot
        // 0.
        this.bindTypes = new int[i + 1];
        this.longValues = new long[i + 1];
        this.doubleValues = new double[i + 1];
        this.stringValues = new String[i + 1];
        this.blobValues = new byte[i + 1][];
    }



    //передача контента
    @Override
    public final void bindTo(SqlProgram statement) {
        // Replays slots 1 through bindCount inclusive by their recorded type: with bindCount 3 it
        // binds indexes 1, 2 and 3, and with 0 it binds nothing. A slot whose type was never set
        // (0) is skipped without any bind call.
        int iBindCount = this.bindCount;
        if(1 <= iBindCount) {
            int i = 1;
            while(true) {
                switch (this.bindTypes[i]) {
                    case 1:
                        statement.bindNull(i);
                        break;
                    case 2:
                        statement.bindLong(i, this.longValues[i]);
                        break;
                    case 3:
                        statement.bindDouble(i, this.doubleValues[i]);
                        break;
                    case 4:
                        String s = this.stringValues[i];
                        if (s == null) throw new IllegalArgumentException("Required value was null.");
                        statement.bindString(i, s);
                        break;
                    case 5:
                        byte[] barr = this.blobValues[i];
                        if (barr == null) throw new IllegalArgumentException("Required value was null.");
                        statement.bindBlob(i, barr);
                        break;
                }
                if(i == iBindCount) break;
                ++i;
            }
        }
    }


    public final void release() {
        TreeMap treeMap = POOL;
        synchronized (treeMap) {
            // An instance with the same capacity as one already pooled replaces that entry in the
            // map.
            treeMap.put(this.capacity, this);
            //при переполнении остаются 10 самых маленьких
            if(treeMap.size() > 15) {
                int toRemove = treeMap.size() - 10;
                Iterator<Integer> descendingKeys = treeMap.descendingKeySet().iterator();
                while(0 < toRemove--) {
                    descendingKeys.next();
                    descendingKeys.remove();
                }
            }
        }
    }
    public static final BindingPool obtain(int argumentCount, String query) {
        TreeMap treeMap = POOL;
        synchronized (treeMap) {
            // Takes the smallest pooled instance whose capacity is at least argumentCount: with
            // capacities 2, 5 and 8 pooled, obtain(4) gets the 5 and removes it from the pool.
            Map.Entry<Integer, BindingPool> entry = treeMap.ceilingEntry(argumentCount);
            if(entry != null) {
                treeMap.remove(entry.getKey());
                BindingPool value = entry.getValue();
                value.sql = query;
                value.bindCount = argumentCount;
                return value;
            }
        }

        // Nothing large enough is pooled, so a new instance is built outside the lock with exactly
        // argumentCount slots.
        BindingPool value = new BindingPool(argumentCount);
        value.sql = query;
        value.bindCount = argumentCount;
        return value;
    }

    public static final TreeMap POOL = new TreeMap();



    @Override
    public final void close() {

    }

    @Override
    public final String getSql() {
        String sql = this.sql;
        if (sql == null) throw new IllegalStateException("Required value was null.");
        return sql;
    }
    @Override
    public final void bindNull(int index) {
        this.bindTypes[index] = 1;
    }
    @Override
    public final void bindLong(int index, long value) {
        this.bindTypes[index] = 2;
        this.longValues[index] = value;
    }
    @Override
    public final void bindDouble(int index, double value) {
        this.bindTypes[index] = 3;
        this.doubleValues[index] = value;
    }
    @Override
    public final void bindString(int index, String value) {
        this.bindTypes[index] = 4;
        this.stringValues[index] = value;
    }
    @Override
    public final void bindBlob(int index, byte[] value) {
        this.bindTypes[index] = 5;
        this.blobValues[index] = value;
    }
}
