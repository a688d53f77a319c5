/*
 * Dismiss listener that calls presenter.showRequestMicVideoAlertIfQueueExist whenever the dialog
 * is dismissed; type 0 and every other type make the same call.
 */
package com.naver.workson.content.conference;

import android.content.DialogInterface;

public final class ConferenceDismissListener implements DialogInterface.OnDismissListener {
	public final int type;
	public final WhaleOnConferencePresenter presenter;

	public ConferenceDismissListener(WhaleOnConferencePresenter presenter, int type) {
		this.type = type;
		this.presenter = presenter;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		WhaleOnConferencePresenter p;
		switch (type) {
			case 0:
				{
					p = presenter;
					p.showRequestMicVideoAlertIfQueueExist();
					return;
				}
			default:
				{
					p = presenter;
					p.showRequestMicVideoAlertIfQueueExist();
					return;
				}

		}
	}
}
