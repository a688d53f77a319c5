// Stand-in for Chromium's ImageFetcher (the tutorials' thumbnails, fetched by the engine), under the
// name its callers use: no thumbnails are fetched here.
package unnamed;

public class TutorialListModel {}
