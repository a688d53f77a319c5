// Stand-in for Chromium's BackPressHandler: a part of the screen that may take the back press.
// Implementers override either the readable or the obfuscated name of each member; each one
// delegates to the other.
package org.chromium.components.browser_ui.widget.gesture;

import org.chromium.base.supplier.ObservableSupplier;

public interface BackPressHandler {
    /** Result of handleBackPress: 0 handled, 1 not handled. */
    int HANDLED = 0;
    int NOT_HANDLED = 1;

    default int handleBackPress() {
        return k();
    }

    /** Obfuscated name of handleBackPress(). */
    default int k() {
        return handleBackPress();
    }

    /** Whether this handler wants the back press now, and when that changes. */
    default ObservableSupplier<Boolean> getHandleBackPressChangedSupplier() {
        return n1();
    }

    /** Obfuscated name of getHandleBackPressChangedSupplier(). */
    default ObservableSupplier<Boolean> n1() {
        return getHandleBackPressChangedSupplier();
    }

    /** Obfuscated name of whether the escape key is not to act as back (false: it is). */
    default boolean c() {
        return false;
    }
}
