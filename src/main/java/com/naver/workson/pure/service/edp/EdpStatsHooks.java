/*
 * Creates and registers stats collectors for publisher and subscriber connections, and converts
 * WebRTC stats reports into the JSON array those collectors send. Setup copies the caller's
 * context and opens a dedicated stats DataChannel on the connection. It then registers a collector
 * in EdpStatsRegistry and attaches the channel to it. buildStatsArray flattens each report entry
 * into a JSON object through putValue.
 */
package com.naver.workson.pure.service.edp;

import android.util.Log;

import java.lang.reflect.Array;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.PeerConnection;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

public final class EdpStatsHooks {
    /**
     * Entries of these types are left out of every stats array: certificates and local and remote
     * ICE candidates.
     */
    public static final HashSet<String> ignoredStatTypes =
          new HashSet<>(Arrays.asList("certificate", "remote-candidate", "local-candidate"));

    /**
     * A field-by-field copy, so each setup method can set publisherType and mediaType on its own
     * collector without changing the caller's context.
     */
    public static EdpSdkStatsCollector.Context copyContext(final EdpSdkStatsCollector.Context source) {
        final var ctx = new EdpSdkStatsCollector.Context();
        ctx.appId = source.appId;
        ctx.userId = source.userId;
        ctx.channelToken = source.channelToken;
        ctx.publisherId = source.publisherId;
        ctx.publisherType = source.publisherType;
        ctx.subscriberId = source.subscriberId;
        ctx.publisherSessionId = source.publisherSessionId;
        ctx.publisherUserId = source.publisherUserId;
        ctx.mediaType = source.mediaType;
        return ctx;
    }

    /**
     * Writes one stats member under key, choosing a JSON form by the value's type. Null values are
     * skipped, so the key is absent rather than JSON null.
     */
    @SuppressWarnings("unchecked")
    public static void putValue(
          final JSONObject object,
          final String key,
          final Object value
    ) throws JSONException {
        if (value == null) {
            return;
        }
        if (value instanceof BigInteger) {
            final var bigNumber = (BigInteger) value;
            // A BigInteger under 63 bits fits in a long and stays numeric; larger ones become
            // decimal strings. Example: 2^62 has bitLength 63 and is written as
            // "4611686018427387904".
            if (bigNumber.bitLength() < 63) {
                object.put(key, bigNumber.longValue());
            } else {
                object.put(key, bigNumber.toString());
            }
            return;
        }
        if (value instanceof Number) {
            final var numberValue = (Number) value;
            if (numberValue instanceof Float) {
                float floatValue = numberValue.floatValue();
                // NaN and infinite floats and doubles are skipped, because JSONObject.put rejects
                // non-finite numbers.
                if (!Float.isNaN(floatValue) && !Float.isInfinite(floatValue)) {
                    object.put(key, floatValue);
                }
            } else if (numberValue instanceof Long) {
                object.put(key, numberValue.longValue());
            } else if (numberValue instanceof Integer) {
                // Integers are widened to long, so every integral member is stored as the same
                // numeric type.
                object.put(key, (long) numberValue.intValue());
            } else if (numberValue instanceof Double) {
                final var doubleValue = numberValue.doubleValue();
                if (!Double.isNaN(doubleValue) && !Double.isInfinite(doubleValue)) {
                    object.put(key, doubleValue);
                }
            } else {
                // Other Number kinds, such as Short, Byte or BigDecimal, are stored by their
                // string form.
                object.put(key, value.toString());
            }
            return;
        }
        if (value instanceof Boolean || value instanceof String) {
            object.put(key, value);
            return;
        }
        // Maps become nested objects by recursing on each entry. Entries with a null key are
        // dropped, and null values are skipped by the recursive call.
        if (value instanceof Map) {
            final var nested = new JSONObject();
            for (final Object entryObject : ((Map<Object, Object>) value).entrySet()) {
                final Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) entryObject;
                if (entry.getKey() != null) {
                    putValue(nested, entry.getKey().toString(), entry.getValue());
                }
            }
            object.put(key, nested);
            return;
        }
        // Object arrays keep their positions. Null items become JSON null, and BigIntegers follow
        // the 63-bit rule. Other numbers become doubles, Booleans stay Booleans, and anything else
        // is stored as its string.
        if (value instanceof Object[]) {
            final var rawArray = (Object[]) value;
            final var array = new JSONArray();
            for (final Object item : rawArray) {
                if (item == null) {
                    array.put(JSONObject.NULL);
                } else if (item instanceof BigInteger) {
                    final var bigItem = (BigInteger) item;
                    if (bigItem.bitLength() < 63) {
                        array.put(bigItem.longValue());
                    } else {
                        array.put(bigItem.toString());
                    }
                } else if (item instanceof Number) {
                    array.put(((Number) item).doubleValue());
                } else if (item instanceof Boolean) {
                    array.put((Boolean) item);
                } else {
                    array.put(item.toString());
                }
            }
            object.put(key, array);
            return;
        }
        // Iterables keep only the string form of each item, with null items becoming JSON null.
        // Numbers and maps inside them are not converted further.
        if (value instanceof Iterable) {
            final var iterable = (Iterable<?>) value;
            final var array = new JSONArray();
            for (final Object item : iterable) {
                if (item == null) {
                    array.put(JSONObject.NULL);
                } else {
                    array.put(item.toString());
                }
            }
            object.put(key, array);
            return;
        }
        // Primitive arrays such as long[] or double[] land here because they are not Object[].
        // Reflection reads each element boxed.
        if (value.getClass().isArray()) {
            final var array = new JSONArray();
            final int size = Array.getLength(value);
            for (var i = 0; i < size; i++) {
                final var item = Array.get(value, i);
                if (item == null) {
                    array.put(JSONObject.NULL);
                } else if (item instanceof Number) {
                    array.put(((Number) item).doubleValue());
                } else if (item instanceof Boolean) {
                    array.put((Boolean) item);
                } else {
                    array.put(item.toString());
                }
            }
            object.put(key, array);
            return;
        }
        object.put(key, value.toString());
    }

    /**
     * Produces one JSON object per stat, skipping ignored types. Each object holds the id, the
     * type and a millisecond timestamp, followed by every member through putValue. A member named
     * id, type or timestamp overwrites the value set first. A null report or a null stats map
     * yields an empty array.
     */
    public static JSONArray buildStatsArray(final RTCStatsReport report, final PublisherInfo pubInfo) throws JSONException {
        final var array = new JSONArray();
        if (report == null) {
            return array;
        }
        final Map<String, RTCStats> statsMap = report.getStatsMap();
        if (statsMap == null) {
            return array;
        }
        for (final RTCStats stat : statsMap.values()) {
            final String statType = stat.getType();
            if (statType != null && ignoredStatTypes.contains(statType)) {
                continue;
            }
            final var entry = new JSONObject();
            entry.put("id", stat.getId());
            entry.put("type", statType);
            // The timestamp is a double in microseconds. Flooring and converting truncates it to
            // whole milliseconds. Example: 1500.9 becomes 1500 µs, then 1 ms.
            final long timestampMicros = (long) Math.floor(stat.getTimestampUs());
            final long timestampMillis = TimeUnit.MICROSECONDS.toMillis(timestampMicros);
            entry.put("timestamp", timestampMillis);
            final Map<String, Object> members = stat.getMembers();
            if (members != null) {
                for (final Map.Entry<String, Object> member : members.entrySet()) {
                    putValue(entry, member.getKey(), member.getValue());
                }
            }
            // Only subscriber collectors pass pubInfo. Their inbound-rtp entries with a non-null
            // mid are tagged with the publisher's ids, using JSON null for missing ones. Every
            // other entry is left untagged.
            if (pubInfo != null && "inbound-rtp".equals(statType) &&
                entry.has("mid") && !entry.isNull("mid")) {
                entry.put("publisherSessionId", pubInfo.publisherSessionId != null ? pubInfo.publisherSessionId : JSONObject.NULL);
                entry.put("publisherUserId", pubInfo.publisherUserId != null ? pubInfo.publisherUserId : JSONObject.NULL);
                entry.put("publisherType", pubInfo.publisherType != null ? pubInfo.publisherType : JSONObject.NULL);
            }
            array.put(entry);
        }
        return array;
    }

    public static void setupPublisherStatsCollector(
          final PeerConnection publisherPeerConnection,
          final String publisherType,
          final String mediaType,
          EdpSdkStatsCollector.Context publisherContext
    ) {
        // A null connection, a null channel or any exception during setup leaves the connection
        // without a new collector. Failures are only logged.
        if (publisherPeerConnection == null) {
            return;
        }
        try {
            final var context = copyContext(publisherContext);
            context.publisherType = publisherType;
            context.mediaType = mediaType;
            final var dataChannel = publisherPeerConnection.createDataChannel(
                  "stat-publisher",
                  new DataChannel.Init()
            );
            if (dataChannel == null) {
                Log.w("Lumo:EDP", "createDataChannel(stat-publisher) returned null; skip stats");
                return;
            }
            final var collector = new EdpSdkStatsCollector(publisherPeerConnection, EdpSdkStatsCollector.Type.PUBLISHER, context);
            // Registration happens before setChannel, so a collector already stored for this
            // connection is given its deferred stop before the new one attaches its channel.
            EdpStatsRegistry.put(publisherPeerConnection, collector);
            collector.setChannel(dataChannel);
        } catch (final Throwable throwable) {
            Log.w("Lumo:EDP", "setupPublisherStatsCollector failed", throwable);
        }
    }

    /**
     * Follows the same steps as the publisher setup, with a subscriber label and type.
     * publisherType is not overridden here, so the publisher fields come from the caller's
     * context.
     */
    public static void setupSubscriberStatsCollector(
          final PeerConnection subscriberPeerConnection,
          String mediaType,
          EdpSdkStatsCollector.Context subscriberContext
    ) {
        if (subscriberPeerConnection == null) {
            return;
        }
        try {
            final var context = copyContext(subscriberContext);
            context.mediaType = mediaType;
            final var dataChannel = subscriberPeerConnection.createDataChannel(
                  "stat-subscriber",
                  new DataChannel.Init()
            );
            if (dataChannel == null) {
                Log.w("Lumo:EDP", "createDataChannel(stat-subscriber) returned null; skip stats");
                return;
            }
            final var collector = new EdpSdkStatsCollector(subscriberPeerConnection, EdpSdkStatsCollector.Type.SUBSCRIBER, context);
            EdpStatsRegistry.put(subscriberPeerConnection, collector);
            collector.setChannel(dataChannel);
        } catch (final Throwable throwable) {
            Log.w("Lumo:EDP", "setupSubscriberStatsCollector failed", throwable);
        }
    }

}
