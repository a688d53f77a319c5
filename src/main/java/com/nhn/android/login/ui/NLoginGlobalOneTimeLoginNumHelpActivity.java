/*
 * Shows a help screen for one-time login numbers, and every way out of it opens the number view
 * activity. The close button and the back key both go there directly. The "don't show again"
 * button first records that choice through OneTimeLoginNumberManager, then goes there too.
 */
package com.nhn.android.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.nhn.android.login.data.OneTimeLoginNumberManager;
import com.nhn.android.login.proguard.DebugConfig;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class NLoginGlobalOneTimeLoginNumHelpActivity extends NLoginGlobalAppActiveCheckActivity implements View.OnClickListener {
    public static final String TAG = "NLoginGlobalOneTimeLoginNumHelpActivity";

    public LinearLayout btnClose;
    
    public LinearLayout btnDontShowAgain;
    
    public OneTimeLoginNumberManager manager = new OneTimeLoginNumberManager();
    
    public Context context;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutRes.nloginresource_activity_otnlogin_help);
    
        context = this;
        btnClose = (LinearLayout) this.findViewById(IdRes.nloginglobal_otnloginhelppage_btn_close);
        btnDontShowAgain = (LinearLayout) this.findViewById(IdRes.nloginglobal_otnloginhelppage_btn_dontshowcheck);
        
        btnClose.setOnClickListener(this);
        btnDontShowAgain.setOnClickListener(this);
        
    }

    @Override
    public void onBackPressed() {
        // Back does not simply finish this screen; it starts the view activity like the close
        // button does.
        openViewActivity();
    }

    public final void openViewActivity() {
        // DebugConfig can swap in another target activity class; when it is null, the default view
        // activity is used.
        Intent intent = new Intent(context,  DebugConfig.oneTimeLoginNumViewActivityClass == null ? NLoginGlobalOneTimeLoginNumViewActivity.class :  DebugConfig.oneTimeLoginNumViewActivityClass);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Views other than the two buttons are ignored. The "don't show again" button saves its
        // flag first, then falls through to the same navigation as close.
        if (btnClose != v) {
            if (btnDontShowAgain != v) {
                return;
            }
            manager.setNoShowHelpPage(context);
        }
        openViewActivity();
    }

}
