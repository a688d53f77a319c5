/*
 * Factory that asks the registry for a File loader and a Uri loader producing the same data class,
 * and combines them with the context into one MultiFileLoader.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class UriFileLoaderFactory implements ModelLoaderFactory {
    public final Context context;
    public final Class dataClass;

    public UriFileLoaderFactory(Context context, Class cls) {
        this.context = context;
        this.dataClass = cls;
    }

    @Override
    public final ModelLoader build(ModelLoaderRegistry modelLoaderRegistry) {
        Class dataClass = this.dataClass;
        // Both lookups use the same target class, so the two loaders yield the same data type.
        ModelLoader fileLoader = modelLoaderRegistry.build(File.class, dataClass);
        ModelLoader uriLoader = modelLoaderRegistry.build(Uri.class, dataClass);
        Context context = this.context;
        return new MultiFileLoader(context, fileLoader, uriLoader, dataClass);
    }
}
