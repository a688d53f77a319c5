package com.naver.zentemex.logger

import android.util.Log
import java.util.concurrent.CopyOnWriteArraySet

object Logger {
    /**
     * These match the android.util.Log values, so comparisons such as priority >= errorLevel
     * follow Log's ordering.
     */
    const val verboseLevel = Log.VERBOSE
    const val debugLevel = Log.DEBUG
    const val infoLevel = Log.INFO
    const val warnLevel = Log.WARN
    const val errorLevel = Log.ERROR
    const val assertLevel = Log.ASSERT

    interface Printer {
        fun println(priority: Int, tag: String, message: String, throwable: Throwable?)

        fun warnWithThrowable(tag: String, message: String, throwable: Throwable?) = println(Log.WARN, tag, message, throwable)

        fun errorWithThrowable(tag: String, message: String, throwable: Throwable?) = println(Log.ERROR, tag, message, throwable)

        fun error(tag: String, message: String) = println(Log.ERROR, tag, message, null)

        fun debug(tag: String, message: String) = println(Log.DEBUG, tag, message, null)

        fun info(tag: String, message: String) = println(Log.INFO, tag, message, null)

        fun warn(tag: String, message: String) = println(Log.WARN, tag, message, null)

        fun verbose(tag: String, message: String) = println(Log.VERBOSE, tag, message, null)
    }

    @JvmStatic
    fun getStack(skip: Int): String {
        val stacks = Thread.currentThread().stackTrace
        if (skip >= stacks.size) {
            return ""
        }
        val elements = stacks[skip]
        return "${elements.className.lastIndexOf(".")
            .takeIf { it >= 0 }?.let { elements.className.substring(it + 1) } ?: ""}.${elements.methodName}() #${elements.lineNumber}"
    }

    /**
     * Volatile, so a change made on any thread is seen by the logcat filter the next time it reads
     * the flag.
     */
    @Volatile
    @JvmStatic
    var enableLogcat: Boolean = false

    /**
     * Copy-on-write lets dispatch iterate while printers are added or removed on other threads.
     * Because this is a set, adding an equal printer twice has no effect.
     */
    private val printers = CopyOnWriteArraySet<Printer>().apply {
        // The lambda reads enableLogcat every time it runs, so toggling the flag needs no
        // reinstall.
        add(FilteredPrinter(LogcatPrinter()) { _, _ -> enableLogcat })
    }

    /**
     * 지정된 로깅 라이브러리를 설치합니다.
     *
     * @param printer  설치할 로깅 라이브러리
     */
    fun addPrinter(printer: Printer) {
        printers.add(printer)
    }

    /**
     * 지정된 로깅 라이브러리를 제거합니다.
     *
     * @param printer       제거할 로깅 라이브러리
     */
    fun removePrinter(printer: Printer) {
        printers.remove(printer)
    }

    fun createInstallableLogger(tag: String): InstallableLogger = InstallableLogger(tag)

    private var teeTag: String? = null
    @JvmStatic
    var teePrinter: Printer? = null
        @Synchronized set(value) {
            field = value
        }
        @Synchronized get
    private var teePriority: Int? = null

    /**
     * 로그를 지정된 프린터로 복사합니다. 다음 로깅 한 번에만 적용됩니다.
     *
     * @param tag           복사해 출력할 로그의 태그
     * @param requiredLevel 복사해 출력할 로그의 레벨 (null이면 원래 레벨)
     */
    @JvmStatic
    @JvmOverloads
    fun tee(tag: String, requiredLevel: Int? = null): Logger {
        // Logger is returned so calls can be chained. For example, Logger.tee("X",
        // Logger.errorLevel).d("A", "m") prints DEBUG/A to the printers and ERROR/X to teePrinter.
        synchronized(this) {
            teeTag = tag
            teePriority = requiredLevel
        }
        return Logger
    }

    /**
     * 에러 메시지를 로깅합니다.
     *
     * @param tag       태그
     * @param message   에러 메시지
     * @param pr        에러 객체
     */
    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: String, pr: Throwable? = null) = dispatch(tag, message, Logger.errorLevel, pr)

    /**
     * 경고 메시지를 로깅합니다.
     *
     * @param tag       태그
     * @param message   경고 메시지
     * @param pr        에러 객체
     */
    @JvmStatic
    @JvmOverloads
    fun w(tag: String, message: String, pr: Throwable? = null) = dispatch(tag, message, Logger.warnLevel, pr)

    /**
     * 디버깅 메시지를 로깅합니다.
     *
     * @param tag       태그
     * @param message   정보성 메시지
     * @param pr        추가적인 에러(Stacktrace)
     */
    @JvmStatic
    @JvmOverloads
    fun d(tag: String, message: String, pr: Throwable? = null) = dispatch(tag, message, Logger.debugLevel, pr)

    /**
     * 정보성 메시지를 로깅합니다.
     *
     * @param tag       태그
     * @param message   정보성 메시지
     * @param pr        추가적인 에러(Stacktrace)
     */
    @JvmStatic
    @JvmOverloads
    fun i(tag: String, message: String, pr: Throwable? = null) = dispatch(tag, message, Logger.infoLevel, pr)

    /**
     * 상세한 메시지를 로깅합니다.
     *
     * @param tag       태그
     * @param message   정보성 메시지
     * @param pr        추가적인 에러(Stacktrace)
     */
    @JvmStatic
    @JvmOverloads
    fun v(tag: String, message: String, pr: Throwable? = null) = dispatch(tag, message, Logger.verboseLevel, pr)

    // Readable names that callers use for e/w/d/i/v.
    @JvmStatic @JvmOverloads fun error(tag: String, message: String, pr: Throwable? = null) = e(tag, message, pr)
    @JvmStatic @JvmOverloads fun warn(tag: String, message: String, pr: Throwable? = null) = w(tag, message, pr)
    @JvmStatic @JvmOverloads fun debug(tag: String, message: String, pr: Throwable? = null) = d(tag, message, pr)
    @JvmStatic @JvmOverloads fun info(tag: String, message: String, pr: Throwable? = null) = i(tag, message, pr)
    @JvmStatic @JvmOverloads fun verbose(tag: String, message: String, pr: Throwable? = null) = v(tag, message, pr)
    @JvmStatic @JvmOverloads fun notice(tag: String, message: String, pr: Throwable? = null) = i(tag, message, pr)
    @JvmStatic @JvmOverloads fun trace(tag: String, message: String, pr: Throwable? = null) = v(tag, message, pr)
    @JvmStatic @JvmOverloads fun wtf(tag: String, message: String, pr: Throwable? = null) =
        dispatch(tag, message, Logger.assertLevel, pr)
    @JvmStatic val isLogcatEnabled: Boolean get() = enableLogcat

    fun dispatch(tag: String, message: String, priority: Int, pr: Throwable?) {
        // Every installed printer gets the log first, and the tee copy comes last.
        printers.forEach { it.println(priority, tag, message, pr) }
        val (teeTag, requiredLevel) = synchronized(this) {
            (this.teeTag to this.teePriority).also {
                // This is cleared before printing so a tee applies to exactly one dispatch. When
                // teePrinter is null, the pending tee is still used up.
                this.teeTag = null
                this.teePriority = null
            }
        }
        if (teeTag != null) {
            // A null requiredLevel keeps the original priority.
            val teePriority = requiredLevel ?: priority
            teePrinter?.println(teePriority, teeTag, message, pr)
        }
    }
}
