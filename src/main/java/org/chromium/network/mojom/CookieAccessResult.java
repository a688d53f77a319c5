/*
 * Records the outcome of one cookie access in a 32-byte struct: effective SameSite, access and
 * scope semantics, an allowed flag and an inclusion status. decode() reads three enum ints at
 * offsets 8, 12 and 16, a boolean bit at 20 and a non-nullable status pointer at 24. encode()
 * writes the same slots, so the two must stay in step for a round trip.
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

/** Results of a cookie access. */
@NullMarked
public final class CookieAccessResult extends Struct {

    /**
     * 32 = 8-byte header + three 4-byte ints + 4 bytes holding the boolean + one 8-byte pointer.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public @CookieEffectiveSameSite.EnumType int sameSite;
    public @CookieAccessSemantics.EnumType int accessSemantics;
    public @CookieScopeSemantics.EnumType int scopeSemantics;
    public boolean isAllowed;
    public CookieInclusionStatus status;

    public CookieAccessResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public CookieAccessResult() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Each enum is validated before it is normalized, so an
     * out-of-range value stops decoding at that field while the finally block still runs. Offsets
     * must match encode().
     */
    public static CookieAccessResult decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        CookieAccessResult result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            // The version is taken from the validated header, so a decoded struct carries the
            // version read from the wire rather than the 0 used by the no-argument constructor.
            result = new CookieAccessResult(mainDataHeader.elementsOrVersion);
            result.sameSite = decoder.readInt(8);
            CookieEffectiveSameSite.validate(result.sameSite);
            result.sameSite = CookieEffectiveSameSite.normalize(result.sameSite);
            result.accessSemantics = decoder.readInt(12);
            CookieAccessSemantics.validate(result.accessSemantics);
            result.accessSemantics = CookieAccessSemantics.normalize(result.accessSemantics);
            result.scopeSemantics = decoder.readInt(16);
            CookieScopeSemantics.validate(result.scopeSemantics);
            result.scopeSemantics = CookieScopeSemantics.normalize(result.scopeSemantics);
            // isAllowed is packed as bit 0 of the 4 bytes after the three ints, not as a full int.
            result.isAllowed = decoder.readBoolean(20, 0);
            // status is non-nullable, and CookieInclusionStatus.decode reads it through the child
            // decoder that readPointer returns.
            result.status = CookieInclusionStatus.decode(decoder.readPointer(24, false));
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /** Deserializes a |CookieAccessResult| struct from the given buffer. */
    public static CookieAccessResult deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to the method above, but deserializes a |CookieAccessResult| struct within a {@link
     * Message}.
     */
    public static CookieAccessResult deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // The offsets here mirror decode(); moving one side alone makes decode() read the wrong
        // bytes for that field.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        encoder0.encode(sameSite, 8);
        encoder0.encode(accessSemantics, 12);
        encoder0.encode(scopeSemantics, 16);
        encoder0.encode(isAllowed, 20, 0);
        encoder0.encode(status, 24, false);
    }
}
