/*
 * Describes an encoder's capabilities and preferences as a 48-byte version-0 Mojo struct: a name,
 * nine booleans, three ints, a list of byte blobs and a list of resolution rate limits. decode and
 * encode walk the fields in the same offset order, so the two must be changed together. Only
 * isSoftwareFallback, supportsHighResolution and supportsNativeHandle have explicit false
 * defaults; the other fields start at Java's defaults.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class VideoEncoderInfo extends Struct {
    /**
     * Layout: 8-byte header, a string pointer at 8, eight booleans in byte 16 and the ninth in bit
     * 0 of byte 17, ints at 20, 24 and 28, then array pointers at 32 and 40, ending at 48 bytes.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSIONS = {new DataHeader(48, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
    public int encoderLatencyMs;
    public byte[][] codecSpecificBlobs;
    public boolean hasInternalSource;
    public boolean hasTrustedRateController;
    public String implementationName;
    public boolean isHardwareAccelerated;
    public boolean isSoftwareFallback = false;
    public int maxFramerate;
    public int preferredPixelFormat;
    public ResolutionRateLimit[] resolutionRateLimits;
    public boolean supportsFrameDropping;
    public boolean supportsHighResolution = false;
    public boolean supportsNativeHandle = false;
    public boolean supportsSimulcast;
    public boolean supportsTemporalLayers;

    public VideoEncoderInfo(int version) {
        super(48, version);
    }

    public VideoEncoderInfo() {
        this(0);
    }

    public static VideoEncoderInfo deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList()));
    }

    public static VideoEncoderInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static VideoEncoderInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            VideoEncoderInfo result = new VideoEncoderInfo(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            // Passing false makes the name required, so a null string pointer fails decoding.
            result.implementationName = decoder0.readString(8, false);
            result.supportsNativeHandle = decoder0.readBoolean(16, 0);
            result.supportsHighResolution = decoder0.readBoolean(16, 1);
            result.supportsFrameDropping = decoder0.readBoolean(16, 2);
            result.supportsSimulcast = decoder0.readBoolean(16, 3);
            result.isHardwareAccelerated = decoder0.readBoolean(16, 4);
            result.hasTrustedRateController = decoder0.readBoolean(16, 5);
            result.supportsTemporalLayers = decoder0.readBoolean(16, 6);
            result.hasInternalSource = decoder0.readBoolean(16, 7);
            result.isSoftwareFallback = decoder0.readBoolean(17, 0);
            result.preferredPixelFormat = decoder0.readInt(20);
            result.encoderLatencyMs = decoder0.readInt(24);
            result.maxFramerate = decoder0.readInt(28);
            // This is an outer array of pointers, each to a byte array. decode and encode both
            // pass the length argument 5 here, where the rate-limit list uses -1, and the two
            // sides must keep the same value.
            Decoder decoder1 = decoder0.readPointer(32, false);
            DataHeader si1 = decoder1.readDataHeaderForPointerArray(5);
            result.codecSpecificBlobs = new byte[si1.elementsOrVersion][];
            for (int i1 = 0; i1 < si1.elementsOrVersion; i1++) {
                // Element i's pointer sits at i*8+8 after the array header. For example, element 4
                // is at offset 40.
                result.codecSpecificBlobs[i1] = decoder1.readBytes((i1 * 8) + 8, 0, -1);
            }
            Decoder decoder3 = decoder0.readPointer(40, false);
            DataHeader si3 = decoder3.readDataHeaderForPointerArray(-1);
            result.resolutionRateLimits = new ResolutionRateLimit[si3.elementsOrVersion];
            for (int i1 = 0; i1 < si3.elementsOrVersion; i1++) {
                Decoder decoder2 = decoder3.readPointer((i1 * 8) + 8, false);
                // Each rate limit is decoded by ResolutionRateLimit.decode from its own pointer,
                // using the same i*8+8 slot spacing.
                result.resolutionRateLimits[i1] = ResolutionRateLimit.decode(decoder2);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.implementationName, 8, false);
        encoder0.encode(this.supportsNativeHandle, 16, 0);
        encoder0.encode(this.supportsHighResolution, 16, 1);
        encoder0.encode(this.supportsFrameDropping, 16, 2);
        encoder0.encode(this.supportsSimulcast, 16, 3);
        encoder0.encode(this.isHardwareAccelerated, 16, 4);
        encoder0.encode(this.hasTrustedRateController, 16, 5);
        encoder0.encode(this.supportsTemporalLayers, 16, 6);
        encoder0.encode(this.hasInternalSource, 16, 7);
        encoder0.encode(this.isSoftwareFallback, 17, 0);
        encoder0.encode(this.preferredPixelFormat, 20);
        encoder0.encode(this.encoderLatencyMs, 24);
        encoder0.encode(this.maxFramerate, 28);
        byte[][] blobs = this.codecSpecificBlobs;
        // A null list is written as a null pointer, which decode does not accept because it reads
        // offset 32 as required.
        if (blobs == null) {
            encoder0.encodeNullPointer(32, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(blobs.length, 32, 5);
            for (int i0 = 0; i0 < this.codecSpecificBlobs.length; i0++) {
                encoder1.encode(this.codecSpecificBlobs[i0], (i0 * 8) + 8, 0, -1);
            }
        }
        ResolutionRateLimit[] limits = this.resolutionRateLimits;
        if (limits == null) {
            encoder0.encodeNullPointer(40, false);
            // Returning here skips only the rate-limit loop, because offset 40 is the last field
            // this struct writes.
            return;
        }
        Encoder encoder2 = encoder0.encodePointerArray(limits.length, 40, -1);
        for (int i0 = 0; i0 < this.resolutionRateLimits.length; i0++) {
            encoder2.encode(this.resolutionRateLimits[i0], (i0 * 8) + 8, false);
        }
    }
}
