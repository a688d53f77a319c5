/*
 * Carries six arrays (element names and ids as byte strings, three URL lists and a list of
 * origins) and an enabled flag in the Mojo wire format. encode() fills a 64-byte block whose six
 * 8-byte pointer slots sit at offsets 8 to 48, each pointing at an array of element pointers, with
 * the boolean in the byte at 56. decode() walks the same offsets in the same order to rebuild an
 * instance, handing each element to ByteString.decode, Url.decode or Origin.decode. deserialize()
 * and fromMessage() only wrap a buffer or message in a Decoder and call decode().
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
import org.chromium.mojo_base.mojom.ByteString;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

@NullMarked
public final class LcpCriticalPathPredictorNavigationTimeHint extends Struct {

    /**
     * Worked out as 8 header bytes plus six 8-byte pointers (8 + 48 = 56), plus the byte holding
     * enabled at 56, rounded up to a multiple of 8: 64.
     */
    public static final int STRUCT_SIZE = 64;
    /**
     * Only version 0 is listed; decode() validates the incoming header against this array, and
     * DEFAULT_STRUCT_INFO is the header encode() writes.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    /**
     * Each array field maps to one pointer slot in both encode() and decode(): elementNames 8,
     * elementIds 16, urls 24, redirectUrls 32, origins 40, documentUrls 48.
     */
    public ByteString[] elementNames;
    public ByteString[] elementIds;
    public Url[] urls;
    public Url[] redirectUrls;
    public Origin[] origins;
    public Url[] documentUrls;
    public boolean enabled;

    /**
     * The version passed here is the one decode() reads from the incoming header; the no-argument
     * constructor uses 0.
     */
    public LcpCriticalPathPredictorNavigationTimeHint(int version) {
        super(STRUCT_SIZE, version);
    }

    public LcpCriticalPathPredictorNavigationTimeHint() {
        this(0);
    }

    /**
     * Returns null for a null decoder. The finally block runs decoder0.decreaseStackDepth() whether decoding
     * returns normally or throws, so it always pairs with the decoder0.increaseStackDepth() call above it.
     */
    public static LcpCriticalPathPredictorNavigationTimeHint decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // For a struct header, elementsOrVersion holds the version, which is passed on to the
            // new instance.
            int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            LcpCriticalPathPredictorNavigationTimeHint result =
                    new LcpCriticalPathPredictorNavigationTimeHint(mainDataHeaderVersion);

            {
                // The slot at offset 8 holds the pointer to the elementNames array; its nullable
                // flag is false, as for every array and element read in this method.
                Decoder elEnc = decoder0.readPointer(8, false);
                {
                    // -1 is the same expected-length argument encode() passes to
                    // encodePointerArray, and this header's elementsOrVersion is the element count
                    // used to size the array.
                    DataHeader dhEnc = elEnc.readDataHeaderForPointerArray(-1);
                    result.elementNames = new ByteString[dhEnc.elementsOrVersion];
                    // Inside the array the 8-byte header comes first and each element pointer
                    // takes 8 bytes, so element i sits at 8 + 8*i; for i = 2 that is 24.
                    for (int exEnc0 = 0; exEnc0 < dhEnc.elementsOrVersion; ++exEnc0) {
                        Decoder ex0 = elEnc.readPointer(8 + (8 * exEnc0), false);
                        // Each element gets its own Decoder from readPointer, so ByteString.decode
                        // reads it apart from its neighbours.
                        result.elementNames[exEnc0] = ByteString.decode(ex0);
                    }
                }
            }
            {
                // Offset 16 must match the offset encode() uses for elementIds. Swapping two offsets
                // would silently exchange the arrays.
                Decoder elEnc = decoder0.readPointer(16, false);
                {
                    DataHeader dhEnc = elEnc.readDataHeaderForPointerArray(-1);
                    result.elementIds = new ByteString[dhEnc.elementsOrVersion];
                    for (int exEnc0 = 0; exEnc0 < dhEnc.elementsOrVersion; ++exEnc0) {
                        Decoder ex0 = elEnc.readPointer(8 + (8 * exEnc0), false);
                        result.elementIds[exEnc0] = ByteString.decode(ex0);
                    }
                }
            }
            {
                // urls, redirectUrls and documentUrls share the Url element type but live in
                // separate slots (24, 32, 48), so only the offset tells them apart.
                Decoder elEnc = decoder0.readPointer(24, false);
                {
                    DataHeader dhEnc = elEnc.readDataHeaderForPointerArray(-1);
                    result.urls = new Url[dhEnc.elementsOrVersion];
                    for (int exEnc0 = 0; exEnc0 < dhEnc.elementsOrVersion; ++exEnc0) {
                        Decoder ex0 = elEnc.readPointer(8 + (8 * exEnc0), false);
                        result.urls[exEnc0] = Url.decode(ex0);
                    }
                }
            }
            {
                Decoder elEnc = decoder0.readPointer(32, false);
                {
                    DataHeader dhEnc = elEnc.readDataHeaderForPointerArray(-1);
                    result.redirectUrls = new Url[dhEnc.elementsOrVersion];
                    for (int exEnc0 = 0; exEnc0 < dhEnc.elementsOrVersion; ++exEnc0) {
                        Decoder ex0 = elEnc.readPointer(8 + (8 * exEnc0), false);
                        result.redirectUrls[exEnc0] = Url.decode(ex0);
                    }
                }
            }
            {
                // origins is the only array whose elements are decoded with Origin.decode; its
                // slot is 40.
                Decoder elEnc = decoder0.readPointer(40, false);
                {
                    DataHeader dhEnc = elEnc.readDataHeaderForPointerArray(-1);
                    result.origins = new Origin[dhEnc.elementsOrVersion];
                    for (int exEnc0 = 0; exEnc0 < dhEnc.elementsOrVersion; ++exEnc0) {
                        Decoder ex0 = elEnc.readPointer(8 + (8 * exEnc0), false);
                        result.origins[exEnc0] = Origin.decode(ex0);
                    }
                }
            }
            {
                Decoder elEnc = decoder0.readPointer(48, false);
                {
                    DataHeader dhEnc = elEnc.readDataHeaderForPointerArray(-1);
                    result.documentUrls = new Url[dhEnc.elementsOrVersion];
                    for (int exEnc0 = 0; exEnc0 < dhEnc.elementsOrVersion; ++exEnc0) {
                        Decoder ex0 = elEnc.readPointer(8 + (8 * exEnc0), false);
                        result.documentUrls[exEnc0] = Url.decode(ex0);
                    }
                }
            }
            // enabled is bit 0 of the byte at offset 56, matching encoder0.encode(enabled, 56, 0) in
            // encode().
            result.enabled = decoder0.readBoolean(56, 0);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * The Message is built with an empty handle list, so decoding works only from the bytes in
     * data.
     */
    public static LcpCriticalPathPredictorNavigationTimeHint deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static LcpCriticalPathPredictorNavigationTimeHint fromMessage(Message message) {
        return decode(new Decoder(message));
    }

  @Override
    public final void encode(Encoder encoder) {
        // Offsets used below are relative to the struct block this encoder is positioned at, sized
        // by DEFAULT_STRUCT_INFO.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        if (elementNames != null) {
            // encodePointerArray records the array in the slot at offset 8 and returns an encoder
            // for the array itself, whose element slots start at 8, after its header.
            Encoder encoder1 = encoder0.encodePointerArray(elementNames.length, 8, -1);
            for (int i0 = 0; i0 < elementNames.length; ++i0) {
                encoder1.encode(
                        elementNames[i0],
                        8 + (8 * i0),
                        false);
            }
        } else {
            // A null array is written as a null pointer in its slot rather than as an empty array,
            // so null and an empty array stay distinct on the wire.
            encoder0.encodeNullPointer(8, false);
        }
        if (elementIds != null) {
            Encoder encoder2 = encoder0.encodePointerArray(elementIds.length, 16, -1);
            for (int i0 = 0; i0 < elementIds.length; ++i0) {
                encoder2.encode(
                        elementIds[i0],
                        8 + (8 * i0),
                        false);
            }
        } else {
            encoder0.encodeNullPointer(16, false);
        }
        if (urls != null) {
            Encoder encoder3 = encoder0.encodePointerArray(urls.length, 24, -1);
            for (int i0 = 0; i0 < urls.length; ++i0) {
                encoder3.encode(
                        urls[i0],
                        8 + (8 * i0),
                        false);
            }
        } else {
            encoder0.encodeNullPointer(24, false);
        }
        if (redirectUrls != null) {
            Encoder encoder4 = encoder0.encodePointerArray(redirectUrls.length, 32, -1);
            for (int i0 = 0; i0 < redirectUrls.length; ++i0) {
                encoder4.encode(
                        redirectUrls[i0],
                        8 + (8 * i0),
                        false);
            }
        } else {
            encoder0.encodeNullPointer(32, false);
        }
        if (origins != null) {
            Encoder encoder5 = encoder0.encodePointerArray(origins.length, 40, -1);
            for (int i0 = 0; i0 < origins.length; ++i0) {
                encoder5.encode(
                        origins[i0],
                        8 + (8 * i0),
                        false);
            }
        } else {
            encoder0.encodeNullPointer(40, false);
        }
        if (documentUrls != null) {
            Encoder encoder6 = encoder0.encodePointerArray(documentUrls.length, 48, -1);
            for (int i0 = 0; i0 < documentUrls.length; ++i0) {
                encoder6.encode(
                        documentUrls[i0],
                        8 + (8 * i0),
                        false);
            }
        } else {
            encoder0.encodeNullPointer(48, false);
        }
        // enabled uses only bit 0 of byte 56; the other bits of that byte are not used by this
        // struct.
        encoder0.encode(enabled, 56, 0);
    }
}
