/*
 * Handles the confirm button of the account-delete dialog. A tap records a click statistic, shows
 * a progress dialog and starts AccountRemoveTask on a new thread. When a removal callback reports
 * through onAccountRemoved, the list view's delete handler is told, the progress dialog is closed,
 * a toast is shown on failure and cookies may be cleared.
 */
package com.nhn.android.login.ui.view;

import android.content.DialogInterface;
import android.os.Message;
import android.widget.Toast;

import com.naver.login.core.cookie.NidCookieManager;
import com.naver.login.core.nclicks.NidNClicks;

import unnamed.AccountInfo;
import unnamed.CookieHelper;
import unnamed.DialogHelper;
import unnamed.AppResources;

/**
 * NLoginTabletSimpleIdListView 의 Delete Confirm dialog 클릭선택Listener
 */
public class AccountDeleteListener implements DialogInterface.OnClickListener {
	public final NLoginTabletSimpleIdListView view;
	public final String accountId;
	/**
	 * True only when the account being deleted is the logged-in one, because confirmDelete passes
	 * item.isCurrentId here.
	 */
	public final boolean clearCookies;


	public AccountDeleteListener(NLoginTabletSimpleIdListView view, String accountId, boolean clearCookies) {
		this.view = view;
		this.accountId = accountId;
		this.clearCookies = clearCookies;
		
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// #accdel NClicks - 계정삭제
		if(AccountInfo.isLoggedIn()) {
			// The event code follows login state: "sso" when logged in, "ssi" otherwise.
			NidNClicks.getInstance().send("sso.accdel");
		} else {
			NidNClicks.getInstance().send("ssi.accdel");
		}
		
		DialogHelper.showProgressDialog(view.getContext(), AppResources.string.deleting_account, null);
		// Removal runs off the UI thread; the progress dialog stays up until onAccountRemoved
		// dismisses it.
		Thread t = new Thread(new AccountRemoveTask(this));
		t.start();
	}


	public static void onAccountRemoved(AccountDeleteListener instance, boolean removed) {
		// refresh list
		if(NLoginTabletSimpleIdListView.getDeleteHandler(instance.view) != null) {
			Message msg = new Message();
			msg.what = 0;
			msg.obj = instance.accountId;
			// Message what 0 carries the removed id; it goes out whether or not removal succeeded,
			// and is skipped when no delete handler was set.
			NLoginTabletSimpleIdListView.getDeleteHandler(instance.view).sendMessage(msg);
		}	 
		DialogHelper.dismissProgressDialog();

		if (!removed) {
			Toast.makeText(instance.view.getContext(), AppResources.string.delete_account_failed, Toast.LENGTH_SHORT).show();
		}

		// clear cookies
		if (instance.clearCookies) {
			CookieHelper.clearCookies(
					instance.view.getContext(), NidCookieManager.getInstance().getAllNidCookie(), instance.accountId,
					false, true, null, null);
		}
	}
}
