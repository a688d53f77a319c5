/*
 * Logging strategy that sends messages to ua1 objects set up by reflection. createInstance must
 * run first: it fills the static logger field by invoking getLogger on the class named ua1, and
 * writeFile then builds a VU0 through the constructor from getLogConstructor, sized against free
 * external storage. Each log method prefixes the tag in brackets; e, i, w and write fall back to
 * android Log under a LogcatOnly tag when the call throws, while d and v drop the message.
 */
package com.nhn.android.login.logger;

import android.util.Log;

import com.nhn.android.login.proguard.DebugConfig;
import com.nhn.android.login.util.FileUtils;

import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.VU0;
import unnamed.la1;
import unnamed.sa1;
import unnamed.ua1;

public class LoggerStrategyFSLog implements Logger.ILoggerStrategy {


  /**
   * Static and set only by createInstance; while it is null every log call throws internally and
   * takes its catch path.
   */
  public static ua1 logger;
  /**
   * Created eagerly; createInstance returns this same object each time rather than a new one.
   */
  public static LoggerStrategyFSLog INSTANCE = new LoggerStrategyFSLog();

  public void writeFile(final String filePath, final long maxFileSize, final int maxBackupIndex) throws Exception
  {

    long freeSpace = FileUtils.getExternalStorageFreeSpace();

        // Rejects a negative total size or one larger than the free external storage reported by
        // FileUtils, before any reflection runs.
        if (maxFileSize < 0 || maxFileSize > freeSpace) {
            throw new IOException("filepath:" + filePath + " freespace:" + freeSpace + " filesize:" + maxFileSize);
        }

        final VU0 appender;
        try {
            // The total is split over the current file plus maxBackupIndex backups, e.g.
            // 10,000,000 with 4 backups gives 2,000,000 per file; a result below 1 is raised to 1,
            // and a maxBackupIndex of -1 divides by zero and throws ArithmeticException.
            long maxFileSizeInBytes = maxFileSize / (maxBackupIndex + 1);

            if (maxFileSizeInBytes < 1) {
                maxFileSizeInBytes = 1;
            }

            // Element order must match the parameter types requested in getLogConstructor: String,
            // int, long, String, sa1.
            Object args[] = (Object[]) new Object[] { filePath, maxBackupIndex, maxFileSizeInBytes,
                                                       "[%d][%-5p] %m%n", sa1.Q };

            // android-log4j 설정 객체를 리플렉션으로 생성
            appender = (VU0)getLogConstructor().newInstance(args);
        } catch (final Exception ex) {
            throw ex;
        }

        try {
            // Builds the same name createInstance passed to getLogger: "NaverLogin|" followed by
            // DebugConfig.appName.
            final String PRE_TAG = "NaverLogin|";
            final String logName = PRE_TAG + DebugConfig.appName;
            // 로거 레벨을 지정하고 설정을 적용
            ua1.a(logName).a(sa1.Q);
            appender.i = true;
            appender.h = true;
            appender.a();
        } catch (final Exception e) {
            e.getMessage();
            throw e;
        }

    }

    @Override
    public void d(String tag, String message) {
        try
        {
            // Any failure, including a null logger, is swallowed here with no logcat fallback, so
            // the message is lost.
            logger.a((Object) ("[" + tag + "]" + message));
        }
        catch(Exception e){}
    }


    @Override
    public void v(String tag, String message)
    {
        try
        {
            logger.c("[" + tag + "]" + message);
        }
        catch(Exception e){}
    }



    @Override
    public void e(String tag, String message)
    {
        try
        {
            logger.b("[" + tag + "]" + message);
        }
        catch(Exception e)
        {
            // Fallback keeps the message visible in logcat, with a LogcatOnly tag marking that it
            // was not written through the logger.
            Log.e("NaverLogin|" + DebugConfig.appName + "|LogcatOnly[" + tag + "]", message );
        }
    }

    @Override
    public void i(String tag, String message) {
        try
        {
            logger.c("[" + tag + "]" + message);
        }
        catch(Exception e)
        {
            Log.i("NaverLogin|" + DebugConfig.appName + "|LogcatOnly[" + tag + "]", message );
        }
    }

    @Override
    public void w(String tag, String message) {
        try
        {
            logger.d("[" + tag + "]" + message);
        }
        catch(Exception e)
        {
            Log.w("NaverLogin|" + DebugConfig.appName + "|LogcatOnly[" + tag + "]", message );
        }
    }

    @Override
    public void write(int logType, String tag, String message) {

        try
        {
            // Maps android.util.Log priorities: 2 (VERBOSE) to P, 4 (INFO) to N, 5 (WARN) and 7
            // (ASSERT) to M, 6 (ERROR) to L, and anything else, such as 3 (DEBUG), to O.
            la1 category = LoggerStrategyFSLog.logger;
            sa1 logLevel;
            switch (logType) {
                case 2:
                    logLevel = sa1.P;
                    break;
                case 4:
                    logLevel = sa1.N;
                    break;
                case 5:
                case 7:
                    logLevel = sa1.M;
                    break;
                case 6:
                    logLevel = sa1.L;
                    break;
                default:
                    logLevel = sa1.O;
                    break;
            }
            category.a(logLevel, "[" + tag + "]" + message );
        }
        catch(Exception e)
        {
            // Log.println takes the same priority value, so the fallback keeps the caller's level.
            Log.println(logType, "NaverLogin|" + DebugConfig.appName + "|LogcatOnly[" + tag + "]" , message);
        }
    }

    public static LoggerStrategyFSLog createInstance() throws Exception
    {
        try {
            // The first lookup only checks that the method exists; the second finds it again and
            // invokes it statically. Any failure becomes a plain Exception carrying only a
            // message, without the original cause.
            Class.forName("ua1").getMethod("getLogger", new Class[] { String.class });
            logger = (ua1) Class.forName("ua1")
                   .getMethod("getLogger", new Class[] { String.class })
                   .invoke( null, new Object[] {"NaverLogin|" + DebugConfig.appName} );
        } catch (final Exception ex) {
            throw new Exception("[Logger] FAIL : no-exist log4j library");
        }

        return INSTANCE;
    }

    public final Constructor getLogConstructor() throws RuntimeException {
        // These types fix the argument order that writeFile's array must follow; a missing class
        // or constructor is turned into a RuntimeException.
        final Class args[] = new Class[] { String.class, int.class, long.class, String.class, sa1.class };
        final Constructor cons;
        try {
            cons = Class.forName("VU0").getDeclaredConstructor(args);
        } catch (final Exception ex) {
            throw new RuntimeException("[Logger] FAIL : no-exist android-log4j library");
        }

        return cons;
    }

}
