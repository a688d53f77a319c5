/*
 * Defines an unchecked exception, so callers need not declare it. Its four constructors pass the
 * message and cause straight through to RuntimeException.
 */
package com.naver.whale.base;

public class RebaseNotCompletedException extends RuntimeException {

    public RebaseNotCompletedException() {
    }

    public RebaseNotCompletedException(String message) {
        super(message);
    }

    public RebaseNotCompletedException(String message, Throwable cause) {
        super(message, cause);
    }

    public RebaseNotCompletedException(Throwable cause) {
        super(cause);
    }
}
