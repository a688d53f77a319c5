/*
 * Supplies a one-time login number, reusing the copy kept in LoginPreferences while it is still
 * valid and otherwise fetching and storing a fresh one through CookieRefresher. The number is then
 * checked against the caller's two identifiers and marked WRONG_AUTH if it matches neither.
 * removeOneTimeLoginNumber and the help-page methods each build a new LoginPreferences to read or
 * change stored values.
 */
package com.nhn.android.login.data;

import android.content.Context;

import com.nhn.android.login.logger.Logger;
import com.nhn.android.login.proguard.CookieRefresher;
import com.nhn.android.login.proguard.LoginPreferences;

public class OneTimeLoginNumberManager {
	public enum OneTimeNumberResponseStat {

		SUCCESS ("SUCCESS"),
		
		FAIL ("FAIL"),
		
		WRONG_AUTH ("WRONG_AUTH"),
		ERROR ("ERROR"),
		
		TIMESTAMP_EXPIRE ("TIMESTAMP_EXPIRE"),
		
		NEEDLOGIN ("NEEDLOGIN")
		
		;
		
		
		public String value;
		
		private OneTimeNumberResponseStat(String value) {
			this.value = value;
		}
		
		public String getValue() {
			return value;
		}

		/**
		 * Matching ignores case and compares against each constant's value, so "success" yields
		 * SUCCESS; null or unknown text throws IllegalArgumentException instead of returning null.
		 */
		public static OneTimeNumberResponseStat fromString(String search) throws IllegalArgumentException {
		    if (search != null) {
		        for (OneTimeNumberResponseStat e : OneTimeNumberResponseStat.values()) {
		            if (search.equalsIgnoreCase(e.value)) {
		                return e;
		            }
		        }
		    }
		    throw new IllegalArgumentException("No constant with text " + search + " found");
		}  
	}
	
	//
	//1. 저장된 number를 가져와서 사용 가능한지 판단 isValid
	//2. 사용 불가능하면 서버에서 새로 받아 저장
	//3. number가 성공이지만 id가 일치하지 않으면 WRONG_AUTH
	//
	public OneTimeLoginNumber loadOneTimeLoginNumber(final Context context,final String applicationVersionName, final String httpCookie, final String cookieDomain) {
		LoginPreferences lp = new LoginPreferences(context);
		OneTimeLoginNumber number = lp.getOneTimeLoginNumber();
		
		
		// Only a missing or invalid stored number causes a refresh request; a valid one is used
		// without any network call.
		if( number == null || number.isValid() == false )
		{
			ResponseData res = new ResponseData();
			String content;
			
			// On any exception the content falls back to an empty string, and a number is still
			// built and saved from it, replacing the stored one.
			try
			{
				res = new CookieRefresher().refresh(context, 8, true, null);
				content = res.mContent;
			}
			catch( Exception e )
			{
				Logger.logException(e);
				content = "";
			}
			
			number = new OneTimeLoginNumber(content);
		
			// Saving happens before the id check below, and that check runs on every call,
			// including for numbers that came from storage.
			lp.saveOneTimeLoginNumber(number);
		}
		
		//id가 다르면 번호를 폐기
		if( OneTimeNumberResponseStat.SUCCESS == number.getStatus() &&
				!( number.getId().equalsIgnoreCase(httpCookie) || number.getId().equalsIgnoreCase(cookieDomain) ) )
		{
			// Only a SUCCESS number whose id equals neither httpCookie nor cookieDomain, ignoring
			// case, is discarded; other statuses pass through unchanged. A SUCCESS number must
			// carry a non-null id here.
			number.discardNum();
			number.setStatus(OneTimeNumberResponseStat.WRONG_AUTH);
		}
		
		return number;
	}
	
	/**
	 * Performs no check and returns true for every context.
	 */
	public boolean isValidApp(Context context) {
		return true;
	}

	public void removeOneTimeLoginNumber(Context context) {
		LoginPreferences lp = new LoginPreferences(context);
		lp.removeOneTimeLoginNumber();
	}

	public boolean isShowHelpPage(Context context) {
		LoginPreferences logPreference = new LoginPreferences(context);
		return logPreference.isShowHelpPage();
	}

	public void setNoShowHelpPage(Context context) {
		LoginPreferences logPreference = new LoginPreferences(context);
		logPreference.setNoShowHelpPage();
	}
}
