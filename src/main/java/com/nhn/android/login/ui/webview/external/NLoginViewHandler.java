/*
 * Reduces the WebView and its hosting screen to the operations the login post-processing needs:
 * loading pages, stopping loads, closing the activity with or without a result, and showing or
 * hiding a progress dialog.
 */
package com.nhn.android.login.ui.webview.external;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * WebView 관련 Handler 를 간단한 인터페이스로 전환한 것
 *
 */
public interface NLoginViewHandler {

	public void loadUrl(String url);

	public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

	public String getUrl();

	public void stopLoading();

	public void reload();

	public void activityClose();

	/**
	 * Used when a flow has a specific result to return, such as RESULT_OK with extras parsed from
	 * an intent URL.
	 */
	public void activityClose(int resultCode, Intent intent);

	public void showProgressDialog(Context context, int messageId, DialogInterface.OnClickListener listener);

	public void hideProgressDialog();
}
