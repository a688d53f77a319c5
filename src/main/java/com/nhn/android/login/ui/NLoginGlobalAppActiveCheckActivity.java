package com.nhn.android.login.ui;

import android.os.Bundle;

import com.nhn.android.login.proguard.DebugConfig;
import com.nhn.android.login.ui.webview.NLoginInAppBrowserActivity;

/**
 * 로그인SDK에서 사용하는 Activity들의 공통 기반 Activity.
 * 설정값에 따라 화면 전환 애니메이션과 화면 방향 고정을 적용한다.
 */
public class NLoginGlobalAppActiveCheckActivity extends NaverAppActiveCheckerActivity {

	/**
	 * 종료 시 설정된 화면 전환 애니메이션을 적용한다.
	 * InAppBrowser 는 별도의 설정값을 사용한다.
	 */
	@Override
	public void finish() {
		// overridePendingTransition must follow finish(). The InAppBrowser subclass reads its own
		// enable flag but uses the same enter and exit resources.
		super.finish();
		boolean isInAppBrowserAnimationEnabled = DebugConfig.isAnimationEnabled;
		if (this instanceof NLoginInAppBrowserActivity) {
			isInAppBrowserAnimationEnabled = DebugConfig.isInAppBrowserAnimationEnabled;
		}

		if (isInAppBrowserAnimationEnabled) {
			this.overridePendingTransition(DebugConfig.enterAnimResId, DebugConfig.exitAnimResId);
		}
	}

	/**
	 * 뒤로가기 시 설정된 화면 전환 애니메이션을 적용한다.
	 * InAppBrowser 는 별도의 설정값을 사용한다.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		boolean isInAppBrowserAnimationEnabled = DebugConfig.isAnimationEnabled;
		if (this instanceof NLoginInAppBrowserActivity) {
			isInAppBrowserAnimationEnabled = DebugConfig.isInAppBrowserAnimationEnabled;
		}

		if (isInAppBrowserAnimationEnabled) {
			this.overridePendingTransition(DebugConfig.enterAnimResId, DebugConfig.exitAnimResId);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Orientation 고정
		if (true == DebugConfig.isOrientationLocked) {
			// Orientation is pinned only when the lock flag is set; otherwise the manifest or
			// system decides.
			this.setRequestedOrientation(DebugConfig.orientation);
		}
	}
}
