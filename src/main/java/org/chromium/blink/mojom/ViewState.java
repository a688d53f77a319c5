/*
 * Versioned mojo struct: version 0 carries position, origin and scale, and version 1 appends name,
 * scroll and flags. decode takes the version from the header and reads the version-1 fields only
 * when that version is at least 1, leaving their defaults otherwise. encode always writes the full
 * version-1 layout.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Point;
import org.chromium.gfx.mojom.PointF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.String16;

/**
 * Visual state of a page.
 *
 * Version 0 holds [position, origin, scale]; version 1 adds
 * [name, scroll, flags].
 */
@NullMarked
public final class ViewState extends Struct {

    /**
     * Version 0 layout: header 8 + two pointers + a double = 32; version 1 adds two pointers and a
     * long at 32, 40 and 48, for 56, which STRUCT_SIZE holds.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {
        new DataHeader(32, 0),
        new DataHeader(56, 1)
    };
    /**
     * Encoding uses the newest layout, STRUCT_VERSIONS[1].
     */
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[1];

    /**
     * [version=0]
     */
    public PointF position;
    /**
     * [version=0]
     */
    public Point origin;
    /**
     * [version=0]
     */
    public double scale;
    /**
     * [version=1]
     */
    public String16 name;
    /**
     * [version=1]
     */
    public PointF scroll;
    /**
     * [version=1]
     */
    public long flags = 0L;

    public ViewState(int version) {
        super(STRUCT_SIZE, version);
    }

    public ViewState() {
        // The no-arg constructor builds a version-1 instance, matching DEFAULT_STRUCT_INFO used by
        // encode.
        this(1);
    }

    public static ViewState deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static ViewState deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * @param decoder0 The decoder to read from.
     * 
     * @return The struct instance decoded by this decoder. May be {@code null}.
     */
    public static ViewState decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The header's version decides which fields are present; a 32-byte version-0 header
            // yields version 0, and the version-1 block below is skipped.
            int version = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion;
            ViewState result = new ViewState(version);

            result.position = PointF.decode(decoder0.readPointer(8, false));
            result.origin = Point.decode(decoder0.readPointer(16, false));
            result.scale = decoder0.readDouble(24);
            // For version-0 input, name and scroll stay null and flags keeps its default 0L.
            if (version >= 1) {

                // name and scroll are read with nullable true, so either may be absent even in a
                // version-1 struct.
                result.name = String16.f(decoder0.readPointer(32, true));
                result.scroll = PointF.decode(decoder0.readPointer(40, true));
                result.flags = decoder0.readLong(48);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(position, 8, false);
        encoder0.encode(origin, 16, false);
        encoder0.encode(scale, 24);

        // Version-1 fields are written unconditionally, so the output always uses the 56-byte
        // layout, whatever version was passed to the constructor.
        encoder0.encode(name, 32, true);
        encoder0.encode(scroll, 40, true);
        encoder0.encode(flags, 48);
    }
}
