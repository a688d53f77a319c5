/*
 * Builds a provider from the container's set of ComponentType entries and one Idea instance shared
 * across calls, created lazily on first use.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory implements Transformer {
    @Override // unnamed.Transformer
    public final Object transform(ComponentContainer container) {
        Set components = container.setOf(Types.of(ComponentType.class));
        Idea shared = Idea.instance;
        if (shared == null) {
            synchronized (Idea.class) {
                shared = Idea.instance;
                // The instance is rechecked under the lock so that two threads cannot both create
                // one.
                if (shared == null) {
                    shared = new Idea();
                    Idea.instance = shared;
                }
            }
        }
        return new SetProvider(components, shared);
    }
}
