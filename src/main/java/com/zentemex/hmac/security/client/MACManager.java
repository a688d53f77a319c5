/*
 * Holds process-wide HMAC signing state: a lazily created default Mac loaded from a classpath
 * properties resource, and a clock offset learned from a time server. requestTimeOffset runs an
 * HTTP request on a two-thread pool, parses the body as a long and stores the offset through
 * computeTimeOffset; getTimeOffsetFuture reuses the pending future while a request is in flight.
 * sign and signAt hand the shared Mac with the stored offset or an explicit time to HmacUtil,
 * while the WithType variants build a one-off Mac. Timeouts, URL and tolerance are static settings
 * read when a request starts.
 */
package com.zentemex.hmac.security.client;

import com.zentemex.hmac.security.HmacUtil;
import com.zentemex.hmac.util.Type;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.crypto.Mac;

public class MACManager {
    public static final String DEFAULT_TIME_URL = "https://api.example/currentTime";
    public static final int DEFAULT_CONNECT_TIMEOUT = 30 * 1000;
    public static final int DEFAULT_READ_TIMEOUT = 30 * 1000;
    /**
     * Ten minutes expressed in milliseconds, 600000.
     */
    public static final long DEFAULT_TIME_TOLERANCE = 10 * 60 * 1000;
    public static final long NO_OFFSET = 0L;
    public static final int THREAD_POOL_SIZE = 2;

    public static final String KEY_FILE_PATH = "/NHNAPIGatewayKey.properties";

    /**
     * Volatile so a Mac published by initKey under the lock is visible to threads that test it
     * without locking.
     */
    public static volatile Mac mac;
    public static String timeUrl = DEFAULT_TIME_URL;
    public static int connectTimeout = DEFAULT_CONNECT_TIMEOUT;
    public static int readTimeout = DEFAULT_READ_TIMEOUT;
    public static long timeTolerance = DEFAULT_TIME_TOLERANCE;
    public static long timeOffset;
    /**
     * True while a time request is pending; getTimeOffsetFuture reads it to avoid starting a
     * second request.
     */
    public static volatile boolean requested = false;

    public static final Object lock = new Object();

    public static final ExecutorService executor = Executors.newFixedThreadPool(THREAD_POOL_SIZE);
    public static Future<Long> offsetFuture;

    public static void computeTimeOffset(long issueTime) {
        final long currentTime = System.currentTimeMillis();
        final long diff = issueTime - currentTime;

        // Only a server clock ahead by more than the tolerance is corrected; behind or within
        // tolerance resets the offset to zero. With the default 600000 tolerance, a diff of 700000
        // is stored, while 500000 or -700000 gives 0.
        if (diff > timeTolerance) {
            timeOffset = diff;
        } else {
            timeOffset = NO_OFFSET;
        }
    }

    // Fetches the server time in the background and stores its offset from the local clock.
    public static synchronized Future<Long> requestTimeOffset() {
        requested = true;

        try {
            // The future is kept in offsetFuture so later getTimeOffsetFuture calls can return it
            // while requested is true.
            return offsetFuture = executor.submit(new Callable<Long>() {
                @Override
                public Long call() throws Exception {
                    HttpURLConnection urlConnection = null;
                    final long offset;
                    try {
                        urlConnection = (HttpURLConnection) new URL(getCurrentTimeUrl()).openConnection();
                        urlConnection.setConnectTimeout(getConnectTimeoutMillis());
                        urlConnection.setReadTimeout(getReadTimeoutMillis());

                        final long issueTime = Long.parseLong(
                                readResponse(urlConnection, "UTF-8"));

                        computeTimeOffset(issueTime);
                        offset = timeOffset;
                    } finally {
                        // Cleared in finally so a failed request (timeout, bad response, parse
                        // error) lets the next getTimeOffsetFuture call retry; the exception
                        // itself surfaces through the future.
                        requested = false;

                        if (urlConnection != null) {
                            urlConnection.disconnect();
                        }
                    }

                    return offset;
                }
            });
        } catch (Exception e) {
            // If submission fails, such as when the executor rejects the task, the flag is reset
            // and null is returned to the caller.
            requested = false;
            e.printStackTrace();
        }

        return null;
    }

    public static Future<Long> configureTimeouts(int connectTimeout, int readTimeout) {
        MACManager.setConnectTimeout(connectTimeout);
        MACManager.setReadTimeout(readTimeout);

        // New timeouts only affect a request started after this point; if one is already pending,
        // its future is returned as is.
        return MACManager.getTimeOffsetFuture();
    }

    public static synchronized Future<Long> getTimeOffsetFuture() {
        // Synchronized together with requestTimeOffset so two callers can't both see requested as
        // false and start two requests.
        return requested ? offsetFuture : requestTimeOffset();
    }

    public static int getConnectTimeoutMillis() {
        return connectTimeout;
    }

    public static int getReadTimeoutMillis() {
        return readTimeout;
    }

    public static long getTimeToleranceMillis() {
        return timeTolerance;
    }

    public static String getCurrentTimeUrl() {
        return timeUrl;
    }

    public static String sign(String uri) throws Exception {
        // The unlocked null check skips the lock once a Mac exists; initKey checks again under the
        // lock.
        if (mac == null) {
            initDefaultKey();
        }

        return HmacUtil.signWithTimeOffset(mac, uri, timeOffset);
    }

    public static String signAt(String uri, long issueTime) throws Exception {
        if (mac == null) {
            initDefaultKey();
        }

        return HmacUtil.signWithTime(mac, uri, issueTime);
    }

    public static String signWithType(String uri, Type type, String key) throws Exception {
        final Mac signMac = type.createMac(key);

        return HmacUtil.signWithTimeOffset(signMac, uri, timeOffset);
    }

    public static String signAtWithType(String uri, Type type, String key, long issueTime)
            throws Exception {
        final Mac signMac = type.createMac(key);

        return HmacUtil.signWithTime(signMac, uri, issueTime);
    }

    public static void initDefaultKey() throws Exception {
        initKey(Type.FILE, KEY_FILE_PATH);
    }

    public static void initKey(Type type, String key) throws Exception {
        synchronized (lock) {
            // A Mac already installed, default or custom, is kept and the new key ignored, so
            // initKey only has effect before the first signing.
            if (mac == null) {
                mac = type.createMac(key);
            }
        }
    }

    public static void setConnectTimeout(int connectTimeout) {
        MACManager.connectTimeout = connectTimeout;
    }

    public static void setReadTimeout(int readTimeout) {
        MACManager.readTimeout = readTimeout;
    }

    public static void setTimeUrl(String timeUrl) {
        MACManager.timeUrl = timeUrl;
    }

    public static void setTimeTolerance(long timeTolerance) {
        MACManager.timeTolerance = timeTolerance;
    }

    /**
     * Lets a caller supply server time directly, applying the same tolerance rule without a
     * network request.
     */
    public static void setServerTime(long currentTime) {
        computeTimeOffset(currentTime);
    }

    public static String readResponse(HttpURLConnection urlConnection, String charsetName) throws IOException {
        InputStream inputStream = null;
        try {
            inputStream = urlConnection.getInputStream();
            Reader reader = new InputStreamReader(inputStream, charsetName);
            StringBuffer buffer = new StringBuffer();
            char[] chars = new char[1024];
            // Reads 1024-character chunks until end of stream and returns the body untrimmed, so
            // it must contain only the digits for Long.parseLong to succeed.
            while (true) {
                int read = reader.read(chars);
                if (read == -1) {
                    return buffer.toString();
                }
                buffer.append(new String(chars, 0, read));
            }
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

}
