/*
 * Holds the fields of one layer and converts them to and from a 128-byte mojo struct at fixed byte
 * offsets. decode reads each field from its offset, runs the two enum ints through their validate
 * and toKnownValue steps, and decodes nested structs through their own decode methods. encode
 * writes the same fields to the same offsets. Every offset, bit number and nullable flag in encode
 * has to match decode, or a struct written by one will not read back through the other. fromBuffer
 * and fromMessage wrap raw bytes and call decode.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.cc.mojom.ElementId;
import org.chromium.cc.mojom.HitTestOpaqueness;
import org.chromium.cc.mojom.LayerType;
import org.chromium.gfx.mojom.Rect;
import org.chromium.gfx.mojom.Size;
import org.chromium.gfx.mojom.Vector2dF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.skia.mojom.SkColor4f;

/**
 * Each public field maps to one slot in the 128-byte body. The int fields type and
 * hitTestOpaqueness carry values checked against the LayerType and HitTestOpaqueness enums.
 */
@NullMarked
public final class Layer extends Struct {

    /**
     * 128 bytes: an 8-byte data header, then fields up to offset 112, whose slot takes the last 16
     * bytes.
     */
    public static final int STRUCT_SIZE = 128;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public long id;
    public int type;
    public boolean contentsOpaque;
    public int hitTestOpaqueness;
    public boolean hitTestable;
    public Size bounds;
    public boolean drawsContent;
    public boolean masksToBounds;

    public int scrollIndex;
    public SkColor4f backgroundColor;
    public SkColor4f debugColor;
    public SkColor4f fillColor;

    public ElementId elementId;
    public boolean isRoot;
    public boolean isScrollable;
    public boolean isVisible;
    public boolean isDoubleSided;
    public Rect visibleRect;
    public Vector2dF scrollOffset;
    public int width;
    public int height;
    public int depth;
    public RareProperties rareProperties;
    public LayerExtra extra;

    public Layer(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * A null decoder gives null. decoder0.decreaseStackDepth() in finally stays paired with decoder0.increaseStackDepth() when any
     * read throws.
     */
    public static Layer decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            // The version comes from the wire header; VERSION_ARRAY accepts only the version-0
            // layout of 128 bytes.
            Layer result = new Layer(mainDataHeader.elementsOrVersion);
            {
                result.id = decoder0.readLong(8);
            }
            {
                // The raw int at offset 16 goes through LayerType.validate and is then replaced by
                // the result of LayerType.toKnownValue. result.type therefore holds the converted
                // value, not necessarily the wire value.
                result.type = decoder0.readInt(16);
                int localType = result.type;
                LayerType.validate(localType);
                localType = LayerType.toKnownValue(localType);
                result.type = localType;
            }
            {
                // Eight flags share the byte at offset 20, bits 0 to 7, in an order that differs
                // from the field declarations. That byte is full, so another flag needs new space.
                // Bit numbers must match those in encode(Encoder).
                result.contentsOpaque = decoder0.readBoolean(20, 0);
            }
            {
                result.hitTestable = decoder0.readBoolean(20, 1);
            }
            {
                result.drawsContent = decoder0.readBoolean(20, 2);
            }
            {
                result.masksToBounds = decoder0.readBoolean(20, 3);
            }
            {
                result.isRoot = decoder0.readBoolean(20, 4);
            }
            {
                result.isScrollable = decoder0.readBoolean(20, 5);
            }
            {
                result.isVisible = decoder0.readBoolean(20, 6);
            }
            {
                result.isDoubleSided = decoder0.readBoolean(20, 7);
            }
            {
                // Offsets 21 to 23 are never read: the flags byte sits at 20, and the bounds
                // pointer starts at the next 8-byte boundary, 24.
                result.bounds = Size.decode(decoder0.readPointer(24, false));
            }
            {
                // Same validate and toKnownValue step as type, applied here to the int at offset
                // 32.
                result.hitTestOpaqueness = decoder0.readInt(32);
                int localType = result.hitTestOpaqueness;
                HitTestOpaqueness.validate(localType);
                localType = HitTestOpaqueness.toKnownValue(localType);
                result.hitTestOpaqueness = localType;
            }
            {
                result.scrollIndex = decoder0.readInt(36);
            }
            {
                result.backgroundColor = SkColor4f.decode(decoder0.readPointer(40, false));
            }
            {
                result.debugColor = SkColor4f.decode(decoder0.readPointer(48, false));
            }
            {
                // fillColor passes true and is the only color allowed to be absent;
                // backgroundColor and debugColor pass false and must be present.
                result.fillColor = SkColor4f.decode(decoder0.readPointer(56, true));
            }
            {
                result.elementId = ElementId.decode(decoder0.readPointer(64, false));
            }
            {
                result.visibleRect = Rect.decode(decoder0.readPointer(72, false));
            }
            {
                result.scrollOffset = Vector2dF.decode(decoder0.readPointer(80, false));
            }
            {
                result.width = decoder0.readInt(88);
            }
            {
                result.height = decoder0.readInt(92);
            }
            {
                // Offsets 100 to 103 stay unread, so the rareProperties pointer lands on the
                // 8-byte boundary at 104.
                result.depth = decoder0.readInt(96);
            }
            {
                // Like fillColor, rareProperties is nullable both here and in encode.
                result.rareProperties = RareProperties.decode(decoder0.readPointer(104, true));
            }
            {
                // extra is read through LayerExtra.decodeAt at offset 112 rather than through
                // readPointer. It takes the 16 bytes from 112 up to STRUCT_SIZE.
                result.extra = LayerExtra.decodeAt(decoder0, 112);
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Decodes a Layer from a bare buffer by wrapping it in a Message with an empty list as the
     * second argument.
     */
    @SuppressWarnings("unchecked")
    public static Layer fromBuffer(ByteBuffer data) {
        Message message = new Message(data, new ArrayList<>());
        return fromMessage(message);
    }

    @SuppressWarnings("unchecked")
    public static Layer fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Writes each field at the offset decode reads it from. The enum ints are written as stored,
     * with no validate step on this side, and the eight flags are packed into byte 20 by bit
     * number.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(id, 8);

        encoder0.encode(type, 16);

        encoder0.encode(contentsOpaque, 20, 0);

        encoder0.encode(hitTestable, 20, 1);

        encoder0.encode(drawsContent, 20, 2);

        encoder0.encode(masksToBounds, 20, 3);

        encoder0.encode(isRoot, 20, 4);

        encoder0.encode(isScrollable, 20, 5);

        encoder0.encode(isVisible, 20, 6);

        encoder0.encode(isDoubleSided, 20, 7);

        encoder0.encode(bounds, 24, false);

        encoder0.encode(hitTestOpaqueness, 32);

        encoder0.encode(scrollIndex, 36);

        encoder0.encode(backgroundColor, 40, false);

        encoder0.encode(debugColor, 48, false);

        encoder0.encode(fillColor, 56, true);

        encoder0.encode(elementId, 64, false);

        encoder0.encode(visibleRect, 72, false);

        encoder0.encode(scrollOffset, 80, false);

        encoder0.encode(width, 88);

        encoder0.encode(height, 92);

        encoder0.encode(depth, 96);

        encoder0.encode(rareProperties, 104, true);

        // extra is written with the nullable flag set, at the same offset 112 that decodeAt reads
        // from.
        encoder0.encode(extra, 112, true);
    }

    /**
     * Builds a version-0 Layer. Fields keep their Java defaults until set, so the struct fields
     * that encode writes with false must be filled in before encoding.
     */
    public Layer() {
        this(0);
    }
}
