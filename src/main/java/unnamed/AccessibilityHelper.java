/*
 * Answers accessibility queries for virtual views drawn inside one host view, using
 * GridPagerIndicatorProvider as the single source of state: its host view, its accessibility
 * manager and two focus ids (input and accessibility), with Integer.MIN_VALUE meaning no holder.
 * createNodeInfo builds nodes from the provider's stored nodes. performAction hands host-level
 * actions to the host view and handles the four focus actions itself by updating those ids,
 * redrawing the host and sending events through the provider. It passes any other action to the
 * provider's custom handler. findFocus reads back the id for the requested focus type and turns it
 * into a node.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityHelper extends AccessibilityNodeHelper {

    public final GridPagerIndicatorProvider mProvider;

    public AccessibilityHelper(GridPagerIndicatorProvider provider) {
        super();
        mProvider = provider;
    }

    @Override
    public final AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        // AccessibilityNodeInfo.obtain(node) returns a new node copied from the provider's stored
        // one, and that copy is what gets wrapped.
        return AccessibilityNodeInfoCompat.wrap(AccessibilityNodeInfo.obtain(
                mProvider.getVirtualView(virtualViewId).node));
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {

        final GridPagerIndicatorProvider provider = mProvider;
        final View host = provider.hostView;
        // View.NO_ID stands for the host itself, so its actions go to the host view's own
        // accessibility handling.
        if (virtualViewId == View.NO_ID) {
            return host.performAccessibilityAction(action, arguments);
        }

        // Integer.MIN_VALUE marks that no virtual view holds the focus.
        switch (action) {
            case AccessibilityNodeInfoCompat.ACTION_FOCUS:
                return provider.requestInputFocus(virtualViewId);

            case AccessibilityNodeInfoCompat.ACTION_CLEAR_FOCUS: {
                // Only the view that holds input focus can clear it; asking for any other id fails
                // and changes nothing.
                if (provider.inputFocusedId != virtualViewId) {
                    return false;
                }
                provider.inputFocusedId = Integer.MIN_VALUE;
                provider.sendEventForVirtualView(
                        virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return true;
            }

            case AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS: {
                final AccessibilityManager manager = provider.accessibilityManager;
                // Accessibility focus is granted only while accessibility and touch exploration
                // are both on, and only when it moves to a different id; asking again for the id
                // that already holds it returns false.
                if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
                    int focusedId = provider.accessibilityFocusedId;
                    if (focusedId != virtualViewId) {
                        // The previous holder is cleared first, so at most one virtual view holds
                        // accessibility focus and its cleared event is sent before the new focused
                        // event.
                        if (focusedId != Integer.MIN_VALUE) {
                            provider.accessibilityFocusedId = Integer.MIN_VALUE;
                            host.invalidate();
                            provider.sendEventForVirtualView(
                                    focusedId,
                                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED
                            );
                        }
                        provider.accessibilityFocusedId = virtualViewId;
                        host.invalidate();
                        provider.sendEventForVirtualView(
                                virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                        return true;
                    }
                }
                return false;
            }

            case AccessibilityNodeInfoCompat.ACTION_CLEAR_ACCESSIBILITY_FOCUS: {
                if (provider.accessibilityFocusedId == virtualViewId) {
                    provider.accessibilityFocusedId = Integer.MIN_VALUE;
                    host.invalidate();
                    provider.sendEventForVirtualView(virtualViewId,
                            AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                    return true;
                }
                return false;
            }
        }

        // Every other action goes to the provider, and its return value becomes this method's
        // result.
        return provider.performCustomAction(virtualViewId, action);
    }

    @Override
    public final AccessibilityNodeInfoCompat findFocus(int focusType) {
        // FOCUS_ACCESSIBILITY selects the accessibility-focus id; any other focus type reads the
        // input-focus id.
        final int focusedId = focusType == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY
                ? mProvider.accessibilityFocusedId
                : mProvider.inputFocusedId;
        // With no holder the result is null rather than a node.
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(focusedId);
    }
}
