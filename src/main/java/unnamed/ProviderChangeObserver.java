/*
 * ContentObserver that, on any change, first drops a ContentProviderCache's cached values under
 * its cache lock and then walks its listeners under a separate lock. With a null Handler, the
 * framework calls onChange on its own thread.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import java.util.Iterator;

public final class ProviderChangeObserver extends ContentObserver
{
    public final ContentProviderCache owner;

    public ProviderChangeObserver(ContentProviderCache cache) {
        super((Handler) null);
        this.owner = cache;
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentProviderCache cache = this.owner;
        synchronized (cache.cacheLock) {
            cache.cachedValues = null;
        }
        cache = this.owner;
        // The listener lock is taken only after the cache lock is released, so this method never
        // holds both at once.
        synchronized (cache.listenersLock) {
            Iterator iterator = cache.listeners.iterator();
            if (iterator.hasNext()) {
                // A registered entry can never be cast to a usable listener type.
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }
}
