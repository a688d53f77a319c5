/*
 * Runs one background image load at a time for a Uri. loadImage ignores a Uri equal to the current
 * one. Otherwise it cancels any running task, records the Uri and starts a new task on the shared
 * thread-pool executor, passing this fetcher along. cancelFetch interrupts the task and clears
 * both the task and the current Uri.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.android.gms.cast.framework.media.ImageHints;

public final class ImageFetcher {
    public final Context context;
    public Uri currentUri;
    public ImageLoadTask fetchTask;
    public final ImageHints imageHints;

    public BitmapCallback callback;

    public ImageFetcher(Context context) {
        this(context, new ImageHints(-1, 0, 0));
    }

    public ImageFetcher(Context context, ImageHints imageHints) {
        this.context = context;
        this.imageHints = imageHints;
        cancelFetch();
    }

    public final void loadImage(Uri uri) {
        if (uri == null) {
            cancelFetch();
        } else if (!uri.equals(this.currentUri)) {
            cancelFetch();
            this.currentUri = uri;
            // If either hint dimension is 0, both are sent as 0.
            if (this.imageHints.u == 0 || this.imageHints.v == 0) {
                this.fetchTask = new ImageLoadTask(this.context, 0, 0, this);
            } else {
                this.fetchTask = new ImageLoadTask(this.context, this.imageHints.u, this.imageHints.v, this);
            }
            this.fetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Uri[]{this.currentUri});
        }
    }

    public final void cancelFetch() {
        ImageLoadTask task = this.fetchTask;
        if (task != null) {
            task.cancel(true);
            this.fetchTask = null;
        }
        this.currentUri = null;
    }
}
