package unnamed;

import android.view.View;

/** Tells a drag which part of the menu a view is and where a menu item stands. */
public interface MenuHost {
    int getViewType(View view);

    boolean hasActiveScroll();

    int getItemPosition(View view, int itemType);
}
