/*
 * Allocates child-service connections until a fixed count of 98 live ones is reached.
 * createConnection checks the live count, builds component names from the package and service
 * class names, and names each connection with an ever-increasing id. allocate then records it in
 * the set and starts it. free only removes it from the set, so its slot can be used again.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

public final class ChildConnAllocator extends ConnectionAllocator {
	public final ConnectionSet	allocated;
	public final int			uidLimit;
	public int					nextId;

	public ChildConnAllocator(Handler handler, Runnable runnable, String str, String str2, String str3, boolean z) {
		super(handler, runnable, str, str2, str3, false, z);
		this.allocated = new ConnectionSet(0);
		// Cap on live connections checked in createConnection; getMaxCount does not report it.
		this.uidLimit = 98;
	}

	@Override
	public final ChildConnection allocate(Context context, Bundle bundle, ConnectionCallback callback) {
		// A null connection means the cap was hit; it is returned as-is without being recorded or
		// started.
		ChildConnection connection = this.createConnection(context, bundle);
		if (connection == null) {
			return null;
		}
		// Recorded before starting, so the count already includes this connection during start.
		this.allocated.add(connection);
		connection.start(this.startParams, callback);
		return connection;
	}

	@Override
	public final void free(ChildConnection connection) {
		// Freeing shrinks the count below the cap again but does not roll back nextId.
		this.allocated.remove(connection);
	}

	@Override
	public final int getMaxCount() {
		// Returns -1 regardless of uidLimit; the actual cap is enforced in createConnection.
		return -1;
	}

	public final ChildConnection createConnection(Context context, Bundle bundle) {
		int i = this.allocated.count;
		int i2 = this.uidLimit;
		// Example: with 98 connections allocated, the next request logs a warning and returns
		// null; after one free, a request succeeds again.
		if (i >= i2) {
			Log.w("cr_ChildConnAllocator", "Ran out of UIDs to allocate.");
			return null;
		}
		String className = this.serviceClassName;
		String packageName = this.packageName;
		ComponentName componentName = new ComponentName(packageName, className);
		String fallbackClassName = this.fallbackServiceClassName;
		ComponentName componentName2 = null;
		// A fallback component is built only when a fallback class name is configured; otherwise
		// null is passed.
		if (fallbackClassName != null) {
			componentName2 = new ComponentName(packageName, fallbackClassName);
		}
		// Ids increase and are never reused: the first connection is named "0", the next "1", even
		// after frees.
		int id = this.nextId;
		this.nextId = id + 1;
		ChildConnection connection = new ChildConnection(context, componentName, componentName2, bundle, Integer.toString(id), false, this.connectionParams);
		return connection;
	}
}
