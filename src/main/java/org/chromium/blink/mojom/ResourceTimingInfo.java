package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeTicks;
import org.chromium.network.mojom.FetchResponseSource;
import org.chromium.network.mojom.LoadTimingInfo;
import org.chromium.network.mojom.ServiceWorkerRouterInfo;

/**
 * Timing record for one resource fetch. Every offset in decode must equal the offset used for the
 * same field in encode(). Moving one field on only one side shifts every field read after it.
 */
@NullMarked
public final class ResourceTimingInfo extends Struct {

    /**
     * The last field sits in the 8-byte slot at offset 120, so the struct ends at 120 + 8 = 128.
     */
    public static final int STRUCT_SIZE = 128;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(128, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public String name;
    public TimeTicks startTime;
    public String initiatorType;
    public String nextHopProtocol;
    public LoadTimingInfo loadTiming;
    public TimeTicks responseEnd;
    public TimeTicks completionTime;
    /*@CacheState*/ public int cacheState;
    public boolean allowTimingDetails;
    public boolean allowRedirectDetails;
    public boolean allowNavigationTiming;
    public boolean fetchedViaServiceWorker;
    public boolean isRenderBlocking;
    public short responseStatus;
    public long transferSize;
    public long decodedBodySize;
    public ServerTimingInfo[] serverTiming;
    public String contentType;
    public String contentEncoding;
    public ServiceWorkerRouterInfo routerInfo;
    /*@FetchResponseSource*/ public int fetchResponseSource;

    public ResourceTimingInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public ResourceTimingInfo() {
        this(0);
    }

    /**
     * Deserializes a new ResourceTimingInfo object from the given decoder.
     */
    public static ResourceTimingInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The version value read here is passed to the constructor of the new object.
            // VERSION_ARRAY lists only version 0, at 128 bytes.
            ResourceTimingInfo result = new ResourceTimingInfo(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            result.name = decoder0.readString(8, false);
            result.startTime = TimeTicks.decode(decoder0.readPointer(16, false));
            result.initiatorType = decoder0.readString(24, false);
            result.nextHopProtocol = decoder0.readString(32, false);
            // loadTiming and routerInfo (offset 112) are the only references passed true, both
            // here and in encode(). Every other reference field is passed false on both sides.
            result.loadTiming = LoadTimingInfo.decode(decoder0.readPointer(40, true));
            result.responseEnd = TimeTicks.decode(decoder0.readPointer(48, false));
            result.completionTime = TimeTicks.decode(decoder0.readPointer(56, false));
            // Bytes 64 to 71 are shared by several fields. cacheState takes 64 to 67, the five
            // flags take indices 0 to 4 of byte 68, and responseStatus takes 70 and 71.
            result.cacheState = decoder0.readInt(64);
            CacheState.validate(result.cacheState);
            result.cacheState = CacheState.toKnownValue(result.cacheState);
            result.allowTimingDetails = decoder0.readBoolean(68, 0);
            result.allowRedirectDetails = decoder0.readBoolean(68, 1);
            result.allowNavigationTiming = decoder0.readBoolean(68, 2);
            result.fetchedViaServiceWorker = decoder0.readBoolean(68, 3);
            result.isRenderBlocking = decoder0.readBoolean(68, 4);
            result.responseStatus = decoder0.readShort(70);
            result.transferSize = decoder0.readLong(72);
            result.decodedBodySize = decoder0.readLong(80);
            {
                // serverTiming is sized by the count in its array header. Element i is read at 8 +
                // 8 * i, so element 2 is at 24, after the 8 leading bytes.
                Decoder decoder1 = decoder0.readPointer(88, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.serverTiming = new ServerTimingInfo[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.serverTiming[i1] = ServerTimingInfo.f(decoder2);
                }
            }
            result.contentType = decoder0.readString(96, false);
            result.contentEncoding = decoder0.readString(104, false);
            result.routerInfo = ServiceWorkerRouterInfo.f(decoder0.readPointer(112, true));
            result.fetchResponseSource = decoder0.readInt(120);
            FetchResponseSource.b(result.fetchResponseSource);
            FetchResponseSource.b(result.fetchResponseSource);
            return result;
        } finally {
            // This runs on return and on any exception, so it always pairs with the increaseStackDepth() call made
            // before try.
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static ResourceTimingInfo decodeFromBuffer(ByteBuffer data) {
        Message message = new Message(data, new ArrayList<>());
        return decodeFromMessage(message);
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static ResourceTimingInfo decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Serializes this ResourceTimingInfo into the given encoder.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(this.name, 8, false);
        encoder0.encode(this.startTime, 16, false);
        encoder0.encode(this.initiatorType, 24, false);
        encoder0.encode(this.nextHopProtocol, 32, false);
        encoder0.encode(this.loadTiming, 40, true);
        encoder0.encode(this.responseEnd, 48, false);
        encoder0.encode(this.completionTime, 56, false);
        encoder0.encode(this.cacheState, 64);
        encoder0.encode(this.allowTimingDetails, 68, 0);
        encoder0.encode(this.allowRedirectDetails, 68, 1);
        encoder0.encode(this.allowNavigationTiming, 68, 2);
        encoder0.encode(this.fetchedViaServiceWorker, 68, 3);
        encoder0.encode(this.isRenderBlocking, 68, 4);
        encoder0.encode(this.responseStatus, 70);
        encoder0.encode(this.transferSize, 72);
        encoder0.encode(this.decodedBodySize, 80);

        // A null array takes the Y branch. An empty array still goes through encodePointerArray with length 0, so
        // null and empty are written differently.
        if (this.serverTiming == null) {
            encoder0.encodeNullPointer(88, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.serverTiming.length, 88, -1);
            for (int i0 = 0; i0 < this.serverTiming.length; ++i0) {
                encoder1.encode(this.serverTiming[i0], 8 + 8 * i0, false);
            }
        }

        encoder0.encode(this.contentType, 96, false);
        encoder0.encode(this.contentEncoding, 104, false);
        encoder0.encode(this.routerInfo, 112, true);
        encoder0.encode(this.fetchResponseSource, 120);
    }
}
