/*
 * Runs one of three static AccessibilityState calls, picked by the integer code fixed at
 * construction, so the choice can be posted and run later as a plain Runnable.
 */
package unnamed;

import org.chromium.ui.accessibility.AccessibilityState;

public final class AccessibilityRunnable implements Runnable {
    public final int action;

    public AccessibilityRunnable(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AccessibilityState.l();
                break;
            case 1:
                AccessibilityState.i();
                break;
            // Any code other than 0 or 1 lands here, including negative values.
            default:
                AccessibilityState.l();
                J.N.V(47);
                break;
        }
    }
}
