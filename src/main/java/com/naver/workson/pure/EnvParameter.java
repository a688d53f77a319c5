/*
 * Holds the SDK's startup settings: server phase, whether the real study server is used, logging
 * mode, and the network, console and file logging options. Builder keeps its own copy of each
 * setting with the same defaults as EnvParameter, and build() copies them all into a new instance.
 * A builder can therefore be reused, and later setter calls never change an object already built.
 * The getters only read the public fields, which stay writable after build(), so any holder of the
 * instance can still change it.
 */
package com.naver.workson.pure;

import androidx.annotation.Keep;

import com.naver.workson.pure.api.WhaleOnRequestorBase;

/**
 * SDK 초기화 파라미터 집합
 */
public final class EnvParameter {

    /**
     * These defaults match the Builder's (phase 2, real study server, logging mode off, network
     * log type 0, console and file logging off), so new EnvParameter() equals what an untouched
     * Builder builds.
     */
    public boolean isLoggingMode = false;
    public boolean isStudyRealServer = true;
    public int serverPhase = 2;

    public @WhaleOnRequestorBase.NetworkLogType int networkLoggingType = 0;
    public boolean logToConsole;
    public boolean logToFile;

    public final @WhaleOnRequestorBase.NetworkLogType int getNetworkLoggingType() {
        return networkLoggingType;
    }

    public final int getServerPhase() {
        return serverPhase;
    }

    public final boolean isLogToConsole() {
        return logToConsole;
    }

    public final boolean isLogToFile() {
        return logToFile;
    }

    public final boolean isLoggingMode() {
        return isLoggingMode;
    }

    public final boolean isStudyRealServer() {
        return isStudyRealServer;
    }

    @Keep
    public static class Builder {
        private int serverPhase = 2;
        private boolean isStudyRealServer = true;
        private boolean isLoggingMode = false;
        private @WhaleOnRequestorBase.NetworkLogType int networkLoggingType = 0;
        private boolean logToConsole;
        private boolean logToFile;

        public Builder logToConsole(boolean logToConsole) {
            this.logToConsole = logToConsole;
            return this;
        }

        public Builder logToFile(boolean logToFile) {
            this.logToFile = logToFile;
            return this;
        }

        public Builder networkLoggingType(@WhaleOnRequestorBase.NetworkLogType int networkLoggingType) {
            this.networkLoggingType = networkLoggingType;
            return this;
        }

        /**
         * 어떤 서버를 사용할 지 phase 정보를 전달한다.
         *
         * @param serverPhase 서버 phase 값
         */
        public Builder serverPhase(int serverPhase) {
            this.serverPhase = serverPhase;
            return this;
        }

        /**
         * 실서버를 사용할지 여부
         */
        public Builder isStudyRealServer(boolean isStudyRealServer) {
            this.isStudyRealServer = isStudyRealServer;
            return this;
        }

        /**
         * 어플리케이션 로깅 모드
         */
        public Builder isLoggingMode(boolean isLoggingMode) {
            this.isLoggingMode = isLoggingMode;
            return this;
        }

        /**
         * Each call makes a fresh instance and copies all six settings; a field left out here
         * would silently keep the EnvParameter default instead.
         */
        public EnvParameter build() {
            EnvParameter envParameter = new EnvParameter();
            envParameter.serverPhase = this.serverPhase;
            envParameter.isStudyRealServer = this.isStudyRealServer;
            envParameter.isLoggingMode = this.isLoggingMode;
            envParameter.networkLoggingType = this.networkLoggingType;
            envParameter.logToConsole = this.logToConsole;
            envParameter.logToFile = this.logToFile;
            return envParameter;
        }
    }


}
