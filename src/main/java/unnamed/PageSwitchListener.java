package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarPhoneWhale;

/**
 * The bottom toolbar's pages (written from BottomToolbarPhoneWhale's calls, which set it again when
 * a page comes or goes): the side bar's page when there is one, the controls, then the quick bar's
 * shortcuts when there are any.
 */
public class PageSwitchListener extends PagerAdapter {
    public final BottomToolbarPhoneWhale toolbar;

    public PageSwitchListener(BottomToolbarPhoneWhale toolbar) {
        this.toolbar = toolbar;
    }

    public final ArrayList<View> getPages() {
        ArrayList<View> pages = new ArrayList<>();
        if (toolbar.sidebarContainer != null) pages.add(toolbar.sidebarContainer);
        pages.add(toolbar.controlView);
        if (toolbar.shortcutContainer != null) pages.add(toolbar.shortcutContainer);
        return pages;
    }

    @Override
    public int getCount() {
        return getPages().size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = getPages().get(position);
        if (page.getParent() != container) {
            if (page.getParent() != null) ((ViewGroup) page.getParent()).removeView(page);
            container.addView(page);
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int position = getPages().indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }
}
