/*
 * Exposes the product version string resource id as a constant.
 */
package unnamed;

public abstract class AppVersion {
    public static final int PRODUCT_VERSION = R.string.product_version;
}
