/*
 * Describes a stored payment instrument, with a name, a list of icons and an instrument id, and
 * converts it to and from the Mojo wire format. decode and encode walk three 8-byte slots in the
 * same order, and the icons go through a pointer array whose elements are decoded one by one with
 * ManifestImageResource.decode. All three fields are read as non-nullable.
 */
package org.chromium.payments.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.blink.mojom.ManifestImageResource;
import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class PaymentInstrument extends Struct {

    /**
     * 32 bytes is the 8-byte header plus slots at offsets 8 (name), 16 (icons) and 24
     * (instrumentId).
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_HEADERS =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSION_HEADERS[0];

    /**
     * The name of the instrument.
     */
    public String name;
    /**
     * The icons for the instrument.
     */
    public ManifestImageResource[] icons;
    public String instrumentId;

    public PaymentInstrument(int version) {
        super(STRUCT_SIZE, version);
    }

    public PaymentInstrument() {
        this(0);
    }

    public static PaymentInstrument deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a PaymentInstrument struct from the given message.
     */
    public static PaymentInstrument deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public static PaymentInstrument decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            PaymentInstrument result =
                    new PaymentInstrument(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);

            result.name = decoder0.readString(8, false);

            {

                // The array pointer is read as non-nullable, so decode has no null branch for
                // icons, unlike the optional arrays in PaymentRequestDetailsUpdate.
                Decoder decoder1 = decoder0.readPointer(16, false);
                DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                // The array is sized from the element count in the array's own data header.
                result.icons = new ManifestImageResource[header.elementsOrVersion];
                for (int i1 = 0; i1 < header.elementsOrVersion; ++i1) {
                    // Element pointers follow the array's 8-byte header, so element i sits at 8 +
                    // 8*i; for example, the third icon (i1 = 2) is read at offset 24.
                    Decoder decoder2 = decoder1.readPointer(8 + ((8 * i1)), false);
                    result.icons[i1] = ManifestImageResource.decode(decoder2);
                }
            }

            result.instrumentId = decoder0.readString(24, false);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        encoder0.encode(this.name, 8, false);

        // Writes a pointer array at slot 16 using the same 8 + 8*i element layout that decode
        // reads back; each element is encoded as non-nullable.
        if (this.icons != null) {
            Encoder encoder1 = encoder0.encodePointerArray(this.icons.length, 16, -1);
            for (int i0 = 0; i0 < this.icons.length; ++i0) {
                encoder1.encode(this.icons[i0], 8 + ((8 * i0)), false);
            }
        } else {
            encoder0.encodeNullPointer(16, false);
        }

        encoder0.encode(this.instrumentId, 24, false);
    }
}
