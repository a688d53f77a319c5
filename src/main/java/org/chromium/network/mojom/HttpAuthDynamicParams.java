/*
 * Carries two string allowlists, three more strings and six booleans as one Mojo struct. decode
 * reads each field from a fixed offset in order, and encode writes them at the same offsets, so
 * the layout in both methods must match field for field. serverAllowlist is the only nullable
 * field. delegateAllowlist, the three strings and the strings inside both lists are all read as
 * non-nullable.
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
public final class HttpAuthDynamicParams extends Struct {
    /**
     * 56 bytes: header from 0 to 8, list pointers at 8 and 16, string pointers at 24 and 32, one
     * byte of packed booleans at 40, and the last string pointer at 48.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT = VERSION_ARRAY[0];
    public String[] serverAllowlist;
    public String[] delegateAllowlist;
    public String firstString;
    public String secondString;
    /**
     * These defaults matter only for an instance built locally before encode. decode sets every
     * flag from the wire, so flag3 to flag5 come back false if their bits are clear.
     */
    public boolean flag0 = false;
    public boolean flag1 = false;
    public boolean flag2 = false;
    public boolean flag3 = true;
    public boolean flag4 = true;
    public boolean flag5 = true;
    public String thirdString;

    public HttpAuthDynamicParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public HttpAuthDynamicParams() {
        this(0);
    }

    public static HttpAuthDynamicParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int versionOrdinal = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;

            HttpAuthDynamicParams result = new HttpAuthDynamicParams(versionOrdinal);

            {
                // Read as nullable: a null pointer gives a null decoder and leaves the list null,
                // not an empty array.
                Decoder decoder1 = decoder0.readPointer(8, true);
                if (decoder1 == null) {
                    result.serverAllowlist = null;
                } else {
                    {
                        // -1 accepts any length, so a header count of 3 allocates three slots,
                        // read at 8, 16 and 24.
                        DataHeader dataArray = decoder1.readDataHeaderForPointerArray(-1);
                        result.serverAllowlist = new String[dataArray.elementsOrVersion];
                        for (int i1 = 0; i1 < dataArray.elementsOrVersion; ++i1) {
                            {
                                result.serverAllowlist[i1] = decoder1.readString(8 * i1 + 8, false);
                            }
                        }
                    }
                }
            }

            {
                // Read as non-nullable and used without a null check, unlike serverAllowlist
                // above.
                Decoder decoder1 = decoder0.readPointer(16, false);
                {
                    DataHeader dataArray = decoder1.readDataHeaderForPointerArray(-1);
                    result.delegateAllowlist = new String[dataArray.elementsOrVersion];
                    for (int i1 = 0; i1 < dataArray.elementsOrVersion; ++i1) {
                        {
                            result.delegateAllowlist[i1] = decoder1.readString(8 * i1 + 8, false);
                        }
                    }
                }
            }

            {
                result.firstString = decoder0.readString(24, false);
            }

            {
                result.secondString = decoder0.readString(32, false);
            }

            {
                // All six flags share the byte at 40, from flag0 in bit 0 up to flag5 in bit 5; a
                // byte of 0x09 gives flag0 and flag3 true and the rest false.
                result.flag0 = decoder0.readBoolean(40, 0);
            }

            {
                result.flag1 = decoder0.readBoolean(40, 1);
            }

            {
                result.flag2 = decoder0.readBoolean(40, 2);
            }

            {
                result.flag3 = decoder0.readBoolean(40, 3);
            }

            {
                result.flag4 = decoder0.readBoolean(40, 4);
            }

            {
                result.flag5 = decoder0.readBoolean(40, 5);
            }

            {
                result.thirdString = decoder0.readString(48, false);
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Deserializes a new HttpAuthDynamicParams from the given buffer.
     */
    public static HttpAuthDynamicParams deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new HttpAuthDynamicParams from the given message.
     */
    public static HttpAuthDynamicParams deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT);

        // A null serverAllowlist is written as a nullable null pointer, which decode turns back
        // into null.
        if (this.serverAllowlist == null) {
            encoder0.encodeNullPointer(8, true);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.serverAllowlist.length, 8, -1);
            for (int i0 = 0; i0 < this.serverAllowlist.length; ++i0) {
                encoder1.encode(
                    this.serverAllowlist[i0],
                    8 * i0 + 8,
                    false);
            }
        }

        if (this.delegateAllowlist == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            // Each list's elements start at 8 within that list's own array, whether the list
            // pointer sits at 8 or 16 in the struct.
            Encoder encoder1 = encoder0.encodePointerArray(this.delegateAllowlist.length, 16, -1);
            for (int i0 = 0; i0 < this.delegateAllowlist.length; ++i0) {
                encoder1.encode(
                    this.delegateAllowlist[i0],
                    8 * i0 + 8,
                    false);
            }
        }

        encoder0.encode(this.firstString, 24, false);

        encoder0.encode(this.secondString, 32, false);

        encoder0.encode(this.flag0, 40, 0);

        encoder0.encode(this.flag1, 40, 1);

        encoder0.encode(this.flag2, 40, 2);

        encoder0.encode(this.flag3, 40, 3);

        encoder0.encode(this.flag4, 40, 4);

        encoder0.encode(this.flag5, 40, 5);

        encoder0.encode(this.thirdString, 48, false);
    }
}
