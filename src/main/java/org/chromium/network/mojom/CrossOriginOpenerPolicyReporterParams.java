/*
 * Holds the parameters of a cross-origin opener policy report, an int, a reporter interface, a
 * boolean and a string, and converts them to and from a 32-byte struct. Reading goes g, then h,
 * then f. The reporter field is read and written through CrossOriginOpenerPolicyReporter.MANAGER,
 * so the endpoint comes back as that interface type.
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

@NullMarked
public final class CrossOriginOpenerPolicyReporterParams extends Struct {
    /**
     * Layout: int at 8, interface at 12 spanning 8 bytes to 20, boolean at bit 0 of byte 20,
     * string pointer at 24; 24 + 8 = 32.
     */
    public static final int g = 32;
    public static final DataHeader[] h = {new DataHeader(32, 0)};
    public static final DataHeader i = h[0];
    public int c;
    public boolean e;
    public CrossOriginOpenerPolicyReporter d;
    public String f;

    /**
     * The version comes from the decoded header when reading; locally built structs use 0.
     */
    public CrossOriginOpenerPolicyReporterParams(int version) {
        super(32, version);
    }

    public CrossOriginOpenerPolicyReporterParams() {
        this(0);
    }

    public static CrossOriginOpenerPolicyReporterParams g(ByteBuffer buf) {
        return h(new Message(buf, new ArrayList<>()));
    }

    public static CrossOriginOpenerPolicyReporterParams h(Message message) {
        return f(new Decoder(message));
    }

    /**
     * A null decoder gives null. decreaseStackDepth() runs in finally on every exit, including when a read throws.
     */
    public static CrossOriginOpenerPolicyReporterParams f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(h);
            CrossOriginOpenerPolicyReporterParams result =
                    new CrossOriginOpenerPolicyReporterParams(mainDataHeader.elementsOrVersion);
            result.c = decoder.readInt(8);
            // The int is passed to CoopAccessReportType.c and then .b, with both results
            // discarded, so c keeps the value as read.
            CoopAccessReportType.c(result.c);
            CoopAccessReportType.b(result.c);
            // ze is passed so the value at offset 12 is read for CrossOriginOpenerPolicyReporter,
            // and the cast depends on that. encode(Encoder) passes the same manager, offset and flag.
            result.d =
                    (CrossOriginOpenerPolicyReporter) decoder.readServiceInterface(12, false, CrossOriginOpenerPolicyReporter.MANAGER);
            // Bit 0 of byte 20, the byte right after the interface field's 8 bytes.
            result.e = decoder.readBoolean(20, 0);
            // Not nullable, unlike the strings in CrossOriginOpenerPolicy.
            result.f = decoder.readString(24, false);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Field order and offsets match f(Decoder) one for one, so a struct encoded here reads back
     * with the same values.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(i);
        encoder0.encode(this.c, 8);
        encoder0.encode(this.d, 12, false, CrossOriginOpenerPolicyReporter.MANAGER);
        encoder0.encode(this.e, 20, 0);
        encoder0.encode(this.f, 24, false);
    }
}
