/*
 * Mojo struct describing one serial port, laid out in 64 bytes. It holds two required pointers, an
 * enum, two 16-bit ids that share space with a byte of three flags, a nullable UUID pointer and
 * two nullable strings. decode reads each field at a fixed offset, and encode writes it at the
 * same offset with the same nullability, so the two must change together.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.bluetooth.mojom.Uuid;
import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.FilePath;
import org.chromium.mojo_base.mojom.UnguessableToken;

/**
 * Describes a serial port.
 */
@NullMarked
public final class SerialPortInfo extends Struct {

    public static final int STRUCT_SIZE = 64;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(64, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public UnguessableToken token;
    public FilePath path;
    /**
     * Field initializers only apply to instances built locally; decode overwrites every field from
     * the message.
     */
    public int type = 0;

    public short vendorId;
    public short productId;

    public Uuid bluetoothServiceClassId;

    public boolean isBluetooth = false;
    public boolean isUsbDevice = false;

    /**
     * Defaults to true, unlike the other two flags, for instances built without decoding.
     */
    public boolean isConnectable = true;

    public String displayName;
    public String description;

    public SerialPortInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public SerialPortInfo() {
        this(0);
    }

    public static SerialPortInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            SerialPortInfo result =
                    new SerialPortInfo(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            // Token and path are read with nullable false, so a null pointer is not accepted
            // there. The UUID and both strings below allow null.
            result.token = UnguessableToken.decode(decoder0.readPointer(8, false));
            result.path = FilePath.decode(decoder0.readPointer(16, false));
            result.type = decoder0.readInt(24);
            // The raw type is checked against SerialPortType and then normalized by toKnownValue
            // before it is stored.
            SerialPortType.validate(result.type);
            result.type = SerialPortType.toKnownValue(result.type);
            result.vendorId = decoder0.readShort(28);
            // The three flags share the byte at offset 30 as bits 0 to 2. For example, a USB
            // device that is connectable but not Bluetooth has the byte 0b110 = 6.
            result.isBluetooth = decoder0.readBoolean(30, 0);
            result.isUsbDevice = decoder0.readBoolean(30, 1);
            result.isConnectable = decoder0.readBoolean(30, 2);
            // productId sits at offset 32, after the flag byte and one byte of padding. Bytes 34
            // to 39 are unused, so the next pointer starts on an 8-byte boundary.
            result.productId = decoder0.readShort(32);

            result.bluetoothServiceClassId =
                    Uuid.decode(decoder0.readPointer(40, true));

            result.displayName = decoder0.readString(48, true);
            result.description = decoder0.readString(56, true);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static SerialPortInfo deserialize(ByteBuffer data) {
        return deserialize(
                new Message(
                        data, new ArrayList<>()));
    }

    /**
     * Deserializes a value directly from a {@link Message} payload.
     */
    public static SerialPortInfo deserialize(
            Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        encoder1.encode(token, 8, false);
        encoder1.encode(path, 16, false);
        encoder1.encode(type, 24);
        encoder1.encode(vendorId, 28);
        encoder1.encode(isBluetooth, 30, 0);
        encoder1.encode(isUsbDevice, 30, 1);
        encoder1.encode(isConnectable, 30, 2);
        encoder1.encode(productId, 32);
        encoder1.encode(bluetoothServiceClassId, 40, true);
        encoder1.encode(displayName, 48, true);
        encoder1.encode(description, 56, true);
    }
}
