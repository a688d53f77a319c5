/*
 * Data set observer that calls l on its TabLayout for both a change and an invalidation, so the
 * two events are handled the same way.
 */
package unnamed;

import android.database.DataSetObserver;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutDataObserver extends DataSetObserver {
    public final TabLayout tabLayout;

    public TabLayoutDataObserver(TabLayout tabLayout) {
        super();
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onChanged() {
        this.tabLayout.l();
    }

    @Override
    public final void onInvalidated() {
        this.tabLayout.l();
    }
}
