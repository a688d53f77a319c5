// Stand-in for Chromium's org.chromium.chrome.browser.tab.TabHidingType: why a tab is hidden.
package org.chromium.chrome.browser.tab;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({TabHidingType.CHANGED_TABS, TabHidingType.ACTIVITY_HIDDEN, TabHidingType.REPARENTED})
@Retention(RetentionPolicy.SOURCE)
public @interface TabHidingType {
    int CHANGED_TABS = 0;
    int ACTIVITY_HIDDEN = 1;
    int REPARENTED = 2;
}
