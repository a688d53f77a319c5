package unnamed;

import android.os.AsyncTask;

import com.naver.neoidsdk.NeoIdManager;
import com.naver.neoidsdk.util.NidCookieManager;
import com.naver.neoidsdk.vo.BaseResponse;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * Posts a NeoId API request as a form, parses the JSON answer into responseClass and hands it,
 * with the cookies the server set, to callback on the main thread. Error -1: the request failed;
 * -6: the answer could not be read; an HTTP status other than 200 is passed on as the code.
 */
public class ApiRequestTask<T extends BaseResponse> extends AsyncTask<BaseRequest, Void, T> {
    public ApiRequestCallback callback;
    public Class<T> responseClass;
    public List<String> cookies;
    public int errorCode;
    public String errorMessage;

    @Override
    protected T doInBackground(BaseRequest... requests) {
        BaseRequest request = requests[0];
        try {
            String url = request.url;
            NeoIdManager.UrlModifier modifier = NeoIdManager.getInstance().getUrlModifier();
            if (modifier != null) {
                url = modifier.modifyUrl(url);
            }
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> entry : request.params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                errorCode = status;
                errorMessage = connection.getResponseMessage();
                return null;
            }
            cookies = NidCookieManager.getInstance().getCookieFromHeader(connection.getHeaderFields());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            try {
                T response = responseClass.getDeclaredConstructor().newInstance();
                response.parse(new JSONObject(bytes.toString("UTF-8")));
                return response;
            } catch (Exception e) {
                errorCode = -6;
                errorMessage = String.valueOf(e.getMessage());
                return null;
            }
        } catch (Exception e) {
            errorCode = -1;
            errorMessage = String.valueOf(e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(T response) {
        if (callback == null) {
            return;
        }
        if (response != null) {
            callback.onResponse(response, cookies);
        } else {
            callback.onError(errorCode, errorMessage);
        }
    }
}
