/*
 * Holds a request body as a 32-byte Mojo struct: an array of DataElement unions behind the pointer
 * at 8, a long at 16, and two booleans packed into bits 0 and 1 of byte 24. f reads these fields
 * inside a stack-depth bracket, g and h both end in f, and encode writes them back at the same
 * offsets.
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
public final class UrlRequestBody extends Struct {

  /**
   * Bytes 24 to 31 form the last slot, of which only bits 0 and 1 of byte 24 are used, so the
   * struct ends at 24 + 8 = 32.
   */
  public static final int STRUCT_SIZE = 32;
  public static final DataHeader[] VERSION_HEADERS =
      new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
  public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

  public DataElement[] c;
  public long d;
  public boolean e;
  public boolean f;

  /** Default constructor. */
  public UrlRequestBody() {
    this(0);
  }

  public UrlRequestBody(int version) {
    super(STRUCT_SIZE, version);
  }

  /**
   * Deserialize this Struct value given a {@link Decoder} which represents the encoded struct.
   */
  public static UrlRequestBody f(Decoder decoder) {
    if (decoder == null) {
      return null;
    }
    UrlRequestBody result;
    decoder.increaseStackDepth();
    try {
      DataHeader si = decoder.readAndValidateDataHeader(VERSION_HEADERS);
      result = new UrlRequestBody(si.elementsOrVersion);

      Decoder decoder0 = decoder.readPointer(8, false);
      {
        // c is a union array, not a pointer array: elements are 16 bytes apart at 8 + 16 × i, so
        // element 2 starts at 40, and each one is handed to DataElement.e with the shared array
        // decoder.
        DataHeader si1 = decoder0.readDataHeaderForUnionArray(-1);
        result.c = new DataElement[si1.elementsOrVersion];
        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
          result.c[i1] = DataElement.e(decoder0, 8 + 16 * i1);
        }
      }

      // d is the only 8-byte integer field and fills the slot from 16 to 23.
      result.d = decoder.readLong(16);

      result.e = decoder.readBoolean(24, 0);

      result.f = decoder.readBoolean(24, 1);

    } finally {
      decoder.decreaseStackDepth();
    }
    return result;
  }

  /**
   * Deserialize this Struct value given a {@link ByteBuffer} which represents the encoded struct.
   */
  public static UrlRequestBody g(ByteBuffer data) {
    return h(new Message(data, new ArrayList<>()));
  }

  /**
   * Deserialize this Struct value given a {@link Message} which represents the encoded struct.
   */
  public static UrlRequestBody h(Message message) {
    return f(new Decoder(message));
  }

  public final void encode(Encoder encoder0) {
    Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);

    if (c == null) {
      encoder1.encodeNullPointer(8, false);
    } else {
      // A null c becomes a null pointer at 8; otherwise, elements are written at 8 + 16 × i,
      // matching the stride f reads with.
      Encoder encoder2 = encoder1.encodeUnionArray(c.length, 8, -1);
      for (int i0 = 0; i0 < c.length; ++i0) {
        encoder2.encode(c[i0], 8 + 16 * i0, false);
      }
    }

    encoder1.encode(d, 16);

    encoder1.encode(e, 24, 0);

    encoder1.encode(f, 24, 1);

  }

}
