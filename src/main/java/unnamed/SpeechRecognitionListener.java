package unnamed;

/** Receives what SpeechRecognizer's on* hooks report during one recognition. */
public interface SpeechRecognitionListener {
    void onReady();

    void onPartialResult(String result);

    void onEndPointDetected();

    void onResult(Object[] result);

    void onError(int errorCode);

    void onEndPointDetectTypeSelected(int epdType);

    void onRecord(short[] record);

    void onInactive();
}
