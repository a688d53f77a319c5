/*
 * Dialog button listener that sends the view back to the landing fragment and dismisses the
 * dialog.
 */
package com.naver.workson.content.prepare;

import android.content.DialogInterface;

public final class PopToLandingClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final WhaleOnPrepareRoomPresenter presenter;

    public PopToLandingClickListener(WhaleOnPrepareRoomPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Mode 0, mode 1 and every other value run the same two steps; PrepareRoomCallback passes
        // 1 for user-data errors and 0 for product-policy errors.
        switch (mode) {
            case 0:
        default:
            presenter.view.popToLandingFragment();
            dialog.dismiss();
            break;
        case 1:
            presenter.view.popToLandingFragment();

            dialog.dismiss();
            break;
        }

    }
}
