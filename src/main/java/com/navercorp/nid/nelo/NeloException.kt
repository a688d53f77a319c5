package com.navercorp.nid.nelo

import androidx.annotation.Keep

/**
 * NELO 로그 서버로 전송시킬 에러 객체
 *
 * @property exception Exception
 * @property stackTrace Exception의 Stack Trace (Exception이 없으면 현재 스레드의 Stack Trace)
 * @property exceptionMessage Exception 메세지
 */
@Keep
internal class NeloException(val exception: Exception?) {
    val stackTrace: String
    val exceptionMessage: String?

    init {
        // With no exception, the current thread's own trace is used, so it also holds the frames
        // of this constructor.
        val stackTrace = if (exception == null) {
            Thread.currentThread().stackTrace
        } else {
            exception.stackTrace
        }
        val stringBuilder = StringBuilder()
        for (element in stackTrace) {
            stringBuilder.append(element.toString())
            // One frame per line; the text keeps a trailing newline.
            stringBuilder.append('\n')
        }
        this.stackTrace = stringBuilder.toString()

        // Null when there is no exception.
        exceptionMessage = exception?.toString()
    }
}
