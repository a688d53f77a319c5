// Stand-in for the two log collectors the app uploads to: NTracker's event collector (POST
// <base>/nlog/sdk/v1/<appId>/event|anonymous|heartbeat, a JSON array of entries, deflated when
// large) and NELO's log collector (POST of a gzipped JSON array of logs to the report URL). It
// keeps what it received so that a run or a test can read it back; setAvailable(false) makes it
// answer 503, as a collector that is down.
package logcollector;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LogCollectorServer {
    public static final String NELO_PATH = "/nelo/logs";

    private final MockWebServer server = new MockWebServer();
    private final List<JSONObject> ntrackerEvents = new ArrayList<>();
    private final List<JSONObject> neloLogs = new ArrayList<>();
    private volatile boolean available = true;
    private HandshakeCertificates clientCertificates;

    /** Starts on 127.0.0.1, over TLS (NTracker talks https only) with a certificate of its own. */
    public void start() throws IOException {
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build();
        HandshakeCertificates serverCertificates =
                new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        clientCertificates = new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build();
        server.useHttps(serverCertificates.sslSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** host:port, the value of NTracker's collector-domain meta-data. */
    public String domain() {
        return "127.0.0.1:" + server.getPort();
    }

    /** The URL NELO's logger reports to. */
    public String neloReportUrl() {
        return "https://" + domain() + NELO_PATH;
    }

    public SSLSocketFactory clientSslSocketFactory() {
        return clientCertificates.sslSocketFactory();
    }

    public X509TrustManager clientTrustManager() {
        return clientCertificates.trustManager();
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /** The events of every NTracker entry received so far (each with its entry's fields). */
    public synchronized List<JSONObject> ntrackerEvents() {
        return new ArrayList<>(ntrackerEvents);
    }

    public synchronized List<JSONObject> neloLogs() {
        return new ArrayList<>(neloLogs);
    }

    private MockResponse handle(RecordedRequest request) {
        if (!available) {
            return new MockResponse().setResponseCode(503);
        }
        try {
            String path = request.getPath();
            if (path.startsWith("/nlog/sdk/v1/")) {
                byte[] body = request.getBody().readByteArray();
                InputStream in = new ByteArrayInputStream(body);
                if ("deflate".equals(request.getHeader("Content-Encoding"))) {
                    in = new InflaterInputStream(in);
                }
                JSONArray entries = new JSONArray(read(in));
                synchronized (this) {
                    for (int i = 0; i < entries.length(); i++) {
                        JSONObject entry = entries.getJSONObject(i);
                        JSONArray events = entry.optJSONArray("evts");
                        for (int j = 0; events != null && j < events.length(); j++) {
                            ntrackerEvents.add(events.getJSONObject(j));
                        }
                    }
                }
                String answer = path.endsWith("/heartbeat") ? "{\"samplingRate\":100}" : "{}";
                return new MockResponse().setResponseCode(200).setBody(answer);
            }
            if (path.startsWith(NELO_PATH)) {
                InputStream in = new ByteArrayInputStream(request.getBody().readByteArray());
                if ("gzip".equals(request.getHeader("Content-Encoding"))) {
                    in = new GZIPInputStream(in);
                }
                JSONArray logs = new JSONArray(read(in));
                synchronized (this) {
                    for (int i = 0; i < logs.length(); i++) {
                        neloLogs.add(logs.getJSONObject(i));
                    }
                }
                return new MockResponse().setResponseCode(200).setBody("{}");
            }
            return new MockResponse().setResponseCode(404);
        } catch (Exception e) {
            return new MockResponse().setResponseCode(400).setBody(String.valueOf(e));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
