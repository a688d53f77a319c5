/*
 * Strategy in which every method does nothing; Logger starts with it and returns to it on
 * disableLogging, and getInstance hands out the one shared INSTANCE typed as the interface.
 */
package com.nhn.android.login.logger;

public class LoggerStrategyNoLog implements Logger.ILoggerStrategy 
{
	public final static LoggerStrategyNoLog INSTANCE = new LoggerStrategyNoLog();
	
	public static Logger.ILoggerStrategy getInstance()
	{
		return INSTANCE;
	}
	
	
	@Override
	public void d(String tag, String message) {
		
	}

	@Override
	public void e(String tag, String message) {
		
	}

	@Override
	public void i(String tag, String message) {
		
	}

	@Override
	public void v(String tag, String message) {
		
	}

	@Override
	public void w(String tag, String message) {
		
	}

	@Override
	public void write(int logType, String tag, String message) {
		
	}

}
