/*
 * Carries a full cookie and converts it to and from a 104-byte struct. The cookie has a name,
 * value, domain and path, four timestamps, two flags, four enum-valued ints, an optional partition
 * key and a source port. decode reads every field at a fixed offset and runs each enum field
 * through its type's requireValid. encode writes the same offsets without those checks, so a
 * layout change must be made in both methods. The field initializers only matter for objects built
 * in code, because decode assigns every field.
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

@NullMarked
public final class CanonicalCookie extends Struct {

    /**
     * 104 bytes: the 8-byte header, eight pointers at 8 to 64, a flag byte at 72, three ints at
     * 76, 80 and 84, a pointer at 88, and two ints at 96 and 100 that end the struct at 104.
     */
    public static final int STRUCT_SIZE = 104;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public String name;

    public String value;

    public String domain;

    public String path;

    public Time creationTime;

    public Time expiryTime;

    public Time lastAccessTime;

    public Time lastUpdateTime;

    /**
     * secure and httpOnly share the byte at offset 72 as bits 0 and 1.
     */
    public boolean secure = false;

    public boolean httpOnly = false;

    public int sameSite = 0;

    public int priority = 1;

    public int sourceScheme = 0;

    public CookiePartitionKey partitionKey;

    /**
     * sourcePort is read and written as a plain int with no requireValid check, so any int value,
     * negative ones included, passes through.
     */
    public int sourcePort = -1;

    public int sourceType = 0;

    public CanonicalCookie() {
        this(0);
    }

    public CanonicalCookie(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns null if the decoder is null.
     */
    public static CanonicalCookie decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

            CanonicalCookie result = new CanonicalCookie(si0.elementsOrVersion);

            // name, value, domain, path and the four Time pointers are read as non-nullable
            // (false). partitionKey below is the only nullable pointer.
            result.name = decoder0.readString(8, false);
            result.value = decoder0.readString(16, false);
            result.domain = decoder0.readString(24, false);
            result.path = decoder0.readString(32, false);
            result.creationTime = Time.decode(decoder0.readPointer(40, false));
            result.expiryTime = Time.decode(decoder0.readPointer(48, false));
            result.lastAccessTime = Time.decode(decoder0.readPointer(56, false));
            result.lastUpdateTime = Time.decode(decoder0.readPointer(64, false));
            // Both flags come from the same byte; only the bit index differs.
            result.secure = decoder0.readBoolean(72, 0);
            result.httpOnly = decoder0.readBoolean(72, 1);
            // Each enum int is assigned inside its requireValid call, so the field already holds
            // the read value when the check runs.
            org.chromium.network.mojom.CookieSameSite.requireValid(result.sameSite = decoder0.readInt(76));
            org.chromium.network.mojom.CookieSameSite.normalize(result.sameSite);
            org.chromium.network.mojom.CookiePriority.requireValid(result.priority = decoder0.readInt(80));
            org.chromium.network.mojom.CookiePriority.normalize(result.priority);
            org.chromium.network.mojom.CookieSourceScheme.requireValid(result.sourceScheme = decoder0.readInt(84));
            org.chromium.network.mojom.CookieSourceScheme.normalize(result.sourceScheme);
            // A null pointer here leaves partitionKey null instead of failing the decode.
            result.partitionKey = CookiePartitionKey.decode(decoder0.readPointer(88, true));
            result.sourcePort = decoder0.readInt(96);
            org.chromium.network.mojom.CookieSourceType.requireValid(result.sourceType = decoder0.readInt(100));
            org.chromium.network.mojom.CookieSourceType.normalize(result.sourceType);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static CanonicalCookie decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static CanonicalCookie decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(this.name, 8, false);

        encoder0.encode(this.value, 16, false);

        encoder0.encode(this.domain, 24, false);

        encoder0.encode(this.path, 32, false);

        encoder0.encode(this.creationTime, 40, false);

        encoder0.encode(this.expiryTime, 48, false);

        encoder0.encode(this.lastAccessTime, 56, false);

        encoder0.encode(this.lastUpdateTime, 64, false);

        // These two calls target bits 0 and 1 of the same byte, matching the reads in decode.
        encoder0.encode(this.secure, 72, 0);

        encoder0.encode(this.httpOnly, 72, 1);

        encoder0.encode(this.sameSite, 76);

        encoder0.encode(this.priority, 80);

        encoder0.encode(this.sourceScheme, 84);

        encoder0.encode(this.partitionKey, 88, true);

        encoder0.encode(this.sourcePort, 96);

        encoder0.encode(this.sourceType, 100);
    }
}
