/*
 * Groups error reporting for the HWP viewer: every event goes through WLog.logError under one tag,
 * with one event name per failure kind. log() maps a Throwable to one of those events by its
 * runtime type, and the three nested Throwable types carry the file-size and file-path failures
 * that the loading code reports.
 */
package com.naver.whale.hwp;

import com.naver.whale.log.WLog;

import java.io.IOException;
import java.util.Locale;

public class HwpErrorLogger {

    public static class Log {
        public static final String TAG = "HWPViewerError";
        public static final String FAIL_EVENT = "fail";
        public static final String EMPTY_LOADED_DATA_EVENT = "emptyLoadedData";
        public static final String FAIL_LOAD_DATA_EVENT = "failLoadData";
        public static final String OVER_FILE_SIZE_LIMIT_EVENT = "overFileSizeLimit";

        public static void logFail(Throwable throwable) {
            WLog.logError(TAG, FAIL_EVENT, throwable);
        }

        public static void logEmptyLoadedData(Throwable throwable) {
            WLog.logError(TAG, EMPTY_LOADED_DATA_EVENT, throwable);
        }

        public static void logFailLoadData(Throwable throwable) {
            WLog.logError(TAG, FAIL_LOAD_DATA_EVENT, throwable);
        }

        public static void logOverFileSizeLimit(Throwable throwable) {
            WLog.logError(TAG, OVER_FILE_SIZE_LIMIT_EVENT, throwable);
        }

        /**
         * Checks run in order: IOException maps to failLoadData, OverFileSizeLimitException to
         * overFileSizeLimit and EmptyFileSizeException to emptyLoadedData. EmptyFilePathException,
         * anything else and null all map to fail.
         */
        public static void log(Throwable throwable) {
            if (throwable instanceof IOException) {
                logFailLoadData(throwable);
            } else if (throwable instanceof OverFileSizeLimitException) {
                logOverFileSizeLimit(throwable);
            } else if (throwable instanceof EmptyFileSizeException) {
                logEmptyLoadedData(throwable);
            } else if (throwable instanceof EmptyFilePathException) {
                logFail(throwable);
            } else {
                logFail(throwable);
            }
        }
    }

    /**
     * These types extend Throwable directly rather than Exception, so a catch of Exception does
     * not catch them.
     */
    public static class OverFileSizeLimitException extends Throwable {
        public static final String message = "File is too big. size : %s";

        /**
         * 파일 길이 초과 : message = File is too big. size : %s
         */
        public OverFileSizeLimitException(long length) {
            // %s formats the long through its string form, so a length of 2048 gives "File is too
            // big. size : 2048".
            super(String.format(Locale.getDefault(), message, length));
        }
    }

    public static class EmptyFileSizeException extends Throwable {
        /**
         * 전달받은 파일 경로로 파일 크기를 구했지만 0이 나와 파일 접근 실패
         */
        public static final String message = "File size is 0, but try to load";

        public EmptyFileSizeException() {
            super(message);
        }
    }

    public static class EmptyFilePathException extends Throwable {
        /**
         * 파일 경로를 받지못함
         */
        public static final String message = "File path is empty";

        public EmptyFilePathException() {
            super(message);
        }
    }
}
