package com.naver.zentemex.logger

import android.util.Log

/** Prints to logcat, with the throwable's stack trace when one is given. */
class LogcatPrinter : Logger.Printer {
    override fun println(priority: Int, tag: String, message: String, throwable: Throwable?) {
        Log.println(priority, tag, if (throwable == null) message else "$message\n${Log.getStackTraceString(throwable)}")
    }
}
