package unnamed;

import javax.crypto.Mac;

/**
 * The process-wide HMAC instance that signs the conference's request URLs; set once under lock.
 */
public final class HmacHolder {
    public static final Object lock = new Object();
    public static volatile Mac instance;
}
