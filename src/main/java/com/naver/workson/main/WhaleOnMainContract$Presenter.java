/*
 * Declares what the main screen's presenter offers: teardown, conference preparation, two camera
 * permission flows, and fragment control keyed by tab index. Each permission flow has a request
 * method that takes a Runnable listener, and separate callbacks for the granted and denied
 * outcomes.
 */
package com.naver.workson.main;

import androidx.fragment.app.Fragment;

import com.naver.workson.content.WhaleOnContentFragment;

public interface WhaleOnMainContract$Presenter {

	void    destroy();

	void	prepareConference(String cdn);

	// Camera Permission(External)
	void    requestCameraPermissionForExternalCamera(Runnable listener);

	void    onGrantedExternalCameraPermission();

	void    onDeniedExternalCameraPermission();

	// Open Camera Settings
	void    checkPermissionForOpenCameraSettings(Runnable listener);

	void    onGrantedOpenCameraSettingPermission();

	void    onDeniedOpenCameraSettingPermission();

	// Fragment Control
	void                                        openContentFragment(int tabIndex, Fragment contentFragment);

	void                                        popContentFragment();

	void                                        openLoadingFragment(int tabIndex, Fragment contentFragment);

	/**
	 * Overload of popContentFragment that takes a name.
	 */
	void                                        popContentFragment(String name);

	Fragment                                    getCurrentFragment(int index);

	/**
	 * Returns the content fragment for a tab as the concrete WhaleOnContentFragment type, while
	 * getCurrentFragment returns a plain Fragment.
	 */
	WhaleOnContentFragment                      getWhaleOnContentFragment(int tabIndex);
}
