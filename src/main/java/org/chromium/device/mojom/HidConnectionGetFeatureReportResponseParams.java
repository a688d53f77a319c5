package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Response params of HidConnection.getFeatureReport, written from its callers: success as bit 0 of
 * byte 8 and the report bytes behind the pointer at 16.
 */
@NullMarked
public final class HidConnectionGetFeatureReportResponseParams extends Struct {

    private static final int STRUCT_SIZE = 24;
    private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public boolean success;
    public byte[] buffer;

    public HidConnectionGetFeatureReportResponseParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public HidConnectionGetFeatureReportResponseParams() {
        this(0);
    }

    public static HidConnectionGetFeatureReportResponseParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            HidConnectionGetFeatureReportResponseParams result =
                    new HidConnectionGetFeatureReportResponseParams(mainDataHeader.elementsOrVersion);
            result.success = decoder0.readBoolean(8, 0);
            result.buffer = decoder0.readBytes(16, 1, -1);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static HidConnectionGetFeatureReportResponseParams deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static HidConnectionGetFeatureReportResponseParams deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.success, 8, 0);
        encoder0.encode(this.buffer, 16, 1, -1);
    }
}
