/*
 * Declares what the main presenter needs from its view: the host activity, package details, a
 * child fragment manager, permission requests, and alert dialogs.
 */
package com.naver.workson.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentManager;

public interface WhaleOnMainContract$View {
    Activity	getParentActivity();

    PackageManager getPackageManager();

    String getPackageName();

    FragmentManager 				getChildFragmentManager();

    void 		requestPermissions(String[] permissions);

    void 		alertNetwork(DialogInterface.OnClickListener listener);

    /**
     * Takes a string resource id for the message.
     */
    void 		alertAndFinish(int messageResId);
}
