/*
 * Sends event records as JSON over an HTTPS POST. sendMessage opens a new connection, serializes
 * the event with toJsonString and writes it through sendPayload; failures are logged and not
 * passed to the caller. The constructor creates a daemon Timer that backs close, which replaces
 * any pending CloseTimerTask with a new one due after timeoutMillis. closeConnection disconnects
 * the current connection and cancels the timer for good. close and closeConnection are
 * synchronized on the instance, but sendMessage is not, so the connection field is shared without
 * a lock.
 */
package unnamed;

import android.util.Base64;
import android.util.Log;

import com.navercorp.nelo2.android.exception.Nelo2Exception;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public final class HttpsConnector
{
    /**
     * Checked by close; while it is true, close schedules nothing.
     */
    public final AtomicBoolean closed;
    public HttpsURLConnection connection;
    /**
     * Delay in milliseconds before a scheduled close task runs, fixed at 10000.
     */
    public final int timeoutMillis;
    /**
     * closeConnection sets this to null after cancelling it, because a cancelled Timer cannot
     * schedule again; close then skips scheduling.
     */
    public Timer timer;
    /**
     * Holds the only pending close task. close cancels it before scheduling a new one, so repeated
     * calls postpone the close instead of stacking tasks.
     */
    public CloseTimerTask timerTask;
    public final String url;
    
    public HttpsConnector(final String url) {
        this.timeoutMillis = 10000;
        this.timer = null;
        this.timerTask = null;
        this.connection = null;
        this.closed = new AtomicBoolean(false);
        this.url = url;
        // A daemon timer, so its thread does not keep the process alive.
        this.timer = new Timer(true);
        this.closed.set(false);
    }
    
    /**
     * Builds the request body: fixed keys first, then every custom field, then the dump data as
     * Base64. Text fields pass through StringUtils.orDefault with a fallback value. If anything
     * throws, the map is cleared and the result is "{}".
     */
    public static String toJsonString(final NeloEvent event) {
        final HashMap map = new HashMap();
        JSONObject jsonObject;
        try {
            map.put("projectName", event.projectName);
            map.put("projectVersion", event.projectVersion);
            // Writing the current time back onto the event means a later call serializes the same
            // timestamp.
            if (event.sendTime < 0L) {
                event.sendTime = System.currentTimeMillis();
            }
            map.put("sendTime", String.valueOf(event.sendTime));
            map.put("body", StringUtils.orDefault(event.body, "Nelo Log"));
            map.put("host", StringUtils.orDefault(event.host, "localhost"));
            map.put("logSource", StringUtils.orDefault(event.logSource, "nelo2-android"));
            map.put("logType", StringUtils.orDefault(event.logType, "nelo2-android"));
            if (event.fields == null) {
                event.fields = new HashMap();
            }
            // Custom fields are copied after the fixed keys, so a field named host, for example,
            // replaces the host value.
            for (final Map.Entry entry : (Set<Map.Entry>)event.fields.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
            jsonObject = new JSONObject(map);
            final byte[] dumpData = event.dumpData;
            if (dumpData != null) {
                // Flag 2 is Base64.NO_WRAP, so the encoded dump contains no line breaks.
                jsonObject.put("DmpData", Base64.encodeToString(dumpData, 2));
            }
        }
        catch (Exception ex) {
            Log.e("[NELO2] HttpsConnector", "[thriftEventToJSONString] error occur : " + ex.getMessage());
            map.clear();
            jsonObject = new JSONObject(map);
        }
        return jsonObject.toString();
    }
    
    // Schedules a delayed close unless the connector is already closed
    public final synchronized void close() {
        try {
            // Scheduling is skipped once closed is true or after closeConnection has cleared the
            // timer.
            if (!this.closed.get() && this.timer != null) {
                System.currentTimeMillis();
                // Cancelling the earlier task first means only the latest call's task can fire,
                // 10000 ms after that call.
                final TimerTask previousTask = this.timerTask;
                if (previousTask != null) {
                    previousTask.cancel();
                    this.timerTask = null;
                }
                final CloseTimerTask task = this.timerTask = new CloseTimerTask(this);
                this.timer.schedule(task, this.timeoutMillis);
            }
            else {
                System.currentTimeMillis();
            }
        }
        catch (Exception ex) {
            // If scheduling throws, the connector closes immediately instead of waiting.
            Log.e("[NELO2] HttpsConnector", "[HttpsConnector] close occur error : " + ex.toString() + " / " + ex.getMessage());
            Log.e("[NELO2] HttpsConnector", "[HttpsConnector] force close transport");
            this.closeConnection();
        }
    }
    
    /**
     * Disconnects the current connection if there is one, then cancels and drops the timer. This
     * discards any pending close task and turns later close calls into no-ops.
     */
    public final synchronized void closeConnection() {
        final HttpsURLConnection connection = this.connection;
        if (connection != null) {
            connection.disconnect();
        }
        final Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer = null;
        }
    }
    
    /**
     * Opens a new connection for each send and sets it up as a JSON POST with 5-second connect and
     * read timeouts. Chunk length 0 selects the default chunk size. On a malformed URL or an I/O
     * error it only logs, and the connection field keeps its previous value.
     */
    public final void initConnection() {
        try {
            this.connection = (HttpsURLConnection)new URL(this.url).openConnection();
            this.connection.setRequestMethod("POST");
            this.connection.setConnectTimeout(5000);
            this.connection.setReadTimeout(5000);
            this.connection.setDoOutput(true);
            this.connection.setChunkedStreamingMode(0);
            this.connection.setRequestProperty("Accept", "application/json");
            this.connection.setRequestProperty("Content-type", "application/json");
        }
        catch (MalformedURLException ex) {
            Log.e("[NELO2] HttpsConnector", "[initHttpsClientFactory] MalformedURLException occur : " + ex.getMessage());
        }
        catch (IOException ex2) {
            Log.e("[NELO2] HttpsConnector", "[initHttpsClientFactory] IOException occur : " + ex2.getMessage());
        }
    }
    
    /**
     * silent suppresses only the first log line for a non-200 code. The exception thrown next is
     * caught by the handler below, which logs every failure.
     */
    public final void sendMessage(final NeloEvent event, final boolean silent) {
        try {
            this.initConnection();
            final int responseCode = this.sendPayload(toJsonString(event));
            // 200 is the only success code; any other code, including the 500 that sendPayload
            // returns on write errors, counts as a failure.
            if (responseCode == 200) {
                System.currentTimeMillis();
                return;
            }
            if (!silent) {
                Log.e("[NELO2] HttpsConnector", "[HttpsConnector] sendMessage (" + System.currentTimeMillis() + ") send failed..  Error occur : " + responseCode);
            }
            throw new Nelo2Exception("[HttpsConnector] sendMessage Send failed..   throw Nelo2Exception : Error occur : " + responseCode);
        }
        catch (Exception ex) {
            Log.e("[NELO2] HttpsConnector", "[HttpsConnector] sendMessage (" + System.currentTimeMillis() + ") send failed..   Exception : " + ex.toString() + " / message : " + ex.getMessage());
        }
    }
    
    // Returns the HTTP response code, or 500 when writing the payload fails with an IOException
    public final int sendPayload(final String s) {
        // The streams are declared outside the try so that finally can close whichever of them
        // were opened.
        OutputStream outputStream = null;
        OutputStreamWriter outputStreamWriter = null;
        BufferedWriter bufferedWriter = null;
        try {
            outputStream = this.connection.getOutputStream();
            outputStreamWriter = new OutputStreamWriter(outputStream, "UTF-8");
            bufferedWriter = new BufferedWriter(outputStreamWriter);
            bufferedWriter.write(s);
            bufferedWriter.flush();
            // getOutputStream has already connected, so this connect has no further effect;
            // getResponseCode then waits for the server's reply.
            this.connection.connect();
            return this.connection.getResponseCode();
        }
        catch (IOException ex) {
            Log.e("[NELO2] HttpsConnector", Thread.currentThread().getName() + "[sendMessageByHttps] IOException occur : " + ex.getMessage());
            ex.printStackTrace();
            return 500;
        }
        finally {
            // The outermost writer is closed first. The disconnect runs even on success, so each
            // connection serves one request and initConnection must run before every send.
            IoUtils.closeQuietly(bufferedWriter);
            IoUtils.closeQuietly(outputStreamWriter);
            IoUtils.closeQuietly(outputStream);
            this.connection.disconnect();
        }
    }
}
