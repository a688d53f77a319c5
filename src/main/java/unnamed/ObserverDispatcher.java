/*
 * Maps observer methods to the events they listen for and invokes them reflectively. The
 * constructor inverts the method-to-event map into event-to-methods lists, grouping methods that
 * share an EventKey. invokeCallbacks calls a list's methods on a target, passing zero, one or two
 * arguments according to each method's parameterCount.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverDispatcher {
    /**
     * Built from methodToEvent; each list follows that map's entry iteration order.
     */
    public final HashMap eventToMethods;
    public final HashMap methodToEvent;

    public ObserverDispatcher(HashMap arrayMap) {
        this.methodToEvent = arrayMap;
        this.eventToMethods = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) arrayMap.entrySet()) {
            EventKey eventKey = (EventKey) entry.getValue();
            List arrayList = (List) this.eventToMethods.get(eventKey);
            if (arrayList == null) {
                arrayList = new ArrayList();
                this.eventToMethods.put(eventKey, arrayList);
            }
            arrayList.add((ObserverMethod) entry.getKey());
        }
    }

    /**
     * Walks the list from last to first; a null list does nothing, and a parameterCount other than
     * 0, 1 or 2 calls nothing. Reflection failures are rethrown as RuntimeException, stopping the
     * remaining callbacks; for an invocation failure the exception the observer threw is wrapped.
     */
    public static void invokeCallbacks(List list, EventPayload eventPayload, EventKey eventKey, Object obj) {
        if (list != null) {
            for (int size = list.size() - 1; size >= 0; size--) {
                ObserverMethod observerMethod = (ObserverMethod) list.get(size);
                Method method = observerMethod.method;
                try {
                    int i = observerMethod.parameterCount;
                    if (i != 0) {
                        if (i != 1) {
                            if (i == 2) {
                                method.invoke(obj, eventPayload, eventKey);
                            }
                        } else {
                            method.invoke(obj, eventPayload);
                        }
                    } else {
                        // A null argument array passes no arguments.
                        method.invoke(obj, null);
                    }
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e2) {
                    throw new RuntimeException(e2);
                }
            }
        }
    }
}
