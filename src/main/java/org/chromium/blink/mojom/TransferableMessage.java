/*
 * Carries a cloneable message together with its ports, extra ports, array buffers, images, a user
 * activation snapshot, a delegated capability and a task attribution id as one Mojo struct. decode
 * walks the fields in offset order from 8 to 64, following a pointer for each nested struct or
 * list. encode writes each field back at the same offset with the same nullability. The two
 * methods share only the static layout constants, so field offsets must stay paired between them.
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
public final class TransferableMessage extends Struct {

    /**
     * 72 bytes: an 8-byte header and eight 8-byte slots at offsets 8 through 64, with the int at
     * 56 padded to a full slot.
     */
    public static final int STRUCT_SIZE = 72;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(72, 0),
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];

    public CloneableMessage message;
    public MessagePortDescriptor[] ports;
    public MessagePortDescriptor[] extraPorts;
    public SerializedArrayBufferContents[] arrayBuffers;
    public SerializedStaticBitmapImage[] images;
    public UserActivationSnapshot userActivation;
    public int delegatedCapability;
    public TaskAttributionId taskAttributionId;

    public TransferableMessage(int version) {
        super(STRUCT_SIZE, version);
    }

    public TransferableMessage() {
        this(0);
    }

    public static TransferableMessage deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /** Deserializes a TransferableMessage from the given message. */
    public static TransferableMessage deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static TransferableMessage decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Raised before reading nested structs and lowered in finally, so every exit path leaves
        // the depth as it was.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            TransferableMessage result = new TransferableMessage(mainDataHeader.elementsOrVersion);

            // The false flag makes the message pointer required; of the pointers in this struct,
            // only those at 48 and 64 are read as nullable.
            result.message = CloneableMessage.f(decoder0.readPointer(8, false));

            {
                Decoder decoder1 = decoder0.readPointer(16, false);
                // -1 fixes no length; each port then follows its own 8-byte pointer at 8 + 8 * i,
                // so port 3 sits at 32.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.ports = new MessagePortDescriptor[si1.elementsOrVersion];
                if (si1.elementsOrVersion != 0) {
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.ports[i1] = MessagePortDescriptor.decode(decoder2);
                    }
                }
            }

            {
                Decoder decoder1 = decoder0.readPointer(24, false);
                // Decoded exactly like ports, but from the pointer at offset 24.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.extraPorts = new MessagePortDescriptor[si1.elementsOrVersion];
                if (si1.elementsOrVersion != 0) {
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.extraPorts[i1] = MessagePortDescriptor.decode(decoder2);
                    }
                }
            }

            {
                Decoder decoder1 = decoder0.readPointer(32, false);
                // Each array buffer is a separate struct reached through its own pointer slot, at
                // 8 + 8 * i as with the ports.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.arrayBuffers = new SerializedArrayBufferContents[si1.elementsOrVersion];
                if (si1.elementsOrVersion != 0) {
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.arrayBuffers[i1] = SerializedArrayBufferContents.f(decoder2);
                    }
                }
            }

            {
                Decoder decoder1 = decoder0.readPointer(40, false);
                // Unlike the three lists above, images is a union array stored inline: each
                // element takes 16 bytes after the 8-byte header and is read from decoder1 itself,
                // so image 1 starts at 8 + 16 * 1 = 24.
                DataHeader si1 = decoder1.readDataHeaderForUnionArray(-1);
                result.images = new SerializedStaticBitmapImage[si1.elementsOrVersion];
                if (si1.elementsOrVersion != 0) {
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        result.images[i1] = SerializedStaticBitmapImage.e(decoder1, 8 + 16 * i1);
                    }
                }
            }

            // true lets the user activation pointer be null, so the field can be absent.
            result.userActivation = UserActivationSnapshot.f(decoder0.readPointer(48, true));

            // The int sits directly in the main struct at offset 56 rather than behind a pointer.
            result.delegatedCapability = decoder0.readInt(56);
            DelegatedCapability.c(result.delegatedCapability);
            DelegatedCapability.b(result.delegatedCapability);

            // Also read as nullable, so a message may omit its task attribution id.
            result.taskAttributionId = TaskAttributionId.decode(decoder0.readPointer(64, true));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        // Positions the encoder past a header built from DEFAULT_STRUCT_INFO, the only version
        // listed, so field offsets match those decode reads.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode((Struct) message, 8, false);

        if (ports == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            // Writes a pointer at 16 to a new array with ports.length 8-byte slots, each then
            // filled by the nested port's encoding.
            Encoder encoder1 = encoder0.encodePointerArray(ports.length, 16, -1);
            for (int i0 = 0; i0 < ports.length; ++i0) {
                encoder1.encode((Struct) ports[i0], 8 + 8 * i0, false);
            }
        }

        if (extraPorts == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(extraPorts.length, 24, -1);
            for (int i0 = 0; i0 < extraPorts.length; ++i0) {
                encoder1.encode((Struct) extraPorts[i0], 8 + 8 * i0, false);
            }
        }

        if (arrayBuffers == null) {
            encoder0.encodeNullPointer(32, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(arrayBuffers.length, 32, -1);
            for (int i0 = 0; i0 < arrayBuffers.length; ++i0) {
                encoder1.encode((Struct) arrayBuffers[i0], 8 + 8 * i0, false);
            }
        }

        if (images == null) {
            encoder0.encodeNullPointer(40, false);
        } else {
            // images uses encodeUnionArray with 16-byte elements to mirror
            // readDataHeaderForUnionArray on the decode side; a pointer array here would not
            // match.
            Encoder encoder1 = encoder0.encodeUnionArray(images.length, 40, -1);
            for (int i0 = 0; i0 < images.length; ++i0) {
                encoder1.encode(images[i0], 8 + 16 * i0, false);
            }
        }

        // Encoded nullable, matching readPointer(48, true) in decode.
        encoder0.encode((Struct) userActivation, 48, true);

        encoder0.encode(delegatedCapability, 56);

        // Nullable on both sides, so a null taskAttributionId round-trips as absent.
        encoder0.encode((Struct) taskAttributionId, 64, true);
    }
}
