package unnamed;

import androidx.annotation.Nullable;

/**
 * The bottom toolbar's controller: it is asked to refresh after each layout change of the
 * toolbar (written from BottomToolbarPhoneWhale's calls, which give no reason).
 */
public interface ToolbarController {
    void refresh(@Nullable Object reason);
}
