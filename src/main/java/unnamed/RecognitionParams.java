package unnamed;

/**
 * The settings of one recognition that SpeechRecognizer passes to its engine: language, service
 * type, end point detection (EPD) type, timeout in milliseconds and the client key.
 */
public class RecognitionParams {
    public static final int EPD_AUTO = 0;
    public static final int EPD_MANUAL = 1;
    public static final int EPD_HYBRID = 2;

    public final int languageType;
    public final int serviceType;
    public final int epdType;
    public final int timeout;
    public final String clientKey;

    RecognitionParams(Builder builder) {
        languageType = builder.languageType;
        serviceType = builder.serviceType;
        epdType = builder.epdType;
        timeout = builder.timeout;
        clientKey = builder.clientKey;
    }

    public static class Builder {
        public int languageType;
        public int serviceType;
        public int epdType = EPD_AUTO;
        public int timeout;
        public String clientKey;

        public RecognitionParams build() {
            return new RecognitionParams(this);
        }
    }
}
