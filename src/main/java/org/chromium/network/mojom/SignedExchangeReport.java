/*
 * Describes one signed-exchange outcome as an 88-byte Mojo struct: a success flag, a status, three
 * URLs, a user agent, the server IP, the reporting origin and endpoint, and the elapsed time.
 * decode and encode walk the same fixed offsets. The boolean and the int share the first 8-byte
 * slot after the header, and nine 8-byte pointer slots follow from offset 16 through 80. Any field
 * change must move both methods together, or each side reads the other's fields from the wrong
 * slots.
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
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.url.mojom.Url;

@NullMarked
public final class SignedExchangeReport extends Struct {

    /**
     * 88 = 8 header + 8 for success and status together + 9 pointers × 8 (offsets 16, 24, … 80).
     */
    public static final int STRUCT_SIZE = 88;
    public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = DATA_HEADERS[0];


    public  boolean success;


    public  int status;

    public  String type;

    public  Url url;

    public  Url outerUrl;

    public  Url referrer;

    public  String userAgent;

    public  IpAddress serverIpAddress;

    public  String reportingOrigin;

    public  String endpoint;

    public  TimeDelta elapsedTime;



    public SignedExchangeReport(int version) {
        super(STRUCT_SIZE, version);
    }

    public SignedExchangeReport() {
        this(0);
    }

    public static SignedExchangeReport decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        SignedExchangeReport result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(DATA_HEADERS);
            result = new SignedExchangeReport(mainDataHeader.elementsOrVersion);

            // success is bit 0 of the byte at offset 8, and status sits at offset 12, so the two
            // scalars share one 8-byte slot.
            result.success = decoder0.readBoolean(8, 0);
            result.status = decoder0.readInt(12);

            // From here on, every pointer field is read as non-nullable, in offset order.
            result.type = decoder0.readString(16, false);

            result.url = Url.decode(decoder0.readPointer(24, false));

            result.outerUrl = Url.decode(decoder0.readPointer(32, false));

            result.referrer = Url.decode(decoder0.readPointer(40, false));

            result.userAgent = decoder0.readString(48, false);

            result.serverIpAddress = IpAddress.decode(decoder0.readPointer(56, false));

            result.reportingOrigin = decoder0.readString(64, false);

            result.endpoint = decoder0.readString(72, false);

            // elapsedTime fills the last slot: 80 + 8 = 88, which equals STRUCT_SIZE.
            result.elapsedTime = TimeDelta.decode(decoder0.readPointer(80, false));
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static SignedExchangeReport deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SignedExchangeReport deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);


        // Each write mirrors decode's offset, bit index and nullability for the same field.
        encoder0.encode(success, 8, 0);

        encoder0.encode(status, 12);

        encoder0.encode(type, 16, false);

        encoder0.encode(url, 24, false);

        encoder0.encode(outerUrl, 32, false);

        encoder0.encode(referrer, 40, false);

        encoder0.encode(userAgent, 48, false);

        encoder0.encode(serverIpAddress, 56, false);

        encoder0.encode(reportingOrigin, 64, false);

        encoder0.encode(endpoint, 72, false);

        encoder0.encode(elapsedTime, 80, false);
    }
}
