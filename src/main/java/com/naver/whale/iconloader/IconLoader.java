/*
 * Loads site icons into ImageViews through a LargeIconBridge shared by every instance. loadIcon
 * cancels the view's earlier request, then either applies a cache hit at once or queues a
 * RequestLargeIcon in RequestEngine. RequestEngine limits how many requests run together and
 * starts queued ones as earlier ones finish. Results reach deliverIcon through ResultListener, and
 * an icon is applied only if the view is still waiting for that URL. Subclasses supply the icon
 * size, corner radius and text settings, and may supply border and mask bitmaps.
 */
package com.naver.whale.iconloader;

import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.naver.whale.widget.RoundedMaskDrawable;

import gen.base_module.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.preferences.WhaleDevPreferenceManager;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.browser_ui.widget.RoundedCornerImageView;
import org.chromium.components.browser_ui.widget.RoundedIconGenerator;
import org.chromium.components.favicon.LargeIconBridge;
import org.chromium.url.GURL;

public abstract class IconLoader {
    public static final int CACHE_SIZE_BYTES = 10 * 1024 * 1024; // 10mb
    public static final long FADE_DURATION_MS = 150L;
    public static final long REQUEST_DELAY_MS = FADE_DURATION_MS;
    public static final int DEFAULT_ICON_SIZE = 128;
    public static final float ICON_SCALE = 0.82f;
    public static final float TRANSLUCENT_RATIO = 0.005f;
    /**
     * This static bridge is shared by all loaders. loadIcon replaces it when the profile changes,
     * and every queued request runs against it.
     */
    public static LargeIconBridge largeIconBridge;

    public RoundedIconGenerator iconGenerator;
    public RequestEngine requestEngine;
    /**
     * Holds at most one outstanding request per view. An entry is removed when its icon is
     * delivered or cancelled, and deliverIcon uses the map to drop stale results.
     */
    public HashMap<ImageView, RequestLargeIcon> requestsByView = new HashMap<ImageView, RequestLargeIcon>();
    public ResultListener resultListener;

    public IconLoader() {
        // Only the first loader constructed creates the bridge; later ones reuse the static
        // instance.
        if (largeIconBridge == null) {
            initBridge();
        }

        // These abstract getters run inside the base constructor, before subclass fields are set,
        // so overrides must not depend on subclass instance state. getTextSize supplies the letter
        // icon's background colour and getTextColor its text size.
        iconGenerator = new RoundedIconGenerator(
                getIconSize(), getIconSize(),
                getCornerRadius(), getTextSize(),
                (float) getTextColor());
        requestEngine = new RequestEngine();
        // Every request created by loadIcon carries this listener, so bridge results arrive here
        // and go back to this loader.
        resultListener = new ResultListener() {
            @Override
            public void onIconReady(RequestLargeIcon request, Bitmap icon, int color) {
                deliverIcon(request, icon, color);
            }

            @Override
            public void onIconCancelled(RequestLargeIcon request) {
                removeRequest(request);
            }

            @Override
            public void onIconFailed(RequestLargeIcon request) {
                onRequestStart(request);
            }
        };
    }

    public void destroy() {
        cancelAll();
    }

    public abstract int getIconSize();
    public abstract int getCornerRadius();
    public abstract int getTextSize();
    public abstract int getTextColor();

    public final void applyIcon(
            @NonNull ImageView view, String url, @Nullable Bitmap icon, int fallbackColor, boolean cached) {
        boolean needFallback = icon == null;
        if (icon == null) {
            // With no icon, the generator's background is set to the fallback colour before it
            // produces a bitmap for the url.
            iconGenerator.setBackgroundColor(fallbackColor);
            icon = iconGenerator.b(url);
        }

        if (view instanceof RoundedCornerImageView){
            if (needFallback) {
                final int targetSize = getTargetSize();
                // The bitmap is only enlarged, never reduced. One that is smaller than targetSize
                // in either dimension is stretched without filtering into a targetSize square.
                if (icon != null && (icon.getWidth() < targetSize || icon.getHeight() < targetSize)) {
                    icon = Bitmap.createScaledBitmap(icon, targetSize, targetSize, false);
                }
                // The tag marks a view that is showing a fallback. The real-icon branch sets it
                // back to null, so a reused view does not keep a stale colour.
                view.setTag(R.id.loader_item_tag_fallback_color, fallbackColor);
                ((RoundedCornerImageView) view).setRoundedFillColor(fallbackColor);
            } else {
                view.setTag(R.id.loader_item_tag_fallback_color, null);
                // Real icons go through the non-strict transparency check, so mostly transparent
                // ones are shrunk to leave a margin.
                icon = scaleIcon(icon, false);
            }

            view.setImageDrawable(new BitmapDrawable(view.getResources(), icon));
        } else {
            Bitmap border = getBorderBitmap();
            Bitmap mask = getMaskBitmap();

            // Both bitmaps are required. The base getters return null, so a subclass must override
            // both to get the masked drawable.
            if (border != null && mask != null) {
                RoundedMaskDrawable roundedMaskDrawable = new RoundedMaskDrawable(getResources(), icon, border);
                roundedMaskDrawable.setMaskBitmap(mask);
                view.setImageDrawable(roundedMaskDrawable);
            } else {
                view.setImageDrawable(new BitmapDrawable(view.getResources(), icon));
            }
        }

        // Cached icons appear at once. Freshly fetched ones fade their alpha from 0 to 1 over 150
        // ms.
        if (!cached) {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
            alpha.setDuration(FADE_DURATION_MS);
            alpha.start();
        }
    }

    @UiThread
    public void loadIcon(final String url, final ImageView view) {
        // The bridge is compared with the last used regular profile. On a mismatch it is destroyed
        // and rebuilt, which affects every loader.
        if (largeIconBridge.g() != ProfileManager.getLastUsedRegularProfile()) {
            largeIconBridge.destroy();
            initBridge();
        }

        RequestLargeIcon currentRequest = requestsByView.get(view);
        // The view's earlier request is cancelled and unqueued before anything else. A reused view
        // therefore never waits on two URLs at once.
        if (currentRequest != null) {
            currentRequest.cancel();
            requestsByView.remove(view);
            requestEngine.cancel(currentRequest);
        }

        Bitmap bitmap = getCachedIcon(url, getRequestSize());
        if (bitmap != null) {
            // A cache hit is applied synchronously, with fallback colour 0 and no fade, and
            // nothing is queued.
            applyIcon(view, url, bitmap, 0, true);
            return;
        }

        // The view is cleared and its animation and alpha reset, so an old image or a
        // half-finished fade does not show while the icon loads.
        view.setImageDrawable(null);
        view.animate().cancel();
        view.setAlpha(1f);

        RequestLargeIcon request = new RequestLargeIcon(view, url, getMinSize(), getRequestSize(), resultListener, largeIconBridge);
        requestsByView.put(view, request);
        requestEngine.enqueue(request);
    }

    public final void cancelAll() {
        // Requests already handed to the bridge may still call back. deliverIcon then finds no map
        // entry and drops the result.
        requestEngine.clear();
        requestsByView.clear();
    }

    public final Bitmap getCachedIcon(String url, int size) {
        return largeIconBridge.f(url, size);
    }

    public final int getRequestSize() {
        // Requests are capped at 128 px. An icon size of 48 requests 48 with a minimum of 24, and
        // 200 requests 128 with a minimum of 64.
        return Math.min(getIconSize(), DEFAULT_ICON_SIZE);
    }

    public final int getMinSize() {
        // The minimum is half the request size, but never below 1.
        return Math.max(getRequestSize() / 2, 1);
    }

    /**
     * Subclasses may override this. applyIcon and scaleIcon scale bitmaps to this size instead of
     * the generator's size.
     */
    public int getTargetSize() {
        return getIconSize();
    }

    public final Bitmap scaleIcon(Bitmap icon, boolean strictFilter) {
        if (icon == null) {
            return null;
        }

        final int targetSize = getTargetSize();
        boolean translucent = isMostlyTransparent(icon, strictFilter);
        if (translucent) { // translucent bitmap
            // With a target of 128, a mostly transparent icon is scaled to (int)(128 × 0.82) = 104
            // px square, whatever its original size.
            final int reducedSize = (int)(targetSize * ICON_SCALE);
            return Bitmap.createScaledBitmap(icon, reducedSize, reducedSize, false);
        } else if (icon.getWidth() < targetSize || icon.getHeight() < targetSize) {
            return Bitmap.createScaledBitmap(icon, targetSize, targetSize, false);
        }
        return icon;
    }

    /**
     * Counts fully transparent pixels (value 0) along the top row, then down the left column. It
     * returns true as soon as the count exceeds the threshold, so at most width + height pixels
     * are read.
     */
    public final boolean isMostlyTransparent(Bitmap bitmap, boolean strictFilter) {
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        final int total = w * h;
        // For a 128 × 128 bitmap: total 16384, threshold (int)(16384 × 0.005) = 81, so 82
        // transparent edge pixels are needed. In strict mode a single transparent edge pixel is
        // enough.
        final int nok = strictFilter ? 0 : (int)(total * TRANSLUCENT_RATIO);
        int cnt = 0;
        boolean translucent = false;
        for (int i = 0; i < w; i++) {
            if (bitmap.getPixel(i, 0) == 0) cnt++;
            if (cnt > nok) {
                translucent = true;
                break;
            }
        }
        if (!translucent) {
            for (int i = 0; i < h; i++) {
                if (bitmap.getPixel(0, i) == 0) cnt++;
                if (cnt > nok) {
                    translucent = true;
                    break;
                }
            }
        }
        return translucent;
    }

    public Resources getResources() {
        return ContextUtils.getApplicationContext().getResources();
    }

    public Context getContext() {
        return ContextUtils.getApplicationContext();
    }

    @Nullable
    public Bitmap getBorderBitmap() {
        return null;
    }

    @Nullable
    public Bitmap getMaskBitmap() {
        return null;
    }

    public final void initBridge() {
        largeIconBridge = new LargeIconBridge(ProfileManager.getLastUsedRegularProfile().getOriginalProfile());
        int statPerfCacheSizeInBytes = CACHE_SIZE_BYTES;

        ActivityManager am = ((ActivityManager) ContextUtils.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE));
        // Uses a quarter of the app memory class in MB, capped at 10 MB. A memory class of 256
        // gives 64 MB, capped to 10. A class of 32 gives 8 MB, and 30 gives 7 MB after integer
        // division.
        statPerfCacheSizeInBytes = Math.min((1024 * 1024) * (am.getMemoryClass() / 4), statPerfCacheSizeInBytes);

        largeIconBridge.createCache(statPerfCacheSizeInBytes);
    }

    public final void onRequestStart(RequestLargeIcon request) {
    }

    public final void deliverIcon(RequestLargeIcon request, Bitmap icon, int color) {
        final ImageView view = request.getView();
        final String url = request.getUrl();

        // With no entry, the view was cancelled or cleared, and the result is dropped. If the
        // entry has another URL (compared ignoring case), the view is blanked and that newer
        // request stays pending.
        final RequestLargeIcon current = requestsByView.get(view);
        if (current == null) {
            return;
        } else if (!current.getUrl().equalsIgnoreCase(url)) {
            view.setImageDrawable(null);
            return;
        }

        applyIcon(view, url, icon, color, false);
        // The map entry is removed only after a successful apply, which frees the view for its
        // next loadIcon.
        requestsByView.remove(view);
    }

    public final void removeRequest(RequestLargeIcon request) {
        final ImageView view = request.getView();
        requestsByView.remove(view);
    }

    /**
     * All state here is touched from the main thread through loadIcon and the handler.
     * MAX_CONCURRENT is read once from developer preferences when the class is initialised.
     */
    public static class RequestEngine {
        public static final int MAX_CONCURRENT = WhaleDevPreferenceManager.getInstance().getLargeIconWorkerSize();
        /**
         * Counts requests that have been run or posted but have not yet reported a result.
         */
        public final AtomicInteger activeCount = new AtomicInteger();
        /**
         * Keyed by the caller's request, so cancel can find a queued entry from that request.
         * Insertion order makes dispatchNext first-in, first-out.
         */
        public final LinkedHashMap<RequestLargeIcon, EngineRequest> pendingRequests = new LinkedHashMap<>();
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final LargeIconResultCallback resultCallback;

        public RequestEngine() {
            resultCallback = this::onRequestFinished;
        }

        public void clear() {
            pendingRequests.clear();
            // Passing null removes every delayed request posted by this handler, not just one.
            handler.removeCallbacksAndMessages(null);
            activeCount.set(0);
        }

        public void enqueue(RequestLargeIcon request) {
            enqueueWithDelay(request, 0);
        }

        public void enqueueWithDelay(RequestLargeIcon request, long delay) {
            submit(new EngineRequest(request, resultCallback, delay));
        }

        public final void submit(EngineRequest request) {
            // At the limit, the request waits in pendingRequests. Otherwise it takes a slot and
            // runs now when the delay is zero or negative, or is posted on the main looper.
            if (activeCount.get() >= MAX_CONCURRENT) {
                pendingRequests.put(request.getRequest(), request);
            } else {
                activeCount.incrementAndGet();
                if (request.delayMs <= 0L) {
                    request.run();
                } else {
                    handler.postDelayed(request, request.delayMs);
                }
            }
        }

        public final void onRequestFinished(@NonNull EngineRequest request) {
            // The guard keeps the count from going negative when a result arrives after clear has
            // reset it to 0.
            if (activeCount.get() > 0) {
                activeCount.decrementAndGet();
            }
            pendingRequests.remove(request.getRequest());
            dispatchNext();
        }

        public final void dispatchNext() {
            if (!pendingRequests.isEmpty()) {
                final Iterator<RequestLargeIcon> itor = pendingRequests.keySet().iterator();
                if (itor.hasNext()) {
                    // The oldest queued request is taken. cancel removes it from the queue before
                    // submit, so submit can start it in the freed slot, or re-queue it at the end
                    // if no slot is free.
                    EngineRequest request = pendingRequests.get(itor.next());
                    if (request != null) {
                        cancel(request.getRequest());
                        submit(request);
                    }
                }
            }
        }

        /**
         * Only queued or posted requests are affected. A request already sent to the bridge is not
         * recalled here.
         */
        public void cancel(RequestLargeIcon request) {
            final EngineRequest target = pendingRequests.get(request);
            if (target == null) {
                return;
            }
            handler.removeCallbacks(target);
            pendingRequests.remove(request);
        }

        public interface LargeIconResultCallback {
            void onResult(@NonNull EngineRequest request);
        }

        /**
         * Copies the caller's request fields, so this wrapper is itself what runs and what the
         * bridge calls back. The wrapped request serves as the queue key.
         */
        public static class EngineRequest extends RequestLargeIcon {
            @NonNull
            public RequestLargeIcon request;
            @Nullable
            public LargeIconResultCallback callback;

            public long delayMs;

            public EngineRequest(@NonNull RequestLargeIcon request, @Nullable LargeIconResultCallback result, long delay) {
                super(request.view, request.url, request.minSize, request.size, request.listener, request.bridge);
                this.request = request;
                this.callback = result;
                this.delayMs = delay;
            }

            public RequestLargeIcon getRequest() {
                return request;
            }

            @Override
            public void onLargeIconAvailable(@Nullable final Bitmap bitmap, final int fallbackColor, final boolean isFallbackColorDefault, final int iconType) {
                // The superclass delivers the icon to the listener first. Only then does the
                // callback free the slot and start the next queued request.
                super.onLargeIconAvailable(bitmap, fallbackColor, isFallbackColorDefault, iconType);
                if (callback != null) {
                    callback.onResult(this);
                }
            }
        }
    }

    public interface ResultListener {
        void onIconReady(RequestLargeIcon request, Bitmap icon, int color);
        void onIconCancelled(RequestLargeIcon request);
        void onIconFailed(RequestLargeIcon request);
    }

    /**
     * One object acts both as the queued Runnable and as the callback passed to the bridge when it
     * runs.
     */
    public static class RequestLargeIcon implements Runnable, LargeIconBridge.LargeIconCallback {
        public ImageView view;
        public String url;
        public int minSize;
        public int size;
        public ResultListener listener;
        public LargeIconBridge bridge;

        public boolean cancelled;

        public RequestLargeIcon(ImageView view, String url, int minSize, int size, ResultListener listener, @NonNull LargeIconBridge bridge) {
            this.view = view;
            this.url = url;
            this.minSize = minSize;
            this.size = size;
            this.listener = listener;
            this.bridge = bridge;
        }

        /**
         * The flag is read only in run, so it prevents a bridge call that has not started. It does
         * not stop a call already made.
         */
        public void cancel() {
            this.cancelled = true;
        }

        public ImageView getView() {
            return view;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public void onLargeIconAvailable(@Nullable Bitmap icon, int color, boolean isColorDefault, int iconType) {
            // With a null listener the result is silently dropped.
            if (listener == null) {
                return;
            }

            listener.onIconReady(this, icon, color);
        }

        @Override
        public void run() {
            if (!cancelled) {
                // This object is passed as the callback, so the bridge's answer comes back to
                // onLargeIconAvailable.
                largeIconBridge.getLargeIconForUrl(new GURL(url), minSize, size, this);
            }
        }
    }
}
