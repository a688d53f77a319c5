package unnamed;

/** A download's progress as its row shows it: a percentage, or indeterminate while the size is unknown. */
public class DownloadProgress {
    private final long received;
    private final long total;

    public DownloadProgress(long received, long total) {
        this.received = received;
        this.total = total;
    }

    public boolean isIndeterminate() {
        return total <= 0;
    }

    public int getPercent() {
        return isIndeterminate() ? 0 : (int) (received * 100 / total);
    }
}
