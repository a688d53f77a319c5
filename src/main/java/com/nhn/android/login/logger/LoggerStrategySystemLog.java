/*
 * Strategy that prints each message to standard output as the tag in brackets, a space, then the
 * message. Every level uses this same format, so levels and write's logType cannot be told apart
 * in the output.
 */
package com.nhn.android.login.logger;

public class LoggerStrategySystemLog implements Logger.ILoggerStrategy
{
	static
	{
		new LoggerStrategyNoLog();
	}
	
	@Override
	public void d(String tag, String message) 
	{
		System.out.println("[" + tag + "] " + message);
	}

	@Override
	public void e(String tag, String message) {
		System.out.println("[" + tag + "] " + message);
		
	}

	@Override
	public void i(String tag, String message) {
		System.out.println("[" + tag + "] " + message);
		
	}

	@Override
	public void v(String tag, String message) {
		System.out.println("[" + tag + "] " + message);
	}

	@Override
	public void w(String tag, String message) {
		System.out.println("[" + tag + "] " + message);
	}

	@Override
	public void write(int logType, String tag, String message) {
		System.out.println("[" + tag + "] " + message);
		
	}
}
