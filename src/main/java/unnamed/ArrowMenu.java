package unnamed;

import java.util.List;

/** A scrolling menu with arrows at its ends (AppMenuListContainerNewEra). */
public interface ArrowMenu {
    /** The arrow views that lie over the list. */
    List getArrowViews();

    /** Whether the list shows its first row. */
    boolean isAtTop();
}
