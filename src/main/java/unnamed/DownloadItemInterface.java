package unnamed;

import java.util.ArrayList;

/** A download row: told when the list's search filter changes, so that it highlights the query. */
public interface DownloadItemInterface {
    void onFilterChanged(ArrayList filterTags);
}
