/*
 * Accessibility delegate for RecyclerView items. For each callback, it forwards to the per-view
 * delegate in itemDelegates when one is mapped, and otherwise to the base class or to
 * originalDelegate. Node-info setup and actions also check the host RecyclerView: while its X()
 * returns true or its G is null, they bypass the per-view map and take the default path.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateBase {
  /**
   * Weak keys let mapped views be garbage collected along with their entries; each value is cast
   * to AccessibilityDelegateBase on lookup.
   */
  public final WeakHashMap itemDelegates;
  public final RecyclerAccessibilityHost host;

  public RecyclerAccessibilityDelegate(RecyclerAccessibilityHost recyclerAccessibilityHost) {
    WeakHashMap weakHashMap = new WeakHashMap();
    this.itemDelegates = weakHashMap;
    this.host = recyclerAccessibilityHost;
  }

  @Override
  public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
    AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.itemDelegates.get(view);
    // For unmapped views, this goes straight to originalDelegate rather than to super.
    return delegate != null ? delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent) : originalDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
  }

  @Override
  public AccessibilityNodeHelper getAccessibilityNodeProvider(View view) {
    AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.itemDelegates.get(view);
    return delegate != null ? delegate.getAccessibilityNodeProvider(view) : super.getAccessibilityNodeProvider(view);
  }

  @Override
  public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
    AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.itemDelegates.get(view);
    if (delegate != null) {
      delegate.onInitializeAccessibilityEvent(view, event);
    } else {
      super.onInitializeAccessibilityEvent(view, event);
    }
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
    // The platform node is unwrapped because originalDelegate takes AccessibilityNodeInfo, while
    // per-view delegates take the compat wrapper.
    AccessibilityNodeInfo androidXAccessibilityNodeInfo = accessibilityNodeInfoCompat.a;
    RecyclerAccessibilityHost host = this.host;
    boolean hasPendingAdapterUpdates = host.recyclerView.X();
    View.AccessibilityDelegate accessibilityDelegate = this.originalDelegate;
    // When X() is true or G is null, only originalDelegate fills the node and the per-view map is
    // never consulted.
    if (!hasPendingAdapterUpdates) {
      androidx.recyclerview.widget.b layout = host.recyclerView.G;
      if (layout != null) {
        // G.c runs on the node first; only then does the per-view delegate or originalDelegate see
        // it.
        layout.c(view, accessibilityNodeInfoCompat);
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.itemDelegates.get(view);
        if (delegate != null) {
          delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
          return;
        } else {
          accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, androidXAccessibilityNodeInfo);
          return;
        }
      }
    }
    accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, androidXAccessibilityNodeInfo);
  }

  @Override
  public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
    AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.itemDelegates.get(view);
    if (delegate != null) {
      delegate.onPopulateAccessibilityEvent(view, event);
    } else {
      super.onPopulateAccessibilityEvent(view, event);
    }
  }

  @Override
  public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent event) {
    AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.itemDelegates.get(viewGroup);
    // The lookup key is the parent group, not the child view that raised the event.
    return delegate != null ? delegate.onRequestSendAccessibilityEvent(viewGroup, view, event) : originalDelegate.onRequestSendAccessibilityEvent(viewGroup, view, event);
  }

  @Override
  public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
    RecyclerAccessibilityHost host = this.host;
    RecyclerView recyclerView = host.recyclerView;
    // Same guard as node-info setup: with X() true or no G, the base handling runs and the
    // per-view map is ignored.
    if (recyclerView.X() || recyclerView.G == null) {
      return super.performAccessibilityAction(view, i, bundle);
    }
    AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.itemDelegates.get(view);
    // Returns true as soon as the chosen delegate handles the action; otherwise the method ends
    // with false.
    if (delegate != null ? delegate.performAccessibilityAction(view, i, bundle) : super.performAccessibilityAction(view, i, bundle)) {
      return true;
    }
    ViewRecycler unusedRecycler = host.recyclerView.G.b_2.v;
    return false;
  }

  @Override
  public void sendAccessibilityEvent(View view, int i) {
    AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.itemDelegates.get(view);
    if (delegate != null) {
      delegate.sendAccessibilityEvent(view, i);
    } else {
      super.sendAccessibilityEvent(view, i);
    }
  }

  @Override
  public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent event) {
    AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.itemDelegates.get(view);
    if (delegate != null) {
      delegate.sendAccessibilityEventUnchecked(view, event);
    } else {
      super.sendAccessibilityEventUnchecked(view, event);
    }
  }
}
