package unnamed;

/** What the download rows share to show thumbnails: the list's thumbnail loader. */
public class ThumbnailContext {
    public final ThumbnailLoader thumbnailLoader;

    public ThumbnailContext(int iconSize) {
        thumbnailLoader = new ThumbnailLoader(iconSize);
    }
}
