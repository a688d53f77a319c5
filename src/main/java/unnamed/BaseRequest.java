package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One NeoId API request: its URL and its form parameters.
 */
public class BaseRequest {
    public final String url;
    public final Map<String, String> params = new LinkedHashMap<>();

    public BaseRequest(String url) {
        this.url = url;
    }

    /** A null value leaves the parameter out. */
    public void addParam(String name, String value) {
        if (value != null) {
            params.put(name, value);
        }
    }
}
