package unnamed;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * Returning null for every type and annotation set means this factory never matches.
 */
public final class NullAdapterFactory implements AdapterFactory {
    // Never supplies an adapter for any type.
    @Override
    public final Adapter create(Type type, Set set, AdapterRegistry registry) {
        return null;
    }
}
