package unnamed;

import java.util.HashSet;

import org.chromium.chrome.browser.download.ui.DownloadItemView;

/** The rows that wait for one thumbnail load. */
public class ViewSet extends HashSet<DownloadItemView> {
}
