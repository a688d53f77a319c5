/*
 * Shows a logout confirmation dialog and turns the user's choice into a background logout task.
 * When the dialog is created, it fills in the messages for the current effective id and decides
 * which of the two removal checkboxes to show from the saved account list. Pressing OK checks
 * connectivity, maps the checkbox state to one of three message codes and sends it to the handler
 * built by setPopupListener. That handler then starts a new thread running the matching task.
 * setPopupListener must be called before OK is pressed, or the choice is silently dropped.
 */
package com.nhn.android.login.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.nhn.android.login.NLoginManager;
import com.nhn.android.login.callback.LogoutEventCallBack;
import com.nhn.android.login.connection.NetworkState;
import com.nhn.android.login.proguard.AccountManager;
import com.nhn.android.login.ui.view.NLoginGlobalCheckBoxView;

import unnamed.DeleteAllTokenTask;
import unnamed.DeleteTokenTask;
import unnamed.LogoutOnlyTask;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.StringRes;

public class NLoginGlobalLogoutDialog extends Dialog implements View.OnClickListener {

    /**
     * Message codes handled in setPopupListener's handler; performLogout picks exactly one of them
     * per click.
     */
    public static final int LOGOUT_ONLY = 100;

    public static final int DELETE_TOKEN = 200;

    public static final int DELETE_ALL_TOKEN = 300;

    public Dialog dialog;

    public NLoginGlobalCheckBoxView checkRemoveId;
    public Button yes; // 로그아웃 클릭버튼

    public Context context;
    public Activity activity;

    public Handler handler;
    public TextView mTvDescMsgWithId;
    
    public Button no;
    public NLoginGlobalCheckBoxView checkRemoveAll;

    public NLoginGlobalLogoutDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Remove-all takes priority over remove-id, so with both boxes checked the code is
     * DELETE_ALL_TOKEN (300), with only remove-id it is DELETE_TOKEN (200), and with neither it is
     * LOGOUT_ONLY (100). checkRemoveId is read without a null check, so this relies on onCreate
     * having bound the views first.
     */
    public final void performLogout() {
        boolean removeId = checkRemoveId.isChecked();
        boolean removeAll = checkRemoveAll == null ? false:checkRemoveAll.isChecked();
    
        // With no handler yet, nothing is sent and no logout happens.
        if (handler != null) {
            int what;
    
            if (removeAll == true) {
                what = DELETE_ALL_TOKEN;
            } else if (removeId == true) {
                what = DELETE_TOKEN;
            } else {
                what = LOGOUT_ONLY;
            }
            handler.sendEmptyMessage(what);
        }
    
    }

    @Override
    public void onClick(View v) {
        // When connectivity is already up, logout runs at once; otherwise the retry listener runs
        // it later, only if the retry succeeds.
        if (v.getId() == IdRes.nloginglobal_dialog_logout_ok) {
            boolean isConnected = NetworkState.checkConnectivity(context, true, new NetworkState.RetryListener() {
                @Override
                public void onResult(boolean connectionSuccess) {
                    if (connectionSuccess) {
                        performLogout();
                    }
                }
            });

            if (isConnected) {
                performLogout();
            }
            // The dialog closes right after the check whether or not logout ran, so a later retry
            // result arrives after dismissal.
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutRes.nloginresource_dialog_logout);

        mTvDescMsgWithId = (TextView) findViewById(IdRes.nloginresource_logoutpopup_tv_msg_with_id);
        mTvDescMsgWithId.setText(Html.fromHtml(String.format(context.getString(StringRes.nloginresource_logoutpopup_confirm_msg_detail_id),
                NLoginManager.getEffectiveId())));
        
        yes = (Button) findViewById(IdRes.nloginglobal_dialog_logout_ok);
        yes.setOnClickListener(this);

        checkRemoveId = (NLoginGlobalCheckBoxView) findViewById(IdRes.nloginglobal_dialog_logout_check_remove_id);
        checkRemoveId.setText(Html.fromHtml(String.format(context
                .getString(StringRes.nloginglobal_logoutpopup_check_delete_id), NLoginManager.getEffectiveId())));
        checkRemoveAll = (NLoginGlobalCheckBoxView) findViewById(IdRes.nloginglobal_dialog_logout_check_remove_all_id);
        
        // The remove-id checkbox appears only when the effective id is among the saved accounts.
        boolean showCheckBoxTemp = AccountManager.isSavedAccount(NLoginManager.getEffectiveId());
        
        if(showCheckBoxTemp){
        	checkRemoveId.setVisibility(View.VISIBLE);
        }else{
        	checkRemoveId.setVisibility(View.GONE);
        }
        
        // Example: one saved account that is the current id hides remove-all, while zero accounts
        // with the id not saved keeps it visible.
        try {
            int logoutSize = AccountManager.getAccountList().size();
            
            // 아이디가 1개 이하이고 삭제 체크박스가 보이는 경우 전체삭제는 숨긴다.
            if(logoutSize <= 1 && showCheckBoxTemp){
            	checkRemoveAll.setVisibility(View.GONE);
            }else{
            	checkRemoveAll.setVisibility(View.VISIBLE);
            }
            
        } catch (Exception e) {
        	// Any failure while reading the account list hides remove-all.
        	checkRemoveAll.setVisibility(View.GONE);
        }

    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this should be called on a
     * thread that has one, normally the UI thread. Each handled message starts a fresh thread
     * whose task receives this handler.
     */
    public void setPopupListener(final Context context, final String loginId,
            final LogoutEventCallBack logoutCallBack) {
        // 로그아웃 설정관련 이벤트 핸들러.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                Thread thread = null;
                switch (msg.what) {
                case DELETE_TOKEN:
                    // DELETE_TOKEN needs a login id; without one, the message is ignored and no
                    // task starts.
                    if (loginId == null) {
                        break;
                    }
                    thread = new Thread(new DeleteTokenTask(this));
                    thread.start();
                    break;

                case DELETE_ALL_TOKEN:
                    thread = new Thread(new DeleteAllTokenTask(this));
                    thread.start();
                    break;
                case LOGOUT_ONLY:
                    thread = new Thread(new LogoutOnlyTask(this));
                    thread.start();
                    break;
                default:
                    break;
                }
            }
        };

    }

}
