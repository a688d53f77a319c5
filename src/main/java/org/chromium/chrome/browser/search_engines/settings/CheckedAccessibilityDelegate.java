/*
 * Marks a host view as checkable for accessibility services and reports the checked state fixed
 * when the delegate is built. Each hook lets the platform fill in its defaults first and then sets
 * the checked flag on top.
 */
package org.chromium.chrome.browser.search_engines.settings;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

class CheckedAccessibilityDelegate extends View.AccessibilityDelegate {
    private final boolean selected;
    private final SearchEngineAdapter adapter;

    public CheckedAccessibilityDelegate(final SearchEngineAdapter adapter, boolean selected) {
        this.selected = selected;
        this.adapter = adapter;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // Set after the super call so the default value is replaced.
        event.setChecked(selected);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(true);
        info.setChecked(selected);
    }
}
