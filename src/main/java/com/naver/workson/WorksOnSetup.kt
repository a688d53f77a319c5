/*
 * Static entry points a host app calls. setup turns an EnvParameterWrapper into an EnvParameter
 * and passes it, with the application, to WorksOnFeatures. setEventLogger bridges an
 * EventReceiverWrapper into the EventReceiver that WorksOn takes.
 */
package com.naver.workson

import android.app.Application
import com.naver.workson.features.service.WorksOnFeatures
import com.naver.workson.pure.EventReceiver
import com.naver.workson.pure.WorksOn

object WorksOnSetup {
    /**
     * A getter that returns the same literal on every call.
     */
    @JvmStatic
    val sdkVersion: String
        get() = "1.2.14"

    @JvmStatic
    fun setup(application: Application, envWrapper: EnvParameterWrapper) {
        val envParameter = envWrapper.getEnvParameter()
        // Throws NullPointerException if WorksOnFeatures.instance is null at this point.
        WorksOnFeatures.instance!!.setup(application, envParameter)
    }

    @JvmStatic
    fun setEventLogger(eventLoggerWrapper: EventReceiverWrapper) {
        WorksOn.setEventLogger(object : EventReceiver {
            override fun wLogEvent(appName: String?, screen: String?, category: String?, action: String?) {
                // Each nullable string argument is asserted with !!, so a null from the caller
                // throws here and never reaches the wrapper; only the throwable in
                // wLogSendErrorLog may stay null.
                eventLoggerWrapper.wLogEvent(appName!!, screen!!, category!!, action!!)
            }

            override fun wLogSendErrorLog(tag: String?, errorMessage: String?, throwable: Throwable?) {
                eventLoggerWrapper.wLogSendErrorLog(tag!!, errorMessage!!, throwable)
            }

            override fun wLogSite(appName: String?, screen: String?) {
                eventLoggerWrapper.wLogSite(appName!!, screen!!)
            }

            override fun wLogWhaleOnLaunched() {
                eventLoggerWrapper.wLogWhaleOnLaunched()
            }
        })
    }
}
