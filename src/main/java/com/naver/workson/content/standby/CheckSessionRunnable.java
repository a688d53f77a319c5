/*
 * Posted on the presenter's handler so each delayed polling tick re-runs checkSession, network
 * test included.
 */
package com.naver.workson.content.standby;

public final class CheckSessionRunnable implements Runnable {
    public final WhaleOnStandByPresenter presenter;

    public CheckSessionRunnable(WhaleOnStandByPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.checkSession();
    }
}
