/*
 * Serializes media stream options to Mojo wire form and back. They are two track-control structs,
 * ten booleans and a preferred display surface code. The booleans are packed as single bits, and
 * encode and decode must name the same byte and bit for each one. The surface code is checked on
 * decode.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class StreamControls extends Struct {
    /**
     * Size 32 is the 8-byte header, pointers at 8 and 16, bit flags in bytes 24 and 25, and a
     * 4-byte int at 28.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader HEADER = VERSIONS[0];
    public TrackControls audioControls;
    public TrackControls videoControls;
    public boolean autoStart;
    public boolean muted;
    public boolean echoCancellation;
    public boolean noiseSuppression;
    public boolean autoGainControl;
    public boolean disableLocalEcho;
    public boolean hotword;
    public boolean mediaStreamOnly;
    public boolean suppressLocalAudio;
    public boolean selfBrowserSurface;
    public int preferredDisplaySurface;

    public StreamControls(int version) {
        super(STRUCT_SIZE, version);
    }

    public StreamControls() {
        this(0);
    }

    public static StreamControls deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static StreamControls deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static StreamControls decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        StreamControls result;
        decoder0.increaseStackDepth();
        try {
            int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            result = new StreamControls(elementsOrVersion);
            result.audioControls = TrackControls.decode(decoder0.readPointer(8, false));
            result.videoControls = TrackControls.decode(decoder0.readPointer(16, false));
            // The first eight booleans use bits 0 to 7 of byte 24. The remaining two use bits 0
            // and 1 of byte 25.
            result.autoStart = decoder0.readBoolean(24, 0);
            result.muted = decoder0.readBoolean(24, 1);
            result.echoCancellation = decoder0.readBoolean(24, 2);
            result.noiseSuppression = decoder0.readBoolean(24, 3);
            result.autoGainControl = decoder0.readBoolean(24, 4);
            result.disableLocalEcho = decoder0.readBoolean(24, 5);
            result.hotword = decoder0.readBoolean(24, 6);
            result.mediaStreamOnly = decoder0.readBoolean(24, 7);
            result.suppressLocalAudio = decoder0.readBoolean(25, 0);
            result.selfBrowserSurface = decoder0.readBoolean(25, 1);
            // The int sits at offset 28, after the two flag bytes, and is then passed to
            // PreferredDisplaySurface.validate.
            result.preferredDisplaySurface = decoder0.readInt(28);
            PreferredDisplaySurface.validate(result.preferredDisplaySurface);
            PreferredDisplaySurface.toKnownValue(result.preferredDisplaySurface);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * The byte and bit pairs here must match decode exactly. Otherwise flags are written where
     * decode reads another field.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.audioControls, 8, false);
        encoder0.encode(this.videoControls, 16, false);
        encoder0.encode(this.autoStart, 24, 0);
        encoder0.encode(this.muted, 24, 1);
        encoder0.encode(this.echoCancellation, 24, 2);
        encoder0.encode(this.noiseSuppression, 24, 3);
        encoder0.encode(this.autoGainControl, 24, 4);
        encoder0.encode(this.disableLocalEcho, 24, 5);
        encoder0.encode(this.hotword, 24, 6);
        encoder0.encode(this.mediaStreamOnly, 24, 7);
        encoder0.encode(this.suppressLocalAudio, 25, 0);
        encoder0.encode(this.selfBrowserSurface, 25, 1);
        encoder0.encode(this.preferredDisplaySurface, 28);
    }
}
