/*
 * Serializes one fetch response as a 152-byte Mojo struct. decode validates the header and reads
 * each field at a fixed offset; encode writes the same fields at the same offsets in offset order.
 * Besides plain fields it holds a required URL pointer array, a required string-to-string map
 * stored as parallel key and value arrays, a required string array and several optional blobs and
 * pointers. Both methods must agree on each offset and nullability, so moving a field means
 * editing both and STRUCT_SIZE.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.network.mojom.AuthChallengeInfo;
import org.chromium.network.mojom.ConnectionInfo;
import org.chromium.network.mojom.FetchResponseSource;
import org.chromium.network.mojom.FetchResponseType;
import org.chromium.network.mojom.ParsedHeaders;
import org.chromium.url.mojom.Url;

@NullMarked
public final class FetchApiResponse extends Struct {

    /**
     * The authChallengeInfo pointer at 144 closes the layout, so 144 + 8 = 152 bytes, header
     * included.
     */
    public static final int STRUCT_SIZE = 152;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public short statusCode;

    public String statusText;

    public int type;

    public Url[] urlList;

    public long responseSize;

    public int source;

    public int error;

    public Map<String, String> headers;

    public String contentType;

    public String blobUuid;

    public SerializedBlob blob;

    public Time date;

    public String errorMessage;

    public String[] corsExposedHeaders;

    public SerializedBlob sideData;

    public SerializedBlob body;

    public ParsedHeaders parsedHeaders;

    public int connectionInfo;

    public String protocol;

    public AuthChallengeInfo authChallengeInfo;

    public boolean flag0;

    public boolean flag1;

    public boolean flag2;

    /**
     * Sets defaults for nine fields, including flag2 = true and protocol = "unknown". decode
     * assigns every one of them again from the wire, so they only shape responses built in Java.
     */
    public FetchApiResponse(int version) {
        super(STRUCT_SIZE, version);
        statusCode = 0;
        type = 2;
        responseSize = 0L;
        source = 0;
        error = 0;
        protocol = "unknown";
        flag0 = false;
        flag1 = false;
        flag2 = true;
    }

    public FetchApiResponse() {
        this(0);
    }

    /**
     * Returns null for a null decoder. The return sits inside try, so finally lowers the stack
     * depth once result is ready and also when any read throws.
     */
    public static FetchApiResponse decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        FetchApiResponse result;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);

            result = new FetchApiResponse(mainDataHeader.elementsOrVersion);
            {
                // A required URL pointer array at offset 8 with an 8-byte array header, then one
                // 8-byte pointer per URL at 8 + 8 * i1, each read as non-nullable.
                Decoder decoder1 = decoder.readPointer(8, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.urlList = new org.chromium.url.mojom.Url[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.urlList[i1] = Url.decode(decoder2);
                    }
                }
            }

            // The 2-byte statusCode fills 16 and 17 and the packed flags take byte 18. Byte 19 is
            // left unused, so type starts 4-aligned at 20.
            result.statusCode = decoder.readShort(16);

            {
                result.flag0 = decoder.readBoolean(18, 0);
            }

            {
                result.flag1 = decoder.readBoolean(18, 1);
            }

            {
                result.flag2 = decoder.readBoolean(18, 2);
            }

            result.type = decoder.readInt(20);
            FetchResponseType.validate(result.type);
            int type = result.type;
            FetchResponseType.toKnownValue(type);

            {
                result.statusText = decoder.readString(24, false);
            }

            {
                result.responseSize = decoder.readLong(32);
            }

            result.source = decoder.readInt(40);
            FetchResponseSource.b(result.source);
            int source = result.source;
            FetchResponseSource.b(source);

            result.error = decoder.readInt(44);
            ServiceWorkerResponseError.validate(result.error);
            int error = result.error;
            ServiceWorkerResponseError.toKnownValue(error);

            {
                // The map at 48 stores keys from its pointer at 8 and values from 16, with the
                // value count required to equal the key count. They are joined by index into a
                // HashMap, where a repeated key keeps its last value.
                Decoder mapDecoder0 = decoder.readPointer(48, false);
                mapDecoder0.readDataHeaderForMap();
                Decoder keysDecoder0 = mapDecoder0.readPointer(8, false);
                DataHeader keysHeader0 = keysDecoder0.readDataHeaderForPointerArray(-1);
                String[] keys0 = new String[keysHeader0.elementsOrVersion];
                for (int i0 = 0; i0 < keysHeader0.elementsOrVersion; ++i0) {
                    String key = keysDecoder0.readString(8 + 8 * i0, false);
                    keys0[i0] = key ;
                }
                Decoder valuesDecoder0 = mapDecoder0.readPointer(16, false);
                DataHeader valuesHeader0 = valuesDecoder0.readDataHeaderForPointerArray(keys0.length);
                String[] values0 = new String[valuesHeader0.elementsOrVersion];
                for (int i0 = 0; i0 < valuesHeader0.elementsOrVersion; ++i0) {
                    String value = valuesDecoder0.readString(8 + 8 * i0, false);
                    values0[i0] = value ;
                }
                result.headers = new HashMap<>();
                for (int i0 = 0; i0 < keys0.length; ++i0) {
                    result.headers.put(keys0[i0], values0[i0]);
                }
            }

            {
                result.contentType = decoder.readString(56, true);
            }

            {
                result.blobUuid = decoder.readString(64, true);
            }

            {
                result.blob = SerializedBlob.f(decoder.readPointer(72, true));
            }

            {
                // date is read as a required pointer, unlike the nullable blob before it and
                // errorMessage after it.
                result.date = Time.f(decoder.readPointer(80, false));
            }

            {
                result.errorMessage = decoder.readString(88, true);
            }

            {
                // A required array of non-nullable strings at 96, read with no fixed length.
                Decoder decoder1 = decoder.readPointer(96, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.corsExposedHeaders = new String[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    String value = decoder1.readString(8 + 8 * i1, false);
                    result.corsExposedHeaders[i1] = value ;
                }
            }

            {
                result.sideData = SerializedBlob.f(decoder.readPointer(104, true));
            }

            {
                result.body = SerializedBlob.f(decoder.readPointer(112, true));
            }

            {
                result.parsedHeaders = ParsedHeaders.decode(decoder.readPointer(120, true));
            }

            // connectionInfo fills 128 to 132, and 132 to 136 is skipped, so the protocol string
            // pointer stays 8-aligned at 136.
            result.connectionInfo = decoder.readInt(128);
            ConnectionInfo.rejectInvalidValue(result.connectionInfo);
            // protocol is read as required here, even though the constructor gives it a default.
            result.protocol = decoder.readString(136, false);
            result.authChallengeInfo = AuthChallengeInfo.decode(decoder.readPointer(144, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Decodes a bare buffer; the Message is built with an empty handle list.
     */
    public static FetchApiResponse deserialize(ByteBuffer data) {
        return FetchApiResponse.deserializeMessage(
                new Message(data, new ArrayList<>()));
    }

    public static FetchApiResponse deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);

        if (urlList == null) {
            encoder1.encodeNullPointer(8, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(urlList.length, 8, -1);
            for (int i0 = 0; i0 < urlList.length; ++i0) {
                encoder2.encode(urlList[i0], 8 + 8 * i0, false);
            }
        }

        encoder1.encode(statusCode, 16);
        encoder1.encode(flag0, 18, 0);
        encoder1.encode(flag1, 18, 1);
        encoder1.encode(flag2, 18, 2);

        encoder1.encode(type, 20);

        encoder1.encode(statusText, 24, false);

        encoder1.encode(responseSize, 32);

        encoder1.encode(source, 40);

        encoder1.encode(error, 44);

        // Splits the map into index-aligned key and value arrays in one pass over its entries. It
        // then writes keys at 8 and values at 16 of the map struct, in the map's iteration order.
        if (headers == null) {
            encoder1.encodeNullPointer(48, false);
        } else {
            Encoder mapEncoder0 = encoder1.encoderForMap(48);
            int size0 = headers.size();
            String[] keys0 = new String[size0];
            String[] values0 = new String[size0];
            int i0 = 0;
            for (Map.Entry<String, String> e : headers
                    .entrySet()) {
                keys0[i0] = e.getKey();
                values0[i0] = e.getValue();
                ++i0;
            }
            Encoder keysEncoder0 = mapEncoder0.encodePointerArray(size0, 8, -1);
            for (int i1 = 0; i1 < size0; ++i1) {
                keysEncoder0.encode(keys0[i1], 8 + 8 * i1, false);
            }
            Encoder valuesEncoder0 = mapEncoder0.encodePointerArray(size0, 16, -1);
            for (int i1 = 0; i1 < size0; ++i1) {
                valuesEncoder0.encode(values0[i1], 8 + 8 * i1, false);
            }
        }

        encoder1.encode(contentType, 56, true);

        encoder1.encode(blobUuid, 64, true);

        encoder1.encode(blob, 72, true);

        encoder1.encode(date, 80, false);

        encoder1.encode(errorMessage, 88, true);

        // A null array is written as a null pointer with nullable false, the same nullability
        // decode reads at offset 96.
        if (corsExposedHeaders == null) {
            encoder1.encodeNullPointer(96, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(corsExposedHeaders.length, 96, -1);
            for (int i0 = 0; i0 < corsExposedHeaders.length; ++i0) {
                encoder2.encode(corsExposedHeaders[i0], 8 + 8 * i0, false);
            }
        }

        encoder1.encode(sideData, 104, true);

        encoder1.encode(body, 112, true);

        encoder1.encode(parsedHeaders, 120, true);

        encoder1.encode(connectionInfo, 128);

        encoder1.encode(protocol, 136, false);

        encoder1.encode(authChallengeInfo, 144, true);
    }
}
