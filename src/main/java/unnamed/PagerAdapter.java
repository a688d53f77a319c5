/*
 * Base adapter that supplies pages to a ViewPager: subclasses create, destroy, count and match
 * page objects. notifyDataSetChanged tells the pager's own observer first and then every observer
 * registered on mObservable.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapter {
    public final DataSetObservable mObservable = new DataSetObservable();
    public DataSetObserver mViewPagerObserver;

    public abstract Object instantiateItem(ViewPager container, int position);

    public abstract void destroyItem(ViewPager container, Object object);

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public final void notifyDataSetChanged() {
        // The pager observer is read and called under the adapter's lock, while mObservable is
        // notified outside it.
        synchronized (this) {
            DataSetObserver observer = mViewPagerObserver;
            if (observer != null) {
                observer.onChanged();
            }
        }
        mObservable.notifyChanged();
    }

    public int getItemPosition(Object object) {
        // Returns -1 for every object unless a subclass overrides it.
        return -1;
    }
}
