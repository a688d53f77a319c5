/*
 * Holds the environment settings: server phase, study-server flag, logging mode, network log type,
 * and console and file logging. It turns them into an EnvParameter on request. The fields are
 * private with no setters, so only the two nested builders' build methods fill them; an instance
 * made directly keeps the defaults. Builder takes just the phase and derives the rest, while
 * CustomBuilder lets each value be set. getEnvParameter copies the current fields into a fresh
 * EnvParameter.Builder on every call.
 */
package com.naver.workson

import androidx.annotation.Keep
import com.naver.workson.pure.EnvParameter
import com.naver.workson.pure.api.WhaleOnRequestorBase

class EnvParameterWrapper {
    /**
     * These defaults match Builder's output for REAL; the 0 for networkLoggingType equals
     * WorksOnNetworkLogType.NONE.
     */
    private var serverPhase: Int = WorksOnServerPhase.REAL
    private var studyRealServer: Boolean = true
    private var loggingMode: Boolean = false
    private var networkLoggingType: Int = 0
    private var logToConsole: Boolean = false
    private var logToFile: Boolean = false

    fun getEnvParameter(): EnvParameter {
        return EnvParameter.Builder()
            .serverPhase(serverPhase)
            .isStudyRealServer(studyRealServer)
            .isLoggingMode(loggingMode)
            .networkLoggingType(networkLoggingType)
            .logToConsole(logToConsole)
            .logToFile(logToFile)
            .build()
    }

    @Keep
    class Builder {
        private var serverPhase: Int = WorksOnServerPhase.REAL

        /**
         * Only the phase comes from the caller. Logging, console and file output are forced off,
         * and network logging is set to NONE.
         */
        fun build(): EnvParameterWrapper {
            return EnvParameterWrapper().apply {
                this.serverPhase = this@Builder.serverPhase

                // Inside apply, the bare serverPhase is the new wrapper's field, which the line
                // above just set, so these two lines must stay in this order. Example:
                // setServerPhase(DEV) gives studyRealServer false, while REAL gives true.
                this.studyRealServer = serverPhase == WorksOnServerPhase.REAL
                this.loggingMode = false
                this.networkLoggingType = WorksOnNetworkLogType.NONE
                this.logToConsole = false
                this.logToFile = false
            }
        }

        fun setServerPhase(serverPhase: Int): Builder {
            this.serverPhase = serverPhase
            return this
        }
    }

    @Keep
    class CustomBuilder {
        /**
         * Unlike Builder, this class does not derive the study flag from the phase:
         * setServerPhase(DEV) alone still builds with isStudyRealServer true.
         */
        private var serverPhase: Int = WorksOnServerPhase.REAL
        private var isStudyRealServer: Boolean = true
        private var isLoggingMode: Boolean = false
        @WhaleOnRequestorBase.NetworkLogType
        private var networkLoggingType: Int = WorksOnNetworkLogType.NONE
        private var logToConsole: Boolean = false
        private var logToFile: Boolean = false

        fun setServerPhase(serverPhase: Int): CustomBuilder {
            this.serverPhase = serverPhase
            return this
        }

        fun isStudyRealServer(realServer: Boolean): CustomBuilder {
            this.isStudyRealServer = realServer
            return this
        }

        fun isLoggingMode(isLoggingMode: Boolean): CustomBuilder {
            this.isLoggingMode = isLoggingMode
            return this
        }

        fun networkLoggingType(networkLoggingType: Int): CustomBuilder {
            this.networkLoggingType = networkLoggingType
            return this
        }

        fun logToConsole(logToConsole: Boolean): CustomBuilder {
            this.logToConsole = logToConsole
            return this
        }

        fun logToFile(logToFile: Boolean): CustomBuilder {
            this.logToFile = logToFile
            return this
        }

        /**
         * Copies every builder value as is, with no checks; each call makes a new, independent
         * wrapper.
         */
        fun build(): EnvParameterWrapper {
            return EnvParameterWrapper().apply {
                this.serverPhase = this@CustomBuilder.serverPhase
                this.studyRealServer = this@CustomBuilder.isStudyRealServer
                this.loggingMode = this@CustomBuilder.isLoggingMode
                this.networkLoggingType = this@CustomBuilder.networkLoggingType
                this.logToConsole = this@CustomBuilder.logToConsole
                this.logToFile = this@CustomBuilder.logToFile
            }
        }
    }
}
