// Stand-in for the YouTube stream extractor library that the app bundles as com.naver.whale.youtubeExtractor
// (outside code that no registry serves): VideoMeta, only what MediaUrlConverter calls.
package com.naver.whale.youtubeExtractor;

/** What a video page says of its video: its id and title. */
public class VideoMeta {
    public final String videoId;
    public final String title;

    public VideoMeta(String videoId, String title) {
        this.videoId = videoId;
        this.title = title;
    }
}
