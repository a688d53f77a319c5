/*
 * Runs the action a confirmation dialog was built for when one of its buttons is tapped, chosen by
 * an action code fixed at construction. Codes 0 to 4 treat the target as a HostMenuController and,
 * through its conference fragment's service, ask for all video on, all mics off, all video off,
 * host retrieval, or all mics on. Any other code treats the target as a StudyProfilePopupDelegate
 * and resets the user's study time. Every branch dismisses the dialog, and the which index is not
 * read.
 */
package com.naver.workson.content.conference;

import android.content.DialogInterface;

import com.naver.workson.pure.WorksOn;

public final class ConferenceHostDialogClickListener implements DialogInterface.OnClickListener {

	/** 수행할 동작을 구분한다. */
	private final int actionType;

	/** 동작 대상 객체 (HostMenuController 또는 StudyProfilePopupDelegate) */
	private final Object target;

	/**
	 * The target must match the code: a HostMenuController for 0 to 4, a StudyProfilePopupDelegate
	 * otherwise, or the cast in onClick throws ClassCastException.
	 */
	public ConferenceHostDialogClickListener(Object target, int actionType) {
		this.actionType = actionType;
		this.target = target;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (actionType) {
			case 0: {
				WhaleOnConferenceFragment self = ((HostMenuController) target).conferenceFragment;
				self.getInConferenceService().getHostCommandUserController().requestToVideoOnAll();
				dialog.dismiss();
				// Logged only after the command is sent and the dialog is gone; study mode picks
				// both the "whaleOnStudy" category and the "in_study." label prefix, otherwise
				// "whaleOn" and "in_channel.".
				WorksOn.getEventReceiver().wLogEvent("whale", self.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
					 self.studyViewModel.isStudyMode() ? "in_study.participants_allcameraon" : "in_channel.participants_allcameraon", "tap");

				break;
			}
			case 1: {
				WhaleOnConferenceFragment self = ((HostMenuController) target).conferenceFragment;
				self.getInConferenceService().getHostCommandUserController().requestToMicOffAll();
				dialog.dismiss();
				WorksOn.getEventReceiver().wLogEvent("whale", self.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
					self.studyViewModel.isStudyMode() ? "in_study.participants_allmicoff": "in_channel.participants_allmicoff", "tap");

				break;
			}
			case 2: {

				WhaleOnConferenceFragment self = ((HostMenuController) target).conferenceFragment;
				self.getInConferenceService().getHostCommandUserController().requestToVideoOffAll();
				dialog.dismiss();
				WorksOn.getEventReceiver().wLogEvent("whale", self.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
					self.studyViewModel.isStudyMode() ? "in_study.participants_allcameraoff" : "in_channel.participants_allcameraoff", "tap");

				break;
			}
			case 3: {
				WhaleOnConferenceFragment self = ((HostMenuController) target).conferenceFragment;
				// Host retrieval reports back to a ConferenceTaskCompleteListener built with the
				// fragment and code 1, and unlike the other host branches logs no tap event.
				self.getInConferenceService().retrieveHost(new ConferenceTaskCompleteListener(self, 1));
				dialog.dismiss();
				break;
			}
			case 4: {
				WhaleOnConferenceFragment self = ((HostMenuController) target).conferenceFragment;
				self.getInConferenceService().getHostCommandUserController().requestToMicOnAll();
				dialog.dismiss();
				WorksOn.getEventReceiver().wLogEvent("whale", self.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
					self.studyViewModel.isStudyMode() ? "in_study.participants_allmicon" : "in_channel.participants_allmicon", "tap");
				break;
			}
			default: {
				// Every code outside 0 to 4 ends up here, so an unknown code resets study time
				// rather than doing nothing.
				StudyProfilePopupDelegate delegate = ((StudyProfilePopupDelegate) target);
				delegate.fragment.studyViewModel.resetMyStudyTime();
				dialog.dismiss();
				break;
			}
		}
	}
}
