/*
 * Bundles what a client needs to use a sensor: the Sensor interface, a request for its
 * SensorClient, the reporting mode, a read-only shared memory region, a default configuration, a
 * timestamp and the frequency limits. It maps these to and from a 64-byte struct. decode and
 * encode address each field by a fixed byte offset rather than by declaration order, so both must
 * keep the same offsets.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.ReadOnlySharedMemoryRegion;

@NullMarked
public final class SensorInitParams extends Struct {

  /**
   * Layout: header at 0 to 7, sensor at 8 to 15, clientRequest at 16, reportingMode at 20, region
   * pointer at 24, timestamp at 32, configuration pointer at 40, maximum frequency at 48 and
   * minimum frequency at 56, ending at 64.
   */
  public static final int STRUCT_SIZE = 64;
  public static final long BUFFER_OFFSET = 48L;
  public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(64, 0)};

  public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

  public Sensor sensor;

  public InterfaceRequest<SensorClient> clientRequest;

  public int reportingMode;

  public ReadOnlySharedMemoryRegion sharedMemoryRegion;

  public SensorConfiguration defaultConfiguration;

  public long timestamp;

  public double maximumFrequency;

  public double minimumFrequency;

  public SensorInitParams(int version) {
    super(STRUCT_SIZE, version);
  }

  public SensorInitParams() {
    this(0);
  }

  public static SensorInitParams deserializeFromBuffer(ByteBuffer data) {
    return deserializeFromMessage(new Message(data, new ArrayList<>()));
  }

  public static SensorInitParams deserializeFromMessage(Message message) {
    return decode(new Decoder(message));
  }

  public static SensorInitParams decode(Decoder decoder0) {
    if (decoder0 == null) {
      return null;
    }
    decoder0.increaseStackDepth();
    try {
      DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
      SensorInitParams result = new SensorInitParams(mainDataHeader.elementsOrVersion);

      // The handle at offset 8 is turned into a Sensor through Sensor.MANAGER.
      result.sensor = (Sensor) decoder0.readServiceInterface(8, false, Sensor.MANAGER);

      result.clientRequest = decoder0.readInterfaceRequest(16, false);

      result.reportingMode = decoder0.readInt(20);
      // The reporting mode is checked against ReportingMode before the nested pointers are
      // followed.
      ReportingMode.validate(result.reportingMode);
      ReportingMode.toKnownValue(result.reportingMode);

      // The region and, below, the default configuration are nested structs reached through the
      // pointers at 24 and 40, and each runs its own header check.
      result.sharedMemoryRegion =
          ReadOnlySharedMemoryRegion.decode(decoder0.readPointer(24, false));

      result.timestamp = decoder0.readLong(32);

      result.defaultConfiguration = SensorConfiguration.decode(decoder0.readPointer(40, false));

      result.maximumFrequency = decoder0.readDouble(48);

      result.minimumFrequency = decoder0.readDouble(56);

      return result;
    } finally {
      decoder0.decreaseStackDepth();
    }
  }

  public final void encode(Encoder encoder) {
    Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

    // Each encode call writes to the same offset and passes the same boolean argument as the
    // matching read in decode.
    encoder0.encode(sensor, 8, false, Sensor.MANAGER);

    encoder0.encode(clientRequest, 16, false);

    encoder0.encode(reportingMode, 20);

    encoder0.encode(sharedMemoryRegion, 24, false);

    encoder0.encode(timestamp, 32);

    encoder0.encode(defaultConfiguration, 40, false);

    encoder0.encode(maximumFrequency, 48);

    encoder0.encode(minimumFrequency, 56);
  }
}
