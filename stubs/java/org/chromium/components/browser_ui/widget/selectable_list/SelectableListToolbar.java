// Stand-in for Chromium's org.chromium.components.browser_ui.widget.selectable_list.SelectableListToolbar (browser code that can't be had here): only the members the project calls.
package org.chromium.components.browser_ui.widget.selectable_list;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.Toolbar;

public class SelectableListToolbar<E> extends Toolbar {
    /** Hears the toolbar's search. */
    public interface SearchDelegate {
        void onSearchTextChanged(String query);

        void onEndSearch();
    }

    /** Hears the toolbar's edit mode. */
    public interface EditDelegate {
        default void onEditStarted() {}
    }

    public SelectableListToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
