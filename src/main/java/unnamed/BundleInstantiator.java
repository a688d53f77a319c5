package unnamed;

import android.content.Context;

import org.chromium.base.BundleUtils;

/** Instantiates an object from a class loaded through a split's class loader. */
public abstract class BundleInstantiator {
    /**
     * Create a new instance from given className at runtime.
     *
     * @param context The context in which to load the class.
     * @param className Class name
     * @param bundleName Name of the split to load the class from.
     * @return An instance of a given class.
     */
    public static Object instantiateFromBundle(Context context, String className, String bundleName) {
        try {
            // Any failure, checked or not, reaches the caller unwrapped.
            BundleUtils.e(context, BundleUtils.b(bundleName));
            return BundleUtils.b(bundleName).loadClass(className).newInstance();
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; the throw only satisfies the compiler.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass without wrapping.
        throw (T) thrown;
    }
}
