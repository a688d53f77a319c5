package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

/** The bottom toolbar's browsing controls (ControlViewForBrowsing): their tint and location-bar slot. */
public interface BrowsingControl {
    void setIconTint(int theme, ColorStateList colorStateList);

    void setLocationBarView(View locationBar, boolean updateConflict);
}
