/*
 * Supplies an Android AccessibilityNodeProvider together with a set of virtual-view callbacks. The
 * no-argument constructor builds a NodeProviderWrapper around this helper, and the other
 * constructor stores a provider given by the caller. As written here, the callbacks create no
 * nodes, report no ids or focus, add no extra data and return false for every action.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

public class AccessibilityNodeHelper {
    public final AccessibilityNodeProvider nodeProvider;

    public AccessibilityNodeHelper() {
        this.nodeProvider = new NodeProviderWrapper(this);
    }

    public void addExtraDataToNode(int i, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat, String str, Bundle bundle) {
    }

    public AccessibilityNodeInfoCompat createNodeInfo(int i) {
        return null;
    }

    public List getVirtualViewIds() {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocus(int i) {
        return null;
    }

    public boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }

    public AccessibilityNodeHelper(AccessibilityNodeProvider accessibilityNodeProvider) {
        this.nodeProvider = accessibilityNodeProvider;
    }
}
