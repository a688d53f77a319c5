package unnamed;

/**
 * The downloads page's tabs and the file types (DownloadItemView's: 2 video, 3 audio, 4 image,
 * 5 document, 6 other) each tab lists; tab 0 lists all.
 */
public final class DownloadCategoryFilters {
    public static final int ALL = 0;
    public static final int VIDEO = 2;
    public static final int AUDIO = 3;
    public static final int IMAGE = 4;
    public static final int DOCUMENT = 5;
    public static final int OTHER = 6;

    /** Each tab's filter, by the tab's position. */
    public static final int[][] filters = {{ALL}, {VIDEO}, {AUDIO}, {IMAGE}, {DOCUMENT}, {OTHER}};

    /** Each tab's title. */
    public static final int[] titles = {ContextMenuStrings.download_tab_all,
            ContextMenuStrings.download_tab_video, ContextMenuStrings.download_tab_audio,
            ContextMenuStrings.download_tab_image, ContextMenuStrings.download_tab_document,
            ContextMenuStrings.download_tab_other};

    private DownloadCategoryFilters() {}

    public static int fromMimeType(String mimeType) {
        if (mimeType == null) return OTHER;
        if (mimeType.startsWith("video/")) return VIDEO;
        if (mimeType.startsWith("audio/")) return AUDIO;
        if (mimeType.startsWith("image/")) return IMAGE;
        if (mimeType.startsWith("text/") || mimeType.equals("application/pdf")
                || mimeType.startsWith("application/vnd.") || mimeType.equals("application/msword")) {
            return DOCUMENT;
        }
        return OTHER;
    }

    public static boolean matches(int filter, DownloadItem item) {
        return filter == ALL || item.getFileType() == filter;
    }
}
