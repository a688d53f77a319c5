package com.naver.workson.content.conference;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import unnamed.StringResourceIds;

/**
 * What target must be depends on type: 0 a presenter, 1 a Runnable, 2 a PhoneStateChangeListener,
 * any other value a ConferenceStatusListener. The task result is never checked.
 */
public final class ConferenceTaskCompleteListener2 implements CompleteListener {
	public final int type;
	public final Object target;

	public ConferenceTaskCompleteListener2(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public void onResult(Task task) {
		WhaleOnConferencePresenter presenter;
		switch (type) {
			case 0:
				{
					presenter = (WhaleOnConferencePresenter)this.target;
					presenter.service.refreshAllParticipants();
					return;
				}
			case 1:
				{
					((Runnable)this.target).run();
					return;
				}
			case 2:
				{
					PhoneStateChangeListener listener = (PhoneStateChangeListener)this.target;
					presenter = listener.presenter;

					WhaleOnDialog.Builder dialogBuilder = new WhaleOnDialog.Builder();
					dialogBuilder.title = null;
					dialogBuilder.titleRes = StringResourceIds.works_on_alert_ended_by_phone_call;
					PresenterDialogClickListener listener2 = new PresenterDialogClickListener(
							presenter, 2
					);
					dialogBuilder.positiveTextRes = StringResourceIds.works_on_confirm;
					dialogBuilder.positiveListener = listener2;
					// Not cancelable, so the alert closes only through the confirm button and its
					// listener.
					dialogBuilder.cancelable = false;
					WhaleOnConferenceContract.View view = presenter.view;
					view.alert(dialogBuilder);
					return;
				}
			default:
				{
					ConferenceStatusListener listener = (ConferenceStatusListener)this.target;
					WhaleOnConferencePresenter p = listener.presenter;
					p.service.refreshAllParticipants();
					return;
				}
		}
	}
}
