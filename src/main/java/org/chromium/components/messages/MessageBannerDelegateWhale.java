package org.chromium.components.messages;

/**
 * What a message banner's view asks of the app: its night mode and the changes of it, when the
 * banner hides for something shown over it and shows again, and the download a banner may carry.
 */
public interface MessageBannerDelegateWhale {
    boolean isNightModeEnabled();

    /** The callback runs when the night mode changes (the view updates its colours). */
    void addNightModeListener(Runnable callback);

    /** The view left the window: the listeners it added go. */
    void onBannerDetached();

    /** The app hides the banner with the first, and shows it again with the second. */
    default void setVisibilityCallbacks(Runnable hide, Runnable show) {}

    /** Whether a new title shows the banner again (the app hid it). */
    default boolean showsOnUpdate() {
        return false;
    }

    /** Whether the app moves the banner itself to this horizontal offset. */
    default boolean handleTranslationX(int translationX) {
        return false;
    }

    /** The banner's download is paused: a tap resumes it. */
    default void resumeDownload() {}

    /** The banner's download runs: a tap pauses it. */
    default void pauseDownload() {}
}
