package unnamed;

/**
 * Keys of the NeoId SDK's configuration; each key is also the request parameter that carries it.
 */
public enum ConfigKey {
    CONSUMER_KEY("consumerKey"),
    CONSUMER_SECRET("consumerSecret"),
    SERVICE_ID("serviceId"),
    SERVICE_KEY("serviceKey"),
    SERVICE_CODE("svcCd"),
    LANG("lang"),
    MCC("mcc"),
    MNC("mnc"),
    APP_VERSION("appVer");

    public final String key;

    ConfigKey(String key) {
        this.key = key;
    }
}
