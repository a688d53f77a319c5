/*
 * Click handler on the top notice that calls the notice view delegate's alertStopMyShare; the
 * delegate must be set before any click.
 */
package com.naver.workson.widget;

import android.view.View;

public final class TopNoticeStopShareClickListener implements View.OnClickListener {
    public final WhaleOnTopNoticeView topNoticeView;

    public TopNoticeStopShareClickListener(WhaleOnTopNoticeView topNoticeView) {
        super();
        this.topNoticeView = topNoticeView;
    }

    @Override
    public final void onClick(View view) {
        this.topNoticeView.delegate.alertStopMyShare();
    }
}
