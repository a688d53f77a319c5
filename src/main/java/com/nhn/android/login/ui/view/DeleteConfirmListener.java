/*
 * Handles the confirm click for deleting a saved ID: it shows a progress dialog and runs
 * DeleteIdRunnable on a new thread, while handleDeleteResult takes the outcome, notifies the list
 * view's handler, hides the progress dialog, reports failure and optionally logs the ID out.
 */
package com.nhn.android.login.ui.view;

import android.content.DialogInterface;
import android.os.Message;
import android.widget.Toast;

import com.nhn.android.login.proguard.LoginRequester;
import com.nhn.android.login.ui.dialog.NLoginTabletDialog;
import com.nhn.android.login.util.CookieUtil;

import unnamed.DeleteIdRunnable;
import unnamed.StringRes;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
	
	public final NLoginTabletSimpleIdListView listView;
	public final String id;
	public final boolean clearCookies;
	
	public DeleteConfirmListener(NLoginTabletSimpleIdListView listView, String id, boolean clearCookies){
		this.listView = listView;
		this.id = id;
		this.clearCookies = clearCookies;
	}

	@Override
	public void onClick(DialogInterface dialog, int btnIndex) {
		
		// The dialog stays up until handleDeleteResult hides it; btnIndex is ignored.
		NLoginTabletDialog.showProgressDlg(listView.getContext(), StringRes.nloginglobal_deleting_token, null);
		
		(new Thread(new DeleteIdRunnable(this))).start();
	}
	
	public static void handleDeleteResult(DeleteConfirmListener listener, boolean succeed){
		
		// The message (what 0, obj the ID) is sent even when the delete failed.
		if(listener.listView.deleteHandler != null) {
			Message message = new Message();
			message.what = 0;
			message.obj = listener.id;
			listener.listView.deleteHandler.sendMessage(message);
		}

		NLoginTabletDialog.hideProgressDlg();
		
		if(succeed == false){
			Toast.makeText(listener.listView.getContext(), StringRes.nloginglobal_logout_toast_id_delete_fail, Toast.LENGTH_SHORT).show();
		}

		// The logout request is made whether or not the delete succeeded.
		if(listener.clearCookies) {
			LoginRequester.requestLogout(listener.listView.getContext() , CookieUtil.getAllNidCookie(), listener.id, false, true, null, null);
		}
	}
}
