// Stand-in for the YouTube stream extractor library that the app bundles as com.naver.whale.youtubeExtractor
// (outside code that no registry serves): YtFile, only what MediaUrlConverter calls.
package com.naver.whale.youtubeExtractor;

/** One stream of a video page: its format number (itag) and the URL it plays from. */
public class YtFile {
    private final int itag;
    private final String url;

    public YtFile(int itag, String url) {
        this.itag = itag;
        this.url = url;
    }

    public int getItag() {
        return itag;
    }

    public String getUrl() {
        return url;
    }
}
