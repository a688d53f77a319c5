/*
 * Encodes a container's storageMetrics value through the encoder context under one field
 * descriptor tagged as protobuf field 1.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ObjectEncoder
{
    public static final StorageMetricsEncoder INSTANCE;
    public static final FieldDescriptor storageMetricsDescriptor;
    
    static {
        INSTANCE = new StorageMetricsEncoder();
        final HashMap hashMap = EncoderUtils.annotationMap(Protobuf.class, new ProtobufTag(1));
        // The annotation map is copied into an unmodifiable map before it goes into the
        // descriptor.
        storageMetricsDescriptor = new FieldDescriptor("storageMetrics", EncoderUtils.unmodifiableCopy(hashMap));
    }
    
    /**
     * Both arguments are cast without checks, so value must be a MetricsContainer and context an
     * ObjectEncoderContext, or a ClassCastException is thrown.
     */
    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        ((ObjectEncoderContext)context).add(StorageMetricsEncoder.storageMetricsDescriptor, ((MetricsContainer)value).storageMetrics);
    }
}
