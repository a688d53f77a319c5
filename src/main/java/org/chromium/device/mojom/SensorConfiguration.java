/*
 * Holds one sensor configuration, its frequency, and converts it to and from a 16-byte struct: the
 * header, then the double at offset 8.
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
public final class SensorConfiguration extends Struct {

  public static final int STRUCT_SIZE = 16;

  public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

  public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

  public double frequency;

  public SensorConfiguration(int version) {
    super(STRUCT_SIZE, version);
  }

  public SensorConfiguration() {
    this(0);
  }

  public static SensorConfiguration deserializeFromBuffer(ByteBuffer data) {
    return deserializeFromMessage(new Message(data, new ArrayList<>()));
  }

  public static SensorConfiguration deserializeFromMessage(Message message) {
    return decode(new Decoder(message));
  }

  /**
   * Returns null for a null decoder. Otherwise it validates the header against the single
   * version-0 layout and reads the double, restoring the stack depth in finally even if validation
   * throws.
   */
  public static SensorConfiguration decode(Decoder decoder0) {
    if (decoder0 == null) {
      return null;
    }
    decoder0.increaseStackDepth();
    try {
      DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
      SensorConfiguration result = new SensorConfiguration(mainDataHeader.elementsOrVersion);

      // No range check is applied, so any double, including zero or a negative value, is stored
      // unchanged.
      result.frequency = decoder0.readDouble(8);

      return result;
    } finally {
      decoder0.decreaseStackDepth();
    }
  }

  public final void encode(Encoder encoder) {
    Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

    // Writes to the offset decode reads from, so the two must change together.
    encoder0.encode(frequency, 8);
  }
}
