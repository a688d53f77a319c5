/*
 * Adds each file's path to a Context's AssetManager by calling addAssetPath reflectively, so the
 * assets of those files are reachable through the same AssetManager.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;

public final class AssetPathInjector {
	public final ClassLoaderWrapper loader;

	public AssetPathInjector(ClassLoaderWrapper loader) {
		this.loader = loader;
	}

	/**
	 * Synchronized on this instance, so concurrent calls add their paths one batch at a time. The
	 * Integer cookie returned for each path is unboxed and discarded.
	 */
	public final synchronized void addAssetPaths(Context context, HashSet files) {
		AssetManager assets = context.getAssets();
		Iterator iterator = files.iterator();

		while(iterator.hasNext()) {
			String path = ((File)iterator.next()).getPath();
			((Integer)ReflectionHelper.invokeMethod(assets, "addAssetPath", Integer.class, String.class, path)).intValue();
		}

	}
}
