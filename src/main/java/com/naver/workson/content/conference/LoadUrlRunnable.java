/*
 * Captures a URL and the web activity for a deferred call to loadPage. When run, it loads only
 * while the activity is still alive.
 */
package com.naver.workson.content.conference;

public final class LoadUrlRunnable implements Runnable {

    public final String url;
    public final WhaleOnConferenceWebActivity activity;

    public LoadUrlRunnable(WhaleOnConferenceWebActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        // 액티비티 종료 시 웹 로드 실행 방지
        if(activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.loadPage(url);
    }
}
