package unnamed;

/**
 * A row of a saved offline page (DownloadItemView shows its subtitle while its progress is unknown).
 * The offline-items source is not in the first commit, so nothing creates one yet.
 */
public class OfflineDownloadItem extends DownloadItem {
    private final String subtitle;

    public OfflineDownloadItem(org.chromium.chrome.browser.download.DownloadItem item, String subtitle) {
        super(item);
        this.subtitle = subtitle;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }
}
