/*
 * Receives a set of invalidated table ids and copies the owner's observers while holding the
 * owner's lock. For each observer it then works out which of that observer's tables were hit and
 * calls onInvalidated with their names. Observers with no matching table are never called. It
 * returns the unit value.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

public final class InvalidationNotifier extends FunctionReferenceBase implements Function1 {
    public InvalidationNotifier(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The observers are copied under the lock and iterated after unlocking, so onInvalidated
        // runs without the lock held.
        Set<Integer> invalidTableIds = (Set) obj;
        ScopeOwner scopeOwner = (ScopeOwner) this.receiver;
        ReentrantLock reentrantLock = scopeOwner.lock;
        reentrantLock.lock();
        List observers;
        try {
            observers = CollectionUtils.toList((Iterable) scopeOwner.observerMap.values());
        } finally {
            reentrantLock.unlock();
        }
        for (ObserverWrapper observer : (List<ObserverWrapper>) observers) {
            Set tablesToNotify = EmptySet.INSTANCE;
            int[] tableIds = observer.tableIds;
            int length = tableIds.length;
            // Zero watched tables gives no call, and one table reuses the observer's prebuilt
            // singleTableSet. With more tables, the names are collected pairwise: tableNames[i]
            // goes with tableIds[i]. For example, ids [3, 7], names [x, y] and invalid {7} gives
            // {y}.
            if (length == 0) {
                tablesToNotify = EmptySet.INSTANCE;
            } else if (length != 1) {
                MutableSetBuilder setBuilder = new MutableSetBuilder();
                int length2 = tableIds.length;
                int i2 = 0;
                int i3 = 0;
                while (i2 < length2) {
                    int i4 = i3 + 1;
                    if (invalidTableIds.contains(Integer.valueOf(tableIds[i2]))) {
                        setBuilder.add(observer.tableNames[i3]);
                    }
                    i2++;
                    i3 = i4;
                }
                tablesToNotify = SetBuilders.build(setBuilder);
            } else if (invalidTableIds.contains(Integer.valueOf(tableIds[0]))) {
                tablesToNotify = observer.singleTableSet;
            }
            if (!tablesToNotify.isEmpty()) {
                observer.observer.onInvalidated(tablesToNotify);
            }
        }
        return UnitValue.INSTANCE;
    }
}
