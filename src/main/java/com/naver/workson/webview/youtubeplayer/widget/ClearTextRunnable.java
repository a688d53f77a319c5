/*
 * Sets the seek bar's text view to the empty string whenever it runs, using the seek bar instance
 * it was built with.
 */
package com.naver.workson.webview.youtubeplayer.widget;

public final class ClearTextRunnable implements Runnable {
    public final YouTubePlayerSeekBar seekBar;

    public ClearTextRunnable(YouTubePlayerSeekBar youTubePlayerSeekBar) {
        this.seekBar = youTubePlayerSeekBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.seekBar.textView.setText("");
    }
}
