/*
 * Logcat-backed strategy shared as a single instance, tagging each message with "NaverLogin|",
 * DebugConfig.appName and the caller's tag. e, i, w and write reach android Log, while d and v
 * have empty bodies, so debug and verbose messages are dropped.
 */
package com.nhn.android.login.logger;

import android.util.Log;

import com.nhn.android.login.proguard.DebugConfig;

public class LoggerStrategyLog implements Logger.ILoggerStrategy
{
	public static final LoggerStrategyLog INSTANCE = new LoggerStrategyLog();
	
	static public LoggerStrategyLog getInstance()
	{
		return INSTANCE;
	}
	
	@Override
	public void d(String tag, String message) 
	{
	}

	@Override
	public void e(String tag, String message) 
	{
		Log.e("NaverLogin|" + DebugConfig.appName + "|" + tag, message );
	}

	@Override
	public void i(String tag, String message) 
	{
		Log.i("NaverLogin|" + DebugConfig.appName + "|" + tag, message );
	}

	@Override
	public void v(String tag, String message) 
	{
	}

	@Override
	public void w(String tag, String message) 
	{
		Log.w("NaverLogin|" + DebugConfig.appName + "|" + tag, message );
	}

	/**
	 * logType is passed straight to Log.println as the priority, so callers should use
	 * android.util.Log priority constants.
	 */
	@Override
	public void write(int logType, String tag, String message) 
	{
		Log.println(logType, "NaverLogin|" + DebugConfig.appName + "|" + tag, message);
	}

}
