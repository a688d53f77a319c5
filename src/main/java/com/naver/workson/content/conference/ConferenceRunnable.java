/*
 * Runs one of three presenter actions chosen by the type given at construction. Type 0 hides the
 * network progress and reloads conference info. Type 1 leaves the conference, shows the error
 * alert and returns to the landing screen. Any other type shows the network progress view.
 */
package com.naver.workson.content.conference;

import unnamed.StringResourceIds;

public final class ConferenceRunnable implements Runnable {
	public final WhaleOnConferencePresenter presenter;
	public final int type;

	public ConferenceRunnable(WhaleOnConferencePresenter presenter, int type) {
		this.type = type;
		this.presenter = presenter;
	}

	@Override
	public void run() {
		WhaleOnConferencePresenter presenter;
		switch (type) {
			case 0:
				{
					presenter = this.presenter;
					WhaleOnConferenceContract.View view2 = presenter.view;
					view2.hideNetworkProgressView();

					{
						// The completion listener of type 0 refreshes all participants once
						// loading finishes.
						presenter.loadConferenceInfo(false, new ConferenceTaskCompleteListener2(presenter, 0));
					}
					return;
				}
			case 1:
				{
					int dialogTextRes = StringResourceIds.works_on_alert_error;
					presenter = this.presenter;
					presenter.leave(null);

					{
						WhaleOnConferenceContract.View dialogView = presenter.view;
						dialogView.alert(dialogTextRes);

						{
							{
								dialogView.goToLandingFragment();
							}
						}
					}
					return;
				}
			default:
				{
					this.presenter.view.showNetworkProgressView();
					return;
				}
		}
	}
}
