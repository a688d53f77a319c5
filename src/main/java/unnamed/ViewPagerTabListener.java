/*
 * Listener that, when c is called, passes the Et4 argument's field e to the ViewPager's w method;
 * a and b do nothing.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerTabListener implements At4 {
    public final ViewPager viewPager;

    public ViewPagerTabListener(final ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void a(final Et4 et4) {
    }

    @Override
    public final void b(final Et4 et4) {
    }

    @Override
    public final void c(final Et4 et4) {
        this.viewPager.w(et4.e);
    }
}
