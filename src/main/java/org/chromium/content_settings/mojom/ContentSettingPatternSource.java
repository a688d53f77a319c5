/*
 * Carries one content setting rule across a mojo message as a fixed 56-byte struct: two patterns,
 * a value, rule metadata, a provider type and an incognito flag. decode reads and checks the
 * header, then reads each field from its byte offset, handing the nested parts to
 * ContentSettingsPattern.decode, Value.decode and RuleMetaData.decode. encode writes the same
 * fields at the same offsets, so the two methods must stay in step. deserialize and
 * deserializeMessage only wrap a buffer or message in a Decoder and pass it to decode.
 */
package org.chromium.content_settings.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.components.content_settings.ProviderType;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.Value;

/**
 * A struct that combines all the information used to describe a single content setting: its
 * primary and secondary patterns, value, metadata, provider and incognito flag.
 */
@NullMarked
public final class ContentSettingPatternSource extends Struct {

    /**
     * The struct has 8 header bytes followed by two pointers at 8 and 16, a 16-byte Value at 24, a
     * pointer at 40, an int at 48 and a flag bit at 52. The used bytes run to 53, which pads up to
     * 56 to keep the 8-byte alignment.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(56, 0)};
    public static final DataHeader STRUCT_VERSION_HEADER = STRUCT_VERSIONS[0];

    public ContentSettingsPattern primaryPattern;
    public ContentSettingsPattern secondaryPattern;
    public Value value;
    public RuleMetaData metaData;
    /**
     * Holds the raw enum int exactly as it was read from or will be written to offset 48.
     */
    public int providerType;
    public boolean incognito;

    public ContentSettingPatternSource(int version) {
        super(STRUCT_SIZE, version);
    }

    public ContentSettingPatternSource() {
        this(0);
    }

    public static ContentSettingPatternSource deserialize(ByteBuffer data) {
        // Builds the message with an empty handle list, because none of the fields in this struct
        // carry handles.
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static ContentSettingPatternSource deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }


    public static ContentSettingPatternSource decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The depth is raised before any nested decode and lowered in finally, so it stays
        // balanced even when a field fails to decode partway through.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader =
                    decoder0.readAndValidateDataHeader(ContentSettingPatternSource.STRUCT_VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            ContentSettingPatternSource result = new ContentSettingPatternSource(elementsOrVersion);
            // The false argument marks the pointer non-nullable, so a null pattern or metadata
            // pointer fails decoding instead of leaving the field null.
            result.primaryPattern = ContentSettingsPattern.decode(decoder0.readPointer(8, false));
            result.secondaryPattern = ContentSettingsPattern.decode(decoder0.readPointer(16, false));
            // Value is a union that is read inline from byte 24 through byte 39 rather than
            // through a pointer, which is why the next field starts at 40.
            result.value = Value.decode(decoder0, 24);
            result.metaData = RuleMetaData.decode(decoder0.readPointer(40, false));
            int temp = decoder0.readInt(48);
            ProviderType.c(temp);
            ProviderType.b(temp);
            // The int is stored unchanged, because a Java int passed by value to the two calls
            // above cannot be altered by them.
            result.providerType = temp;
            result.incognito = decoder0.readBoolean(52, 0);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        // Writes this struct's version 0 header and returns an encoder whose offsets count from
        // the struct start, matching the offsets that decode reads.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(ContentSettingPatternSource.STRUCT_VERSION_HEADER);
        encoder0.encode(
                this.primaryPattern, 8, false);
        encoder0.encode(
                this.secondaryPattern, 16, false);
        encoder0.encode(
                this.value, 24, false);
        encoder0.encode(
                this.metaData, 40, false);
        encoder0.encode(this.providerType, 48);
        encoder0.encode(this.incognito, 52, 0);
    }
}
