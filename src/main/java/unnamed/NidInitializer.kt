/*
 * Performs one-time, process-wide setup: it stores the application context, configures debug
 * logging, then enqueues InitTask. The initialized flag is set last, so an exception earlier in
 * setup is logged at level 4 and a later call can retry.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import java.util.concurrent.atomic.AtomicBoolean

object NidInitializer {

    val logger = DebugLogger(LogSink())
    val started = AtomicBoolean(false)
    val initialized = AtomicBoolean(false)
    /**
     * Holding the application context keeps no activity alive; reading this before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    var isDebuggable = false

    fun init(context: Context) {
        try {
            // Locking the class object makes concurrent calls run one at a time, so only the first
            // one gets past the check.
            synchronized(this.javaClass) {
                if (initialized.get()) {
                    return
                }

                this.context = context.applicationContext

                configureDebugLogging(context)

                val q = TaskQueue.getQueue()

                val uncaughtHandler = UncaughtHandler.getHandler()

                val initTask = InitTask
                TaskQueue.enqueue(initTask)
                initialized.set(true)
            }
        } catch (e: Exception) {
            DebugLogger.log(4, LogTags.TAG, "internalInit error", e)
        }
    }

    /**
     * Only debuggable builds set LogFilter.excludedClasses to these logging classes' names; other
     * builds leave it as it was.
     */
    fun configureDebugLogging(context: Context) {
        isDebuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        if (isDebuggable) {
            val classes = arrayOf(
                DebugLogger::class.java.canonicalName,
                LogDispatcher::class.java.canonicalName,
                LogFormatter::class.java.canonicalName,
                LogFilter::class.java.canonicalName,
                LogWriter::class.java.canonicalName,
                LogSink::class.java.canonicalName,
            )
            LogFilter.excludedClasses = classes
        }
    }
}
