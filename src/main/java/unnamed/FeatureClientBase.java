/*
 * An abstract ApiClient; subclasses must report, for a ClientRequest, a Feature array and whether
 * the request is supported.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureClientBase extends ApiClient
{
    public abstract Feature[] getFeatures(final ClientRequest request);

    public abstract boolean isFeatureSupported(final ClientRequest request);

    public FeatureClientBase(int type) {
        super(type);
    }
}
