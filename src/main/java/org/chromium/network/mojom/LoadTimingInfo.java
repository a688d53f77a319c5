/*
 * Records when each phase of a request happened: socket reuse and log id, a wall-clock request
 * start, and monotonic TimeTicks for the proxy, DNS, connect, SSL, send, header, push and
 * service-worker phases, plus a nested connect-timing struct. decode reads the boolean and the int
 * in place, then follows 19 pointers into the decode method of each field's type. encode writes
 * the same offsets with the same flags. Wire order follows the offsets, not the field
 * declarations.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.mojo_base.mojom.TimeTicks;

/**
 * Holds load timing info.
 */
@NullMarked
public final class LoadTimingInfo extends Struct {

    /**
     * An 8-byte header, the boolean in bit 0 of byte 8, an int at 12, then 19 pointers from 16 to
     * 160: 16 + 19 * 8 = 168.
     */
    public static final int STRUCT_SIZE = 168;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[]{
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

    public boolean socketReused;

    public int socketLogId;

    /**
     * The only Time field; every other time point in this struct is a TimeTicks.
     */
    public Time requestStartTime;

    public TimeTicks requestStart;

    public TimeTicks proxyResolveStart;

    public TimeTicks proxyResolveEnd;

    public TimeTicks dnsStart;

    public TimeTicks dnsEnd;

    public TimeTicks connectStart;

    public TimeTicks connectEnd;

    public TimeTicks sslStart;

    public TimeTicks sslEnd;

    public TimeTicks sendStart;

    public TimeTicks sendEnd;

    public TimeTicks receiveHeadersStart;

    public TimeTicks receiveHeadersEnd;

    public TimeTicks serviceWorkerStart;

    public TimeTicks serviceWorkerEnd;

    public TimeTicks pushStart;

    public TimeTicks pushEnd;

    public LoadTimingInfoConnectTiming connectTiming;

    public LoadTimingInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public LoadTimingInfo() {
        this(0);
    }

    public static LoadTimingInfo deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static LoadTimingInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static LoadTimingInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        LoadTimingInfo s;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(DATA_HEADERS);
            s = new LoadTimingInfo(mainDataHeader.elementsOrVersion);
            // The second argument selects bit 0 of the byte at offset 8, so that byte could hold
            // up to eight booleans.
            s.socketReused = decoder.readBoolean(8, 0);
            s.socketLogId = decoder.readInt(12);
            // Every pointer from here on is passed false for nullable, so each time field is
            // expected to be present.
            s.requestStartTime = Time.decode(decoder.readPointer(16, false));
            s.requestStart = TimeTicks.decode(decoder.readPointer(24, false));
            s.proxyResolveStart = TimeTicks.decode(decoder.readPointer(32, false));
            s.proxyResolveEnd = TimeTicks.decode(decoder.readPointer(40, false));
            // connectTiming sits at offset 48, between proxyResolveEnd and dnsStart, even though
            // it is declared last.
            s.connectTiming = LoadTimingInfoConnectTiming.decode(decoder.readPointer(48, false));
            // These dnsStart to sslEnd fields are separate from the fields of the same names
            // inside connectTiming; each set is decoded from its own pointers.
            s.dnsStart = TimeTicks.decode(decoder.readPointer(56, false));
            s.dnsEnd = TimeTicks.decode(decoder.readPointer(64, false));
            s.connectStart = TimeTicks.decode(decoder.readPointer(72, false));
            s.connectEnd = TimeTicks.decode(decoder.readPointer(80, false));
            s.sslStart = TimeTicks.decode(decoder.readPointer(88, false));
            s.sslEnd = TimeTicks.decode(decoder.readPointer(96, false));
            s.sendStart = TimeTicks.decode(decoder.readPointer(104, false));
            s.sendEnd = TimeTicks.decode(decoder.readPointer(112, false));
            s.receiveHeadersStart = TimeTicks.decode(decoder.readPointer(120, false));
            s.receiveHeadersEnd = TimeTicks.decode(decoder.readPointer(128, false));
            // The push times take offsets 136 and 144 and the service-worker times take 152 and
            // 160, the reverse of their declaration order.
            s.pushStart = TimeTicks.decode(decoder.readPointer(136, false));
            s.pushEnd = TimeTicks.decode(decoder.readPointer(144, false));
            s.serviceWorkerStart = TimeTicks.decode(decoder.readPointer(152, false));
            s.serviceWorkerEnd = TimeTicks.decode(decoder.readPointer(160, false));
        } finally {
            // Runs in finally so the depth count is restored even if one of the nested decodes
            // throws.
            decoder.decreaseStackDepth();
        }
        return s;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // The offsets and the bit index must match decode exactly; moving a field in only one of
        // the two methods shifts what every later read sees.
        encoder1.encode(this.socketReused, 8, 0);
        encoder1.encode(this.socketLogId, 12);
        encoder1.encode(this.requestStartTime, 16, false);
        encoder1.encode(this.requestStart, 24, false);
        encoder1.encode(this.proxyResolveStart, 32, false);
        encoder1.encode(this.proxyResolveEnd, 40, false);
        encoder1.encode(this.connectTiming, 48, false);
        encoder1.encode(this.dnsStart, 56, false);
        encoder1.encode(this.dnsEnd, 64, false);
        encoder1.encode(this.connectStart, 72, false);
        encoder1.encode(this.connectEnd, 80, false);
        encoder1.encode(this.sslStart, 88, false);
        encoder1.encode(this.sslEnd, 96, false);
        encoder1.encode(this.sendStart, 104, false);
        encoder1.encode(this.sendEnd, 112, false);
        encoder1.encode(this.receiveHeadersStart, 120, false);
        encoder1.encode(this.receiveHeadersEnd, 128, false);
        encoder1.encode(this.pushStart, 136, false);
        encoder1.encode(this.pushEnd, 144, false);
        encoder1.encode(this.serviceWorkerStart, 152, false);
        encoder1.encode(this.serviceWorkerEnd, 160, false);
    }
    /**
     * Delegates straight to decode, so it returns null for a null decoder.
     */
    public static LoadTimingInfo f(Decoder a0) { return decode(a0); }
}
