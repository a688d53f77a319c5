package com.naver.speech.clientapi;

/**
 * 음성 인식 실패 시 발생되는 예외이다.
 */
public class SpeechRecognitionException extends Exception {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across compatible changes to
     * this class.
     */
    public static final long serialVersionUID = -7118283921758885661L;

    public SpeechRecognitionException() {
    }

    /**
     * Creates a new instance with a specified message.
     *
     * @param message the error message
     */
    public SpeechRecognitionException(String message) {
        super(message);
    }

}
