package org.chromium.ui.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.PointF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Mojo struct holding a root location and a screen location.
 */
@NullMarked
@SuppressWarnings({"unused", "unchecked"})
public final class LocationData extends Struct {
    // Header plus two 8-byte slots at offsets 8 and 16: 8 + 8 + 8 = 24.
    public static final int STRUCT_SIZE = 24;
    // Only version 0 is listed, so its header is also the one encode writes.
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public PointF rootLocation;

    public PointF screenLocation;

    public LocationData(int version) {
        super(STRUCT_SIZE, version);
    }

    // A null decoder yields null rather than an exception. decoder.decreaseStackDepth() sits in finally so it
    // always follows decoder.increaseStackDepth(), even when a nested decode throws.
    public static LocationData decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            LocationData result = new LocationData(mainDataHeader.elementsOrVersion);
            Decoder decoder1 = decoder.readPointer(8, false);
            result.rootLocation = PointF.decode(decoder1);
            Decoder decoder2 = decoder.readPointer(16, false);
            result.screenLocation = PointF.decode(decoder2);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * @param data The {@link ByteBuffer} containing the encoded struct.
     * @return The deserialized struct.
     */
    public static LocationData fromBuffer(ByteBuffer data) {
        return LocationData.fromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * @param message The {@link Message} containing the encoded struct.
     * @return The deserialized struct.
     */
    public static LocationData fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // These offsets must match the ones decode reads; moving one side alone breaks round
        // trips.
        encoder0.encode(rootLocation, 8, false);
        encoder0.encode(screenLocation, 16, false);
    }

    public LocationData() {
        this(0);
    }
}
