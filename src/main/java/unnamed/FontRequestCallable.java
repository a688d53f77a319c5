/*
 * Captures the arguments of a font-provider request so it can run later, for example on an
 * executor. call() passes them to FontProvider.request with null as the fifth argument.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class FontRequestCallable implements Callable {
	public final Context context;
	public final String authority;
	public final String packageName;
	public final String query;
	public final boolean blocking;

	public FontRequestCallable(Context context, String authority, String packageName, String query, boolean blocking) {
		this.context = context;
		this.authority = authority;
		this.packageName = packageName;
		this.query = query;
		this.blocking = blocking;
	}

	@Override
	public final Object call() {
		boolean blocking = this.blocking;
		return FontProvider.request(this.context, this.authority, this.packageName, this.query, null, blocking);
	}
}
