/*
 * Converts a URL match pattern between Java objects and an 80-byte serialized struct. The pattern
 * holds eight arrays of SafeUrlPatternPart, one per URL component, plus a SafeUrlPatternOptions.
 * decodeFromBuffer wraps the bytes in a Message, and decodeFromMessage wraps that Message in a
 * Decoder for decode. decode reads the pointer slots in field order, and encode writes the same
 * slots at the same offsets. The two methods share no state other than the static layout
 * constants.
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

/**
 * A match pattern for a URL.
 */
@NullMarked
public final class SafeUrlPattern extends Struct {

    /**
     * 80 bytes is the 8-byte header plus nine 8-byte pointer slots: eight component arrays at
     * offsets 8 to 64, and options at 72. So 8 + 9 * 8 = 80, and the last slot ends exactly at the
     * struct's end.
     */
    public static final int STRUCT_SIZE = 80;
    /**
     * Version 0 at 80 bytes is the only entry, and decode passes this list to
     * readAndValidateDataHeader to check each incoming header.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(80, 0)};
    /**
     * encode passes this to getEncoderAtDataOffset, so every struct this class writes carries the
     * version-0, 80-byte header.
     */
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * On decode, each array and its elements are read with false as the nullable flag. On encode,
     * a null array and an empty array are written differently.
     */
    public SafeUrlPatternPart[] protocol;
    public SafeUrlPatternPart[] username;
    public SafeUrlPatternPart[] password;
    public SafeUrlPatternPart[] hostname;
    public SafeUrlPatternPart[] port;
    public SafeUrlPatternPart[] pathname;
    public SafeUrlPatternPart[] search;
    public SafeUrlPatternPart[] hash;
    public SafeUrlPatternOptions options;

    /**
     * decode passes the version read from the incoming header, so the object records the version
     * that was decoded rather than always 0.
     */
    public SafeUrlPattern(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Defaults to version 0, the only version listed in VERSION_ARRAY.
     */
    public SafeUrlPattern() {
        this(0);
    }

    /**
     * Deserializes a new SafeUrlPattern object from the given decoder.
     */
    public static SafeUrlPattern decode(Decoder decoder0) {
        // A null decoder yields a null result instead of an exception.
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised here because each SafeUrlPatternPart.decode below also raises and lowers
        // it around its own nested read.
        decoder0.increaseStackDepth();
        try {
            // The header is read and checked first, because every field offset below is relative
            // to this struct's start.
            SafeUrlPattern result = new SafeUrlPattern(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            {
                // All eight component arrays are decoded the same way. Each is sized by the count
                // in its own header, and element i is at 8 + 8 * i. Only the outer offset differs
                // between blocks, running 8, 16, ... 64 in field order, and each must match the
                // offset encode() uses.
                Decoder decoder1 = decoder0.readPointer(8, false);
                // The -1 here matches the -1 that encode passes to encodePointerArray, so neither
                // side fixes the array length.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                // The Java array is sized from the element count in the array's own header. For
                // example, a count of 3 gives three slots, filled by the loop below.
                result.protocol = new SafeUrlPatternPart[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Element pointers follow the 8-byte array header, so element 2 is read at 8 +
                    // 8 * 2 = 24.
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    // Each part is a separate 32-byte struct, with its template at 8 and its
                    // modifier int at 24.
                    result.protocol[i1] = SafeUrlPatternPart.decode(decoder2);
                }
            }
            {
                Decoder decoder1 = decoder0.readPointer(16, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.username = new SafeUrlPatternPart[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.username[i1] = SafeUrlPatternPart.decode(decoder2);
                }
            }
            {
                Decoder decoder1 = decoder0.readPointer(24, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.password = new SafeUrlPatternPart[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.password[i1] = SafeUrlPatternPart.decode(decoder2);
                }
            }
            {
                Decoder decoder1 = decoder0.readPointer(32, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.hostname = new SafeUrlPatternPart[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.hostname[i1] = SafeUrlPatternPart.decode(decoder2);
                }
            }
            {
                Decoder decoder1 = decoder0.readPointer(40, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.port = new SafeUrlPatternPart[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.port[i1] = SafeUrlPatternPart.decode(decoder2);
                }
            }
            {
                Decoder decoder1 = decoder0.readPointer(48, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.pathname = new SafeUrlPatternPart[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.pathname[i1] = SafeUrlPatternPart.decode(decoder2);
                }
            }
            {
                Decoder decoder1 = decoder0.readPointer(56, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.search = new SafeUrlPatternPart[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.search[i1] = SafeUrlPatternPart.decode(decoder2);
                }
            }
            {
                // hash is the last array slot, at 64. The only slot after it is options at 72.
                Decoder decoder1 = decoder0.readPointer(64, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.hash = new SafeUrlPatternPart[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.hash[i1] = SafeUrlPatternPart.decode(decoder2);
                }
            }
            // options is read from offset 72 with the same false flag that encode() writes it with.
            result.options = SafeUrlPatternOptions.decode(decoder0.readPointer(72, false));
            // The result is returned only after all nine slots have been read. The finally block
            // still lowers the depth on this path.
            return result;
        } finally {
            // This runs on return and on any exception, pairing with the increaseStackDepth() call before try.
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static SafeUrlPattern decodeFromBuffer(ByteBuffer data) {
        // The empty list is the Message's handle list, so only the byte contents of the buffer are
        // decoded.
        Message message = new Message(data, new ArrayList<>());
        return decodeFromMessage(message);
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static SafeUrlPattern decodeFromMessage(Message message) {
        // A fresh Decoder starts at the beginning of the message, which is where decode expects
        // this struct's header.
        return decode(new Decoder(message));
    }

    /**
     * Serializes this SafeUrlPattern into the given encoder.
     */
    public final void encode(Encoder encoder) {
        // Fields are written through encoder0, which is positioned at this struct's data. The
        // offsets below are relative to it, just as they are in decode.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // A null array takes the Y branch, while an empty one goes through encodePointerArray with length 0. Null
        // and empty components are therefore written differently.
        if (this.protocol == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            // encodePointerArray writes the pointer at slot 8 and returns encoder1 for the array
            // body. Element offsets inside that body start after its own 8-byte header.
            Encoder encoder1 = encoder0.encodePointerArray(this.protocol.length, 8, -1);
            for (int i0 = 0; i0 < this.protocol.length; ++i0) {
                // Element i goes to 8 + 8 * i, the same position decode reads it from. The false
                // flag matches decode's nullable flag for each element.
                encoder1.encode(this.protocol[i0], 8 + 8 * i0, false);
            }
        }

        if (this.username == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.username.length, 16, -1);
            for (int i0 = 0; i0 < this.username.length; ++i0) {
                encoder1.encode(this.username[i0], 8 + 8 * i0, false);
            }
        }

        if (this.password == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.password.length, 24, -1);
            for (int i0 = 0; i0 < this.password.length; ++i0) {
                encoder1.encode(this.password[i0], 8 + 8 * i0, false);
            }
        }

        if (this.hostname == null) {
            encoder0.encodeNullPointer(32, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.hostname.length, 32, -1);
            for (int i0 = 0; i0 < this.hostname.length; ++i0) {
                encoder1.encode(this.hostname[i0], 8 + 8 * i0, false);
            }
        }

        if (this.port == null) {
            encoder0.encodeNullPointer(40, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.port.length, 40, -1);
            for (int i0 = 0; i0 < this.port.length; ++i0) {
                encoder1.encode(this.port[i0], 8 + 8 * i0, false);
            }
        }

        if (this.pathname == null) {
            encoder0.encodeNullPointer(48, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.pathname.length, 48, -1);
            for (int i0 = 0; i0 < this.pathname.length; ++i0) {
                encoder1.encode(this.pathname[i0], 8 + 8 * i0, false);
            }
        }

        if (this.search == null) {
            encoder0.encodeNullPointer(56, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.search.length, 56, -1);
            for (int i0 = 0; i0 < this.search.length; ++i0) {
                encoder1.encode(this.search[i0], 8 + 8 * i0, false);
            }
        }

        if (this.hash == null) {
            encoder0.encodeNullPointer(64, false);
        } else {
            // hash is written to slot 64, mirroring the last array block in decode.
            Encoder encoder1 = encoder0.encodePointerArray(this.hash.length, 64, -1);
            for (int i0 = 0; i0 < this.hash.length; ++i0) {
                encoder1.encode(this.hash[i0], 8 + 8 * i0, false);
            }
        }

        // options fills the final slot at 72 and ends at byte 80, which equals STRUCT_SIZE.
        encoder0.encode(this.options, 72, false);
    }
}
