package unnamed;

import java.util.Map;

/**
 * A NeoId API request that carries the SDK's configuration (keys, locale, network, app version).
 */
public class ApiRequest extends BaseRequest {
    public ApiRequest(String url) {
        super(url);
        for (Map.Entry<String, String> entry : ConfigManager.getInstance().configMap.entrySet()) {
            addParam(entry.getKey(), entry.getValue());
        }
    }
}
