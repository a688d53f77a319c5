/*
 * Bridges several callback interfaces to the conference screen. Each callback casts the shared
 * target to the type it needs: a WhaleOnConferenceFragment for most callbacks and a
 * HostMenuController for the kick-members confirmation. A target that does not match the
 * registered callback throws ClassCastException at the cast. The activity-result path starts
 * screen sharing: it launches WhaleOnService in the foreground with a command, then hands the
 * result code and intent to the share view model.
 */
package com.naver.workson.content.conference;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.service.WhaleOnService;
import com.naver.workson.utils.WhaleOnIntentUtils;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.widget.dialog.WhaleOnMemberSelectionDialog;
import com.naver.workson.widget.dialog.WhaleOnProgressDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import androidx.activity.result.ActivityResultCallback;

public final class ConferenceCallbackAdapter implements WhaleOnProgressDialog.OnBackPressedListener,
		Consumer, CompleteListener, ActivityResultCallback, WhaleOnMemberSelectionDialog.OnConfirmKickMembers {
	/**
	 * Receiver for every callback; its runtime type decides which callbacks can be delivered
	 * without a ClassCastException.
	 */
	public final Object target;

	public ConferenceCallbackAdapter(Object target) {
		this.target = target;
	}

	@Override
	public void onActivityResult(Object result) {
		WhaleOnConferenceFragment fragment = (WhaleOnConferenceFragment)target;
		ActivityResult actResult = (ActivityResult)result;

		Intent data = actResult.getData();
		int resultCod = actResult.getResultCode();
		boolean gotData = (data != null);
		// Any other result, or no data, only hides the progress.
		if (resultCod == Activity.RESULT_OK && gotData) {
			Context context = fragment.getContext();
			// A fragment with no context is not attached, so the service cannot be started; only
			// the progress is hidden.
			if (context == null) {
				fragment.hideNetworkProgressView();

			} else {
				Context context2 = fragment.getContext();
				Class targetClass = WhaleOnService.class;
				Intent intent = new Intent(context2, targetClass);
				int command = 15;
				WhaleOnIntentUtils.putCommand(intent, command);

				Context context3 = fragment.getContext();
				// The service is started before the share view model receives the result code and
				// intent, and every branch ends by hiding the network progress view.
				context3.startForegroundService(intent);

				ShareStateViewModel shareStateViewModel = fragment.shareStateViewModel;
				shareStateViewModel.startMyScreenShare(resultCod, data);

				fragment.hideNetworkProgressView();
			}
		} else {
			fragment.hideNetworkProgressView();
		}
		return;
	}

	@Override
	public void accept(Object result) {
		WhaleOnConferenceFragment fragment = (WhaleOnConferenceFragment)target;
		// The Boolean is not read: any emitted value hides the raising-hand toast, but a
		// non-Boolean throws ClassCastException at this cast.
		Boolean start = (Boolean)result;
		fragment.hideRaisingHandToast();

	}

	@Override
	public void onBackPressed() {
		WhaleOnConferenceFragment target = (WhaleOnConferenceFragment)this.target;
		target.onBackPressed();

	}

	@Override
	public void onConfirmKickMembers(Dialog dialog, List list) {
		HostMenuController controller = (HostMenuController)target;
		// The selection is copied into a typed ArrayList for showKickUserDialog, and the
		// conference fragment is reached through the controller.
		ArrayList<WhaleOnMemberWrapper> listWrapper = new ArrayList<WhaleOnMemberWrapper>(list);
		controller.conferenceFragment.showKickUserDialog(listWrapper);
		return;
	}

	@Override
	public void onResult(Task task) {
		WhaleOnConferenceFragment fragment = (WhaleOnConferenceFragment)target;
		try {
			// The result is discarded; the call only surfaces a failure. A WhaleOnException is
			// logged and reported through alertError.
			task.getResult();
		} catch (WhaleOnException e) {
			e.printStackTrace();
			fragment.alertError();
		}
	}
}
