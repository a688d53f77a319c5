/*
 * Static logging facade that forwards each logging call to one shared, swappable ILoggerStrategy.
 * It starts with the no-op strategy, and enableLogging, disableLogging and setFileLogging replace
 * it for all callers at once.
 */
package com.nhn.android.login.logger;

public class Logger
{
	public interface ILoggerStrategy
	{
		public void d( final String tag, final String message );
		public void e( final String tag, final String message );
		public void i( final String tag, final String message );
		public void v( final String tag, final String message );
		public void w( final String tag, final String message );
		
		//system.log / log4j / DDMS 등 기타 다른 로그 사용 시
		public void write( int logType, final String tag, final String message );
	}
	

	/**
	 * Public and static, so it can also be assigned directly; whatever it holds receives every
	 * call made through this class.
	 */
	public static ILoggerStrategy strategy;
	
	static
	{
		strategy = LoggerStrategyNoLog.getInstance();
	}

	public static void enableLogging()
	{
		strategy = LoggerStrategyLog.getInstance();
	}
	
	public static void disableLogging()
	{
		strategy = LoggerStrategyNoLog.getInstance();
	}
	
	/**
	 * The strategy is replaced only after writeFile returns, so an exception from createInstance
	 * or writeFile leaves the previous strategy active.
	 */
	public static void setFileLogging(final String filePath, final long maxFileSize, final int maxBackupIndex) throws Exception
	{
		LoggerStrategyFSLog instance = LoggerStrategyFSLog.createInstance();
		
		instance.writeFile(filePath, maxFileSize, maxBackupIndex);
		strategy = instance;
	}
	
	public static void d( final String tag, final String message )
	{
		strategy.d( tag, message );
	}
	
	public static void e( final String tag, final String message )
	{
		strategy.e( tag, message );
	}
	
	public static void i(  final String tag, final String message  )
	{
		strategy.i( tag, message );
	}
	
	public static void w( final String tag, final String message  )
	{
		strategy.w( tag, message );
	}

	/**
	 * Writes the exception's toString and then one error line per stack frame, all under the tag
	 * "Exception"; a null argument writes nothing, and causes are not followed.
	 */
	public static void logException(Exception e)
	{
		final String tag = "Exception";
		if( e == null )
		{
			return;
		}
		
		strategy.e( tag, e.toString() );
		
		final StackTraceElement[] stk = e.getStackTrace();
		
		for( int i = 0 ; i < stk.length ; i++ )
		{
			strategy.e( tag, stk[i].toString() );
		}
	}
	
}
