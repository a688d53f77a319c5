/*
 * Encodes the metadata of one content setting rule as an 80-byte mojo struct. It holds four Time
 * pointers, three enum values kept as raw ints, a TimeDelta pointer, an enabled flag and an inline
 * Value union. decode reads each field at a fixed byte offset and encode writes the same offsets,
 * so the two methods must change together. Nested Time, TimeDelta and Value data is decoded
 * through their own decode methods on the same decoder, with depth tracking around the whole read.
 */
package org.chromium.content_settings.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.components.content_settings.SessionModel;
import org.chromium.components.content_settings.TpcdMetadataCohort;
import org.chromium.components.content_settings.TpcdMetadataRuleSource;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.mojo_base.mojom.Value;

/**
 * Metadata attached to a content setting rule: its timestamps, lifetime, session model and
 * third-party cookie metadata.
 */
@NullMarked
public final class RuleMetaData extends Struct {

    /**
     * There are 8 header bytes, then four pointers from 8 to 40 and two ints sharing one slot from
     * 40 to 48. A pointer sits at 48, an int and the flag share the slot from 56 to 64, and a
     * 16-byte union fills 64 to 80.
     */
    public static final int STRUCT_SIZE = 80;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(80, 0)};
    public static final DataHeader STRUCT_VERSION_HEADER = STRUCT_VERSIONS[0];

    public Time lastModified;
    public Time lastUsed;
    public Time lastVisited;
    public Time expiration;
    /**
     * Holds the raw enum int; the same applies to tpcdMetadataRuleSource and tpcdMetadataCohort.
     */
    public int sessionModel;
    public int tpcdMetadataRuleSource;
    public TimeDelta lifetime;
    public int tpcdMetadataCohort;
    public boolean enabled;
    public Value value;

    public RuleMetaData(int version) {
        super(STRUCT_SIZE, version);
    }

    public RuleMetaData() {
        this(0);
    }

    public static RuleMetaData deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static RuleMetaData deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }


    public static RuleMetaData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader =
                    decoder0.readAndValidateDataHeader(RuleMetaData.STRUCT_VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            RuleMetaData result = new RuleMetaData(elementsOrVersion);
            // Each Time pointer is non-nullable, so a missing timestamp fails decoding instead of
            // leaving the field null.
            result.lastModified = Time.decode(decoder0.readPointer(8, false));
            result.lastUsed = Time.decode(decoder0.readPointer(16, false));
            result.lastVisited = Time.decode(decoder0.readPointer(24, false));
            result.expiration = Time.decode(decoder0.readPointer(32, false));
            int temp = decoder0.readInt(40);
            SessionModel.c(temp);
            SessionModel.b(temp);
            // The int is stored as read, because a Java int passed by value to the two calls above
            // cannot be changed by them.
            result.sessionModel = temp;
            int temp0 = decoder0.readInt(44);
            TpcdMetadataRuleSource.c(temp0);
            TpcdMetadataRuleSource.b(temp0);
            result.tpcdMetadataRuleSource = temp0;
            // The lifetime is read through a non-nullable pointer at 48, between the two int
            // slots, matching where encode writes it.
            result.lifetime = TimeDelta.decode(decoder0.readPointer(48, false));
            int temp1 = decoder0.readInt(56);
            TpcdMetadataCohort.c(temp1);
            TpcdMetadataCohort.b(temp1);
            result.tpcdMetadataCohort = temp1;
            result.enabled = decoder0.readBoolean(60, 0);
            // The Value union is read inline at offset 64 and fills the last 16 bytes, ending
            // exactly at the 80-byte struct size.
            result.value = Value.decode(decoder0, 64);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(RuleMetaData.STRUCT_VERSION_HEADER);
        encoder0.encode(
                this.lastModified, 8, false);
        encoder0.encode(
                this.lastUsed, 16, false);
        encoder0.encode(
                this.lastVisited, 24, false);
        encoder0.encode(
                this.expiration, 32, false);
        // The two ints at 40 and 44 share one 8-byte slot, so changing either width would shift
        // every field after them.
        encoder0.encode(this.sessionModel, 40);
        encoder0.encode(this.tpcdMetadataRuleSource, 44);
        encoder0.encode(
                this.lifetime, 48, false);
        encoder0.encode(this.tpcdMetadataCohort, 56);
        encoder0.encode(this.enabled, 60, 0);
        // The union is encoded inline and non-nullable, so a null value is not written as an empty
        // union.
        encoder0.encode(
                this.value, 64, false);
    }
}
