/*
 * Carries one raw sensor reading as a 24-byte struct: the header, a double timestamp at offset 8,
 * and at offset 16 a pointer to an array of doubles. Unlike SensorInitParams, the timestamp here
 * is a double rather than a long.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SensorReadingRaw extends Struct {

  public static final int STRUCT_SIZE = 24;

  public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};

  public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

  public double timestamp;

  public double[] values;

  public SensorReadingRaw(int version) {
    super(STRUCT_SIZE, version);
  }

  public SensorReadingRaw() {
    this(0);
  }

  public static SensorReadingRaw deserializeFromBuffer(ByteBuffer data) {
    return deserializeFromMessage(new Message(data, new ArrayList<>()));
  }

  public static SensorReadingRaw deserializeFromMessage(Message message) {
    return decode(new Decoder(message));
  }

  /**
   * Returns null for a null decoder. The stack depth is raised for the nested array and lowered in
   * finally, even if the array read throws.
   */
  public static SensorReadingRaw decode(Decoder decoder0) {
    if (decoder0 == null) {
      return null;
    }
    decoder0.increaseStackDepth();
    try {
      DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
      SensorReadingRaw result = new SensorReadingRaw(mainDataHeader.elementsOrVersion);

      result.timestamp = decoder0.readDouble(8);

      // The 4 passed here and in encode is the expected array length, so values must hold four
      // doubles on both sides. The 0 is the nullability setting used by both sides.
      result.values = decoder0.readDoubles(16, 0, 4);

      return result;
    } finally {
      decoder0.decreaseStackDepth();
    }
  }

  public final void encode(Encoder encoder) {
    Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

    encoder0.encode(timestamp, 8);

    // Must stay in step with the offset, nullability and length used in decode.
    encoder0.encode(values, 16, 0, 4);
  }
}
