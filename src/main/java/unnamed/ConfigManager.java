package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The NeoId SDK's configuration: the app's keys from its manifest meta-data and the device's
 * locale, network and version, sent with every request.
 */
public class ConfigManager {
    public static final String CONSUMER_KEY_META = "com.naver.neoidsdk.NEOIDSDKConsumerKey";
    public static final String CONSUMER_SECRET_META = "com.naver.neoidsdk.NEOIDSDKConsumerSecret";
    public static final String SERVICE_ID_META = "com.naver.neoidsdk.NEOIDSDKServiceId";
    public static final String SERVICE_KEY_META = "com.naver.neoidsdk.NEOIDSDKServiceKey";
    public static final String SERVICE_CODE_META = "com.naver.neoidsdk.NEOIDSDKServiceCode";

    public static ConfigManager instance;
    public final Map<String, String> configMap = new LinkedHashMap<>();

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /** Copies one meta-data entry, when the manifest has it, into map under key. */
    public void putMetaData(Map<String, String> map, String key, Bundle metaData, String metaKey) {
        if (metaData != null && metaData.get(metaKey) != null) {
            map.put(key, String.valueOf(metaData.get(metaKey)));
        }
    }
}
