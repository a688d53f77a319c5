/*
 * Encodes a TimeRange as two fields, startMs and endMs, which the static blocks tag with protobuf
 * field numbers 1 and 2 through annotation property maps built once.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements ObjectEncoder {
  public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();

  public static final EncodedField START_MS_FIELD;

  static {
    HashMap map = EncoderUtils.createPropertyMap(Protobuf.class, new ProtobufTagAnnotation(1));
    START_MS_FIELD = new EncodedField("startMs", EncoderUtils.toProperties(map));
  }

  public static final EncodedField END_MS_FIELD;

  static {
    HashMap map = EncoderUtils.createPropertyMap(Protobuf.class, new ProtobufTagAnnotation(2));
    END_MS_FIELD = new EncodedField("endMs", EncoderUtils.toProperties(map));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    TimeRange timeRange = (TimeRange) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    objectEncoderContext.add(START_MS_FIELD, timeRange.startMs);
    objectEncoderContext.add(END_MS_FIELD, timeRange.endMs);
  }
}
