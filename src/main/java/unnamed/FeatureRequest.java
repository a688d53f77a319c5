/*
 * An immutable carrier for a builder, a Feature array and an int key. newBuilder returns a builder
 * preset to flag true and key 0.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureRequest {
    public final FeatureRequestBuilder builder;
    public final Feature[] features;
    public final boolean useFeatures;
    public final int key;

    public FeatureRequest(FeatureRequestBuilder builder, Feature[] features, boolean flag, int key) {
        this.builder = builder;
        this.features = features;
        // A null array forces useFeatures to false, whatever flag says.
        this.useFeatures = features != null && flag;
        this.key = key;
    }

    public static FeatureRequestBuilder newBuilder() {
        FeatureRequestBuilder builder = new FeatureRequestBuilder();
        builder.flag = true;
        builder.key = 0;
        return builder;
    }
}
