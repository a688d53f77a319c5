/*
 * Encodes a LogEventRecord as two named fields, logSource and logEventDropped, each annotated with
 * Protobuf tag 1 and tag 2 respectively. The static block builds both descriptors once, and they
 * are shared through the singleton INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements ObjectEncoder {
	public static final EncodedField LOG_EVENT_DROPPED_DESCRIPTOR;
	public static final LogEventEncoder INSTANCE;
	public static final EncodedField LOG_SOURCE_DESCRIPTOR;

	static {
		INSTANCE = new LogEventEncoder();
		HashMap sourceAnnotations = EncoderUtils.mapOf(Protobuf.class, new ProtobufTagAnnotation(1));
		LOG_SOURCE_DESCRIPTOR = new EncodedField("logSource", EncoderUtils.unmodifiable(sourceAnnotations));
		HashMap droppedAnnotations = EncoderUtils.mapOf(Protobuf.class, new ProtobufTagAnnotation(2));
		LOG_EVENT_DROPPED_DESCRIPTOR = new EncodedField("logEventDropped", EncoderUtils.unmodifiable(droppedAnnotations));
	}

	@Override
	public final void encode(Object value, Object context) throws IOException {
		// Any other value or context type fails here with ClassCastException.
		LogEventRecord record = (LogEventRecord)value;
		ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
		encoderContext.add(LOG_SOURCE_DESCRIPTOR, record.logSource);
		encoderContext.add(LOG_EVENT_DROPPED_DESCRIPTOR, record.logEventDropped);
	}
}
