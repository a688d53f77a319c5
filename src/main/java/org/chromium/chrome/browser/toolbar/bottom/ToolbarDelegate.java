/*
 * Contract for a bottom toolbar part that follows a visual state, a tint and a status value, and
 * that can be refreshed.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.content.res.ColorStateList;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

interface ToolbarDelegate {
    void updateVisualState(
            BottomToolbarPhoneWhale.VisualState state, ColorStateList tint, boolean animate);

    void setToolbarStatus(@TOOLBAR_STATUS int status);

    void refresh();

    /**
     * Source-retention ints with no runtime check; the numbering skips from 3 to 11.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface TOOLBAR_STATUS {
        int STATUS_NONE = 0;
        int STATUS_VISIBLE = 1;
        int STATUS_HIDDEN = 2;
        int STATUS_ANIMATING = 3;
        int STATUS_FOCUSED = 11;
        int STATUS_EDITING = 12;
        int STATUS_LOADING = 13;
    }
}
