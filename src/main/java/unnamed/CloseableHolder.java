/*
 * Holds several providers, a component and a module; closing it gets the resource from the item
 * provider and closes that resource.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableHolder implements Closeable
{
    public ValueProvider primaryProvider;
    public Component component;
    public ValueProvider secondaryProvider;
    public Module module;
    public ValueProvider item;
    public ValueProvider auxiliaryProvider;
    
    @Override
    public final void close() {
        ((ResourceImpl)(Resource)this.item.get()).close();
    }
}
