/*
 * Mojo struct holding an int type and two arrays, domains of strings and origins, in a 32-byte
 * layout: the header, type at 8, then array pointers at 16 and 24. decode checks type against the
 * nested Type range before it reads the arrays. encode writes the same offsets in the same order.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class ClearDataFilter extends org.chromium.mojo.bindings.Struct {


  /**
   * The 8-byte header, plus a 4-byte int at 8 padded to 16, plus two 8-byte pointers: 8 + 8 + 8 +
   * 8 = 32.
   */
  public static final int STRUCT_SIZE = 32;

  public static final org.chromium.mojo.bindings.DataHeader[] DATA_HEADERS =

  new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(32, 0)};

  public static final org.chromium.mojo.bindings.DataHeader DATA_HEADER = DATA_HEADERS[0];



  public int type = 0;


  public String[] domains = null;


  public org.chromium.url.internal.mojom.Origin[] origins = null;


  public ClearDataFilter(int version) {
    super(STRUCT_SIZE, version);
  }

  public ClearDataFilter() {
    this(0);
  }


  public static ClearDataFilter decode(
          org.chromium.mojo.bindings.Decoder decoder) {
    if (decoder == null) {
      return null;
    }
    decoder.increaseStackDepth();
    try {
      org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(DATA_HEADERS);
      ClearDataFilter result = new ClearDataFilter(mainDataHeader.elementsOrVersion);

      result.type = decoder.readInt(8);

      // A value outside 0 to 1 throws DeserializationException and fails the whole decode;
      // normalize then returns the value unchanged.
      Type.validate(result.type);

      result.type = Type.normalize(result.type);



      // The false argument makes the domains pointer non-nullable.
      org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(16, false);
      // The -1 means the array has no fixed length; elementsOrVersion gives the element count read
      // from the message.
      org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);

      result.domains = new String[si1.elementsOrVersion];
      for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {



        // Element i sits 8 * i + 8 bytes past the array header, for example element 2 at 24, and
        // each string is required.
        result.domains[i1] = decoder1.readString(8 * i1 + 8, false);


      }



      org.chromium.mojo.bindings.Decoder decoder2 = decoder.readPointer(24, false);
      org.chromium.mojo.bindings.DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);

      result.origins = new org.chromium.url.internal.mojom.Origin[si2.elementsOrVersion];
      for (int i1 = 0; i1 < si2.elementsOrVersion; ++i1) {

        // Each origin pointer is read at the same 8 * i + 8 offset, giving a sub-decoder for that
        // element.
        org.chromium.mojo.bindings.Decoder decoder3 = decoder2.readPointer(8 * i1 + 8, false);

        result.origins[i1] = org.chromium.url.internal.mojom.Origin.f(decoder3);
      }
      return result;
    } finally {
      decoder.decreaseStackDepth();
    }
  }


  public static ClearDataFilter deserialize(ByteBuffer data) {
    return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
  }


  public static ClearDataFilter deserialize(org.chromium.mojo.bindings.Message message) {
    return decode(new org.chromium.mojo.bindings.Decoder(message));
  }



  public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {

    org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(DATA_HEADER);

    encoder1.encode(this.type, 8);



    // A null domains array becomes a null pointer at offset 16 instead of an array.
    if (this.domains == null) {
      encoder1.encodeNullPointer(16, false);
    } else {
      org.chromium.mojo.bindings.Encoder encoder2 = encoder1.encodePointerArray(this.domains.length, 16, -1);
      for (int i0 = 0; i0 < this.domains.length; ++i0) {



        encoder2.encode(this.domains[i0], 8 * i0 + 8, false);


      }
    }



    if (this.origins == null) {
      encoder1.encodeNullPointer(24, false);
    } else {
      org.chromium.mojo.bindings.Encoder encoder2 = encoder1.encodePointerArray(this.origins.length, 24, -1);
      for (int i0 = 0; i0 < this.origins.length; ++i0) {
        encoder2.encode(this.origins[i0], 8 * i0 + 8, false);
      }
    }


  }

  /**
   * Closed enum (EXTENSIBLE is false) with two values, 0 and 1. isValid accepts exactly this
   * range, so validate throws for 2 or -1.
   */
  public static final class Type {

    public static final boolean EXTENSIBLE = false;

    public static final int MIN_VALUE = Type.VALUE_0;

    public static final int MAX_VALUE = Type.VALUE_1;

    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;

    public static boolean isValid(int value) { return (value >= 0 && value <= 1); }
    public static int normalize(int value) { return value; }
    public static void validate(int value) {
      if (!isValid(value))
        throw new org.chromium.mojo.bindings.DeserializationException(
                "Invalid enum value.");
    }

    public @interface EnumType {}

  }
}
