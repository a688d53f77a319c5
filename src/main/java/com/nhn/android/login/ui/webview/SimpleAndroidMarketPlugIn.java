package com.nhn.android.login.ui.webview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.webkit.WebView;

import java.net.URISyntaxException;

import unnamed.Logger2;

/**
 * 안드로이드 마켓 URL 을 처리하는 플러그인
 *
 */
@SuppressLint("DefaultLocale")
public class SimpleAndroidMarketPlugIn{
	public Context context = null;

	public SimpleAndroidMarketPlugIn(Context context){
		this.context = context;
	}

	/**
	 * URL 을 인텐트로 실행한다. 실행할 앱이 없으면 마켓 상세 페이지를 연다.
	 * URL 파싱에 실패하면 일반 URL 로 실행을 시도한다.
	 *
	 * @return URL 을 처리했으면 true
	 */
	public boolean processURL(WebView view, String url, Object extraData){
		boolean handled = false;
		try {
			Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
			// web content may only start activities that are reachable from a browser
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			intent.setComponent(null);
			intent.setSelector(null);
			// check whether can handle intent
			PackageManager pm = context.getPackageManager();
			ResolveInfo info = pm.resolveActivity(intent, 0);
			if(info != null){
				//can handle
				context.startActivity(intent);
				handled = true;
			} else if (intent.getPackage() != null) {
				//cannot handle
				String packageName = intent.getPackage();
				Intent marketIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + packageName));
				marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				context.startActivity(marketIntent);
				handled = true;
			}
		} catch (URISyntaxException ex) {
			Logger2.logger.logException(ex);
		} catch (ActivityNotFoundException ex) {
			Logger2.logger.logException(ex);
		}

		// if cannot handle intent by android, try as usual
		if (handled == false){
			String urlLower = url.toLowerCase();
			try {
			  Intent intent;
			  if ( UrlHelper.isPhoneMessage(urlLower) ){
		      intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
			  }
			  else{
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			  }
	  		  context.startActivity(intent);
	  		  handled = true;
			} catch (Exception ex2) {
				// 전화 기능이 없는 기기에서 전화/메시지 URL 인 경우 안내 팝업을 띄운다.
				if (!supportsTelephony(context) && UrlHelper.isPhoneRelatedUrl(urlLower)){
					showTelephonyError(context);
					handled = true;
				} else {
					Logger2.logger.logException(ex2);
				}
			}
		}
		return handled;
	}

	public static boolean supportsTelephony(Context context) {
		PackageManager pm = context.getPackageManager();
		TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

		boolean hasFeature = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
		int phoneType = tm.getPhoneType();
		return hasFeature
			|| (phoneType != TelephonyManager.PHONE_TYPE_NONE);
	}

	public static void showTelephonyError(Context context){
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setTitle("3G 미 지원 알림");
		dialog.setIcon(android.R.drawable.ic_dialog_info);
		dialog.setMessage("3G가 지원되지 않는 기기 입니다.통화나 메시지와 같은 기능은 이용할 수 없습니다.");
		dialog.setPositiveButton("확인", null);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_SEARCH)
					return true;
				return false;
			}
		});
		dialog.show();
	}

	public boolean isMatchedURL(String url){
		String filterUrl = url.toLowerCase();
		if(!UrlHelper.isWeb(filterUrl) || UrlHelper.isMarketWeb(filterUrl)){
			return true;
		}
		return false;
	}

}
