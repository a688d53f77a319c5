package com.nhn.android.login.ui.webview.external;

import android.content.Context;

/**
 * 외부에서 들어오는 특정 기능 구현용 핸들러 인터페이스
 *
 */
public interface NLoginUrlHandler {

	public void handle(Context context, String url, NLoginPostProcessContext processContext);
}
