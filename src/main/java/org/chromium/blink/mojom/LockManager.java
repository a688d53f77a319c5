/*
 * Declares the lock manager interface. It has a lock request that returns nothing and carries a
 * name, a mode and a wait policy, and a state query that answers through a callback. WaitMode
 * holds the allowed wait values and rejects out-of-range ones while decoding.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Interface;

public interface LockManager extends Interface {
    public static final Interface.Manager<LockManager, LockManager.Proxy> MANAGER =
            LockManager_Internal.MANAGER;

    final class WaitMode {
        public static final boolean NULLABLE = false;

        public static final int NO_WAIT = 0;

        public static final int WAIT = 1;

        public static final int WAIT_INDEFINITELY = 2;

        public static final int MIN_VALUE = 0;
        /**
         * MIN_VALUE and MAX_VALUE match the bounds isValid checks.
         */
        public static final int MAX_VALUE = 2;

        public static int unwrap(int value) { return value; }

        public static boolean isValid(int value) {
            // Only 0, 1 and 2 are accepted, so a value such as 3 or -1 is invalid.
            return value >= 0 && value <= 2;
        }

        /**
         * Throws instead of returning false. The stub's catch of DeserializationException turns
         * the throw into a refused message.
         */
        public static void validate(int value) {
            if (!isValid(value)) {
                throw new DeserializationException(
                        "Invalid enum value.");
            }
        }

        public @interface EnumType {}
    }

    // |requested| and |held| describe the pending and the granted locks.
    interface QueryState_Response {

        void respond(LockInfo[] requested, LockInfo[] held);

    }

    interface Proxy extends LockManager, Interface.Proxy {}
    /**
     * The answer comes later through callback.respond rather than as a return value.
     */
    void queryState(QueryState_Response callback);

    void requestLock(
            String name,
            int mode,
            @WaitMode.EnumType int wait,
            AssociatedInterfaceNotSupported request);

}
