package com.naver.speech.clientapi;

/**
 * Checked exception, so callers must catch or declare audio capture failures.
 */
public class AudioCaptureException extends Exception {

    public static final long serialVersionUID = -56679720798140245L;

    public AudioCaptureException() {
    }

    /**
     * Creates a new instance with a specified message.
     *
     * @param message the error message
     */
    public AudioCaptureException(String message) {
        super(message);
    }

}
