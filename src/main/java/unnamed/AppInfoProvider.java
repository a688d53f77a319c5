/*
 * Builds an AppInfo on demand from the owning module's stored Context, pairing that context with
 * the package name it reports.
 */
package unnamed;

import android.content.Context;

public final class AppInfoProvider implements ValueFactory {
    public final ContextModule owner;

    public AppInfoProvider(ContextModule owner) {
        this.owner = owner;
    }

    @Override
    public final Object create() {
        Context context = this.owner.contextHolder.context;
        return new AppInfo(context, context.getPackageName());
    }
}
