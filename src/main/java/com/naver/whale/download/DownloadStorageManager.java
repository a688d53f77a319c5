/*
 * Measures storage for the volume holding the public Downloads directory and pushes the results to
 * registered observers. The constructor starts a background task that reads the volume's total
 * bytes. Each call to a() records a used-space percentage histogram and, if no refresh is running,
 * starts another task that reads available bytes. When that task finishes, onPostExecute stores
 * freeBytes, and updateStorageInfo blocks on the total-size task, derives the used and free texts,
 * percent and freeGb, and notifies each observer. The getters return values from the last update,
 * which are null or zero before the first one.
 */
package com.naver.whale.download;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.StatFs;

import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;

import org.chromium.base.Log;
import org.chromium.base.ObserverList;
import org.chromium.base.metrics.RecordHistogram;
import org.chromium.chrome.browser.download.ui.DownloadHistoryAdapter;
import org.chromium.components.browser_ui.util.ConversionUtils;
import org.chromium.components.browser_ui.util.DownloadUtils;

public class DownloadStorageManager extends RecyclerView.AdapterDataObserver {
    private static final String LOG_TAG = "download_ui";
    /**
     * Passed with every byte count to DownloadUtils.d, in kb, mb, gb order.
     */
    private static final int[] UNIT_STRING_IDS = {
            R.string.whale_download_kb, R.string.whale_download_mb, R.string.whale_download_gb};

    /**
     * Called after each update with the free-space text and a color resource id from
     * getStorageColor.
     */
    public interface StorageObserver {
        void onStorageChanged(String freeText, int color);
    }

    public static class StorageSizeTask extends AsyncTask<Void, Void, Long> {
        private boolean fetchTotalSize;

        public StorageSizeTask(boolean fetchTotalSize) {
            this.fetchTotalSize = fetchTotalSize;
        }

        /**
         * Returns the volume's total bytes when fetchTotalSize is set, otherwise its available
         * bytes, or 0 if the directory cannot be made to exist. For example, 1,000,000 blocks of
         * 4096 bytes gives 4,096,000,000.
         */
        @Override
        protected Long doInBackground(Void... params) {
            File path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS);
            // In case the directory is deleted, try to re-create it.
            if (!path.exists()) {
                try {
                    // The mkdirs result is ignored because existence is checked again just below.
                    path.mkdirs();
                } catch (SecurityException e) {
                    Log.o(LOG_TAG, "SecurityException when creating download directory.", e);
                }
            }
            if (!path.exists()) {
                Log.b(LOG_TAG, "Download directory doesn't exist.");
                // A zero total makes calculatePercent return 0, and a zero free size leads to the
                // low-storage color.
                return 0l;
            }

            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            if (fetchTotalSize) {
                long blocks = stat.getBlockCountLong();
                return blocks * blockSize;
            } else {
                // Available blocks are the ones usable by the app, so this can be smaller than the
                // free blocks.
                long freeBlocks = stat.getAvailableBlocksLong();
                return freeBlocks * blockSize;
            }
        }
    }

    // Total size of the storage
    private final AsyncTask<Void, Void, Long> totalSizeTask;

    /**
     * Written only in onPostExecute, and stays zero until the first refresh finishes.
     */
    private long freeBytes;
    private String freeSizeText;
    private String usedSizeText;
    private float usedPercent;
    private long freeGb;

    /**
     * Non-null while a refresh is running, so a second refresh is not started.
     */
    private AsyncTask<Void, Void, Long> updateTask;

    private DownloadHistoryAdapter historyAdapter;

    private Activity activity;
    private final ObserverList<StorageObserver> observers = new ObserverList<>();

    public DownloadStorageManager(Activity activity, DownloadHistoryAdapter historyAdapter) {
        this.activity = activity;
        this.historyAdapter = historyAdapter;
        // The total is computed once; later get() calls block until this task has finished.
        totalSizeTask = new StorageSizeTask(true)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private int calculatePercent(long used, long total) {
        // The value is clamped to 0..100, and a zero total returns 0 instead of dividing. For
        // example, used 30 and total 120 gives 25.
        return total == 0 ? 0 : (int) Math.min(100.0f,
                Math.max(0.0f, used * 100.0f / total));
    }

    public void addObserver(StorageObserver observer) {
        observers.addObserver(observer);
    }

    public String getFreeSizeText() {
        return freeSizeText;
    }

    public Long getFreeGb() {
        return freeGb;
    }

    public int getStorageColor() {
        // For example, freeGb 0 gives the low color, 3 gives the mid color, and 5 or more gives
        // the normal color.
        if (freeGb < 1) {
            return R.color.download_storage_low_color;
        } else if (freeGb < 5) {
            return R.color.download_storage_mid_color;
        }
        return R.color.download_storage_normal_color;
    }

    public float getUsedPercent() {
        return usedPercent;
    }

    public String getUsedSizeText() {
        return usedSizeText;
    }

    public void removeObserver(StorageObserver observer) {
        observers.removeObserver(observer);
    }

    private void updateStorageInfo() {
        long totalSizeBytes = 0;
        try {
            // This blocks until the total is known. On failure the total stays 0.
            totalSizeBytes = totalSizeTask.get();
        } catch (ExecutionException | InterruptedException e) {
            // ignore
        }

        // Clamped to 0 when free bytes exceed the total, as happens when the total is 0.
        long usedSizeBytes = Math.max(0, totalSizeBytes - freeBytes);
        long pendingUsedSizeBytes = Math.max(0, historyAdapter.O2());
        // The sum of pending and unknown is used when pending does not exceed used, otherwise it
        // is pending. For example, used 10 and pending 4 gives 6, summing to 10, while pending 12
        // gives 0, summing to 12.
        long unknownUsedSizeBytes = Math.max(0, usedSizeBytes - pendingUsedSizeBytes);

        this.usedSizeText = DownloadUtils.d(activity, UNIT_STRING_IDS,
                pendingUsedSizeBytes + unknownUsedSizeBytes);
        this.freeSizeText = DownloadUtils.d(activity, UNIT_STRING_IDS, freeBytes);
        this.usedPercent = calculatePercent(
                pendingUsedSizeBytes + unknownUsedSizeBytes, totalSizeBytes);

        String sizeText = DownloadUtils.d(activity, UNIT_STRING_IDS, freeBytes);
        freeGb = ConversionUtils.a(freeBytes);

        for (StorageObserver observer : observers) {
            observer.onStorageChanged(sizeText, getStorageColor());
        }
    }

    @Override
    public void a() {
        try {
            // The histogram compares only O2 with the total and ignores freeBytes. It also blocks
            // on the total-size task.
            RecordHistogram.recordPercentageHistogram("Android.DownloadManager.SpaceUsed", calculatePercent(
                    Math.max(0, historyAdapter.O2()), totalSizeTask.get()));
        } catch (ExecutionException | InterruptedException e) {
            // ignore
        }

        // Calls made while a refresh is running are dropped.
        if (updateTask == null) {
            updateTask = new StorageSizeTask(false) {
                @Override
                protected void onPostExecute(Long availableBytes) {
                    freeBytes = availableBytes;
                    // Cleared before updateStorageInfo so that the next a() can start a new
                    // refresh.
                    updateTask = null;
                    updateStorageInfo();
                }
            };
            try {
                updateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (RejectedExecutionException e) {
                // Clearing the field after a rejected submission lets the next call try again.
                updateTask = null;
            }
        }
    }
}
