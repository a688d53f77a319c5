/*
 * Loads new-tab background images through Glide and keeps two slots: currentImage for the
 * background shown now, and pendingImage for the next image of an animated theme, fetched ahead of
 * time. updateBackground picks the current or next image family and reuses whichever slot already
 * holds that URI, loading it otherwise. It then prefetches the following image into pendingImage,
 * either right away or once a running animator is destroyed. Listeners registered on a slot are
 * called once on the UI thread when its bitmap arrives and are then cleared. A blurred copy of the
 * current bitmap and light and dark component bitmaps are cached alongside.
 */
package com.naver.whale.ntp;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.naver.whale.util.BitmapUtils;
import com.naver.whale.util.MemUtils;

import io.reactivex.Single;

import org.chromium.base.Callback;
import org.chromium.base.ContextUtils;
import org.chromium.base.ObserverList;
import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.theme.NtpBackgroundManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.theme.model.NtpBackground;

/**
 * 새로운 탭에서 사용할 되어 있는 이미지를 Glide 로부터 받아오고 기타 여러 정보들을 관리하는 클래스
 */
public class NewTabImageLoader {
    /**
     * Unlike slot listeners, these stay registered across notifications until removed.
     */
    public final ObserverList<OnComponentChangedListener> componentListeners = new ObserverList<>();
    /**
     * Static but assigned in the constructor, so each new instance overwrites it.
     */
    public static NtpBackgroundManager backgroundManager;
    /**
     * Set by blurCurrentBitmap and cleared only by releaseBlurLock; while set, further blur
     * requests return null.
     */
    public boolean isBlurring;
    /**
     * Set whenever the current image is reloaded, so the next blur recomputes instead of returning
     * the cached result.
     */
    public boolean isBlurStale = true;
    /**
     * Passed to the next call that advances the image family, then cleared.
     */
    public boolean pendingIteration;
    public Bitmap blurredBitmap;
    public Bitmap darkBitmap;
    public Bitmap lightBitmap;

    @NonNull
    public final ImageInfo currentImage = new ImageInfo();

    @NonNull
    public final ImageInfo pendingImage = new ImageInfo();

    /**
     * One image slot. loading is true from setFromModel until the listeners are notified or the
     * slot is reset.
     */
    public static class ImageInfo {
        public boolean loading;
        public Bitmap bitmap = null;
        public String uri = "";
        public final ObserverList<OnImageChangedListener> listeners = new ObserverList<>();

        /**
         * Does nothing without a bitmap, so waiting listeners stay registered until one arrives.
         */
        public void notifyOnMainThread(@Nullable OnImageChangedListener firstListener) {
            if (bitmap == null) {
                return;
            }

            ThreadUtils.postOnUiThread(() -> notifyListeners(firstListener));
        }

        /**
         * The first listener is called before the registered ones; the registered ones are then
         * cleared, so each hears at most one image.
         */
        public final void notifyListeners(@Nullable OnImageChangedListener firstListener) {
            if (firstListener != null) {
                firstListener.onImageChanged(bitmap);
            }
            for (OnImageChangedListener listener : listeners) {
                listener.onImageChanged(bitmap);
            }
            listeners.clear();
            loading = false;
        }

        /**
         * Clears the old bitmap and marks the slot loading, so later requests for this URI wait
         * instead of starting another load.
         */
        public void setFromModel(boolean isLandscape, NtpBackground.ImageFamilyModel imageModel) {
            loading = true;
            bitmap = null;
            uri = isLandscape ? imageModel.landscape : imageModel.portrait;
        }

        /**
         * Takes over the other slot's state, with a mutable ARGB_8888 copy of its bitmap, moves
         * its listeners here and empties it; the other slot must hold a bitmap.
         */
        public void copyFrom(ImageInfo other) {
            loading = other.loading;
            bitmap = other.bitmap.copy(Bitmap.Config.ARGB_8888, true);
            uri = other.uri;
            for (OnImageChangedListener listener : other.listeners) {
                listeners.addObserver(listener);
            }
            other.reset();
        }

        public void reset() {
            loading = false;
            this.setBitmap(null);
            uri = "";
            listeners.clear();
        }

        public boolean matchesUri(String otherUri) {
            // Comparison ignores case; a null or empty argument never matches.
            return !TextUtils.isEmpty(otherUri) && otherUri.equalsIgnoreCase(uri);
        }

        public boolean isLoading() {
            return loading;
        }

        public void setBitmap(Bitmap newBitmap) {
            bitmap = newBitmap;
        }

        public void removeListener(OnImageChangedListener listener) {
            listeners.removeObserver(listener);
        }

        public void addListener(OnImageChangedListener listener) {
            listeners.addObserver(listener);
        }
    }

    public static NewTabImageLoader instance = new NewTabImageLoader();

    public static NewTabImageLoader getInstance() {
        return instance;
    }

    public NewTabImageLoader() {
        backgroundManager = WhaleThemeManager.getInstance().getNtpBackgroundManager();
    }

    public interface OnImageChangedListener {
        @UiThread
        void onImageChanged(Bitmap bitmap);
    }

    public interface OnComponentChangedListener {
        void onComponentChanged(Bitmap bitmap);
    }

    public interface ValidImages {
        void onImagesReady(Bitmap current, Bitmap next);
    }

    public void addImageListener(OnImageChangedListener listener) {
        currentImage.addListener(listener);
    }

    public void removeImageListener(OnImageChangedListener listener) {
        currentImage.removeListener(listener);
    }

    public void addComponentListener(OnComponentChangedListener listener) {
        componentListeners.addObserver(listener);
    }

    public void removeComponentListener(OnComponentChangedListener listener) {
        componentListeners.removeObserver(listener);
    }

    /**
     * Empties both slots, dropping their waiting listeners, and all cached bitmaps; component
     * listeners stay registered.
     */
    public void releaseAll() {
        currentImage.reset();
        pendingImage.reset();
        blurredBitmap = null;
        lightBitmap = null;
        darkBitmap = null;
    }

    public void clearComponentBitmaps() {
        lightBitmap = null;
        darkBitmap = null;
    }

    /**
     * Nothing runs until subscription; doFinally clears the blur lock whether the blur succeeds or
     * fails. A null from blurCurrentBitmap reaches subscribers as an error, since a Single cannot
     * emit null.
     */
    public Single<Bitmap> getBlurredBitmapSingle() {
        return Single.fromCallable(() -> blurCurrentBitmap())
                .doFinally(() -> releaseBlurLock());
    }

    /**
     * With the default theme, night mode selects dark; with another theme, a background that is
     * not bright selects dark. Dark is returned only when it has been set; otherwise light, which
     * may be null.
     */
    public Bitmap getComponentBitmap() {
        if ((WhaleThemeManager.getInstance().getNtpBackgroundManager().getCurrentBackground().isDefaultTheme()
                ? WhaleThemeManager.getInstance().isNightModeEnabled()
                : !WhaleThemeManager.getInstance().getNtpBackgroundManager().isCurrentBright()) && darkBitmap != null) {
            return darkBitmap;
        }
        return lightBitmap;
    }

    /**
     * Every component listener is told about the new bitmap, whichever variant it is.
     */
    public void updateComponentBitmap(boolean isDark, Bitmap bitmap) {
        if (isDark) {
            darkBitmap = bitmap;
        } else {
            lightBitmap = bitmap;
        }
        for (OnComponentChangedListener componentListener : componentListeners) {
            componentListener.onComponentChanged(bitmap);
        }
    }

    @Nullable
    public Bitmap getCurrentBitmap() {
        return currentImage.bitmap;
    }

    public long getNtpTimeStamp() {
        return backgroundManager.getCurrentBackground().getTimeStamp();
    }

    /**
     * The next call that advances the image family passes true and then clears the request.
     */
    public void requestIteration() {
        pendingIteration = true;
    }

    /**
     * A fixed-size Glide target that remembers the URI it was requested for; its type parameter is
     * named Bitmap and is not the Android class.
     */
    public abstract static class CustomSimpleTarget<Bitmap> extends SimpleTarget<Bitmap> {
        public final String uri;

        public CustomSimpleTarget(int width, int height, String uri) {
            super(width, height);
            this.uri = uri;
        }

        public String getUri() {
            return uri;
        }
    }

    /**
     * The callback is given null when the load fails.
     */
    public final void loadBitmapFromUri(int width, int height, String targetUri, Callback<Bitmap> callback) {
        SimpleTarget<Bitmap> target = new CustomSimpleTarget<Bitmap>(width, height, targetUri) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (resource != null && super.uri.equalsIgnoreCase(getUri())) {
                    callback.onResult(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onResult(null);
            }
        };

        BitmapUtils.getEstimatedBitmapSizeFromUri(targetUri);
        MemUtils.getAvailableMemory();

        RequestBuilder<Bitmap> requestBuilder = Glide.with(ContextUtils.getApplicationContext())
                .asBitmap().load(targetUri)
                .override(width, height)
                .signature(backgroundManager.getCurrentBackground().getGlideSignature())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false);

        requestBuilder.into(target);
    }

    /**
     * A failed load resets the current slot and drops its waiting listeners without calling them.
     */
    public final void onCurrentImageLoaded(OnImageChangedListener firstListener, Bitmap loadedBitmap) {
        if (loadedBitmap == null) {
            currentImage.reset();
            return;
        }

        saveToTheme(loadedBitmap);
        currentImage.setBitmap(loadedBitmap);
        currentImage.notifyOnMainThread(firstListener);
    }

    /**
     * Promotes the prefetched image to current, leaving the pending slot empty; the caller in
     * updateBackground passes pendingImage.bitmap itself.
     */
    public final void onPendingImageLoaded(OnImageChangedListener firstListener, Bitmap loadedBitmap) {
        currentImage.copyFrom(pendingImage);
        saveToTheme(currentImage.bitmap);
        currentImage.notifyOnMainThread(firstListener);
    }

    /**
     * 넘겨준 리스너를 통해 비트맵 정보를 제공하는 함수
     * @param provider Ntp 에 적용된 애니메이터를 제공하는 객체
     * @param isLandscape 가로모드 / 세로모드
     * @param needIterate 이미지 업데이트 필요 여부
     * @param listener 먼저 알려줄 이미지 리스너
     */
    public void updateBackground(NewTabPageAnimatorProvider provider, boolean isLandscape, boolean needIterate, int width, int height, @NonNull OnImageChangedListener listener) {
        boolean provideAnimator = provider != null && provider.isAnimating();
        // Advancing consumes the pendingIteration request; otherwise the background's present
        // image family is used.
        NtpBackground.ImageFamilyModel imageModel = needIterate ? backgroundManager.getNextImageFamily(pendingIteration) : backgroundManager.getCurrentBackground().getNowUri();
        if (needIterate) {
            pendingIteration = false;
        }

        String uriString = isLandscape ? imageModel.landscape : imageModel.portrait;
        if (TextUtils.isEmpty(uriString)) {
            return;
        }

        // The current slot already holds this URI: a request joins a load in progress or is
        // answered at once from the ready bitmap.
        if (currentImage.matchesUri(uriString)) {
            if (currentImage.isLoading()) {
                currentImage.addListener(listener);
                return;
            }

            if (currentImage.bitmap != null) {
                // The current image is unchanged, so a cached blur still matches it.
                isBlurStale = false;
                currentImage.notifyOnMainThread(listener);
                return;
            }
        }

        // The prefetched image is the one wanted, so a ready bitmap is reused rather than loaded again.
        if (pendingImage.matchesUri(uriString)) {
            // A ready prefetch is promoted synchronously instead of being loaded again.
            OnImageChangedListener l = bitmap -> onPendingImageLoaded(listener, bitmap);
            if (pendingImage.bitmap != null) {
                l.onImageChanged(pendingImage.bitmap);
            } else {
                // The prefetch has not finished, so the image is loaded anew into current; the
                // prefetch's own callback is ignored once the pending slot is reset below, because
                // its URI no longer matches.
                isBlurStale = true;
                currentImage.setFromModel(isLandscape, imageModel);
                loadBitmapFromUri(width, height, currentImage.uri, bitmap -> {
                    // If current has moved on to another URI by the time Glide answers, this
                    // result is dropped.
                    if (currentImage.matchesUri(uriString)) {
                        onCurrentImageLoaded(listener, bitmap);
                    }
                });
            }
        } else {
            isBlurStale = true;
            currentImage.setFromModel(isLandscape, imageModel);
            loadBitmapFromUri(width, height, currentImage.uri, bitmap -> {
                if (currentImage.matchesUri(uriString)) {
                    onCurrentImageLoaded(listener, bitmap);
                }
            });
        }
        // Clears the pending slot before the next prefetch is requested.
        pendingImage.reset();
        if (provideAnimator) {
            // While an animation runs, the prefetch waits until the animator is destroyed.
            provider.addOnDestroyListener(() -> reloadBackground(isLandscape, width, height));
        } else {
            loadNtpBackground(isLandscape, width, height);
        }
    }

    public final void reloadBackground(boolean isLandscape, int width, int height) {
        loadNtpBackground(isLandscape, width, height);
    }

    /**
     * Prefetches the next image only for animated, non-default themes. It peeks at the next family
     * without advancing and loads it into the pending slot. Results for a URI that is no longer
     * pending are ignored, failures empty the slot, and success notifies the pending slot's
     * listeners with no first listener.
     */
    public final void loadNtpBackground(boolean isLandscape, int width, int height) {
        if (!WhaleThemeManager.getInstance().hasNtpAnimation() || WhaleThemeManager.getInstance().isDefaultThemeSelected()) {
            return;
        }

        NtpBackground.ImageFamilyModel imageModel = backgroundManager.getNextImageFamilyWithoutIteration();
        if (imageModel == null) {
            return;
        }

        String uriString = isLandscape ? imageModel.landscape : imageModel.portrait;
        if (TextUtils.isEmpty(uriString)) {
            return;
        }

        pendingImage.setFromModel(isLandscape, imageModel);
        loadBitmapFromUri(width, height, pendingImage.uri, new Callback<Bitmap>() {
            @Override
            public void onResult(Bitmap loadedBitmap) {
                if (!pendingImage.matchesUri(uriString)) {
                    return;
                }
                if (loadedBitmap == null) {
                    pendingImage.reset();
                    return;
                }

                pendingImage.setBitmap(loadedBitmap);
                pendingImage.notifyOnMainThread(null);
            }
        });
    }

    /**
     * Reports the image and component bitmaps without starting any load. The default theme gets a
     * null image. Otherwise the pending slot is checked before the current one, a slot still
     * loading answers later through a one-time listener, and no match answers with a null image.
     */
    public void queryBackground(boolean needIterate, boolean isLandscape, @NonNull ValidImages validImages) {
        if (WhaleThemeManager.getInstance().isDefaultThemeSelected()) {
            validImages.onImagesReady(null, getComponentBitmap());
            return;
        }

        NtpBackground.ImageFamilyModel imageModel;
        if (needIterate && WhaleThemeManager.getInstance().hasNtpAnimation()) {
            imageModel = backgroundManager.getNextImageFamily(pendingIteration);
            pendingIteration = false;
        } else {
            imageModel = backgroundManager.getCurrentBackground().getNowUri();
        }

        // Captured now, so a deferred answer carries the component bitmap as of this call.
        Bitmap componentBitmap = getComponentBitmap();

        String uriString = isLandscape ? imageModel.landscape : imageModel.portrait;
        if (TextUtils.isEmpty(uriString)) {
            validImages.onImagesReady(null, componentBitmap);
            return;
        }

        if (pendingImage.matchesUri(uriString)) {
            if (pendingImage.isLoading()) {
                OnImageChangedListener imageChangedListener = bitmap1 -> validImages.onImagesReady(bitmap1, componentBitmap);
                pendingImage.addListener(imageChangedListener);
                return;
            } else if (pendingImage.bitmap != null) {
                validImages.onImagesReady(pendingImage.bitmap, componentBitmap);
                return;
            }
        }

        if (currentImage.matchesUri(uriString)) {
            if (currentImage.isLoading()) {
                OnImageChangedListener imageChangedListener =  bitmap -> validImages.onImagesReady(bitmap, componentBitmap);
                currentImage.addListener(imageChangedListener);
                return;
            } else if (currentImage.bitmap != null) {
                validImages.onImagesReady(currentImage.bitmap, componentBitmap);
                return;
            }
        }

        validImages.onImagesReady(null, componentBitmap);
    }

    /**
     * Synchronized with releaseBlurLock. It returns the cached blur when it is still fresh, and
     * null when there is no current bitmap or a blur is already running. It leaves isBlurring set,
     * so every caller must call releaseBlurLock afterwards.
     */
    public final synchronized Bitmap blurCurrentBitmap() throws Exception {
        if (!isBlurStale && blurredBitmap != null) {
            isBlurStale = false;
            return blurredBitmap;
        }

        Bitmap bitmap = currentImage.bitmap;
        if (bitmap == null) {
            return null;
        }

        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (isBlurring) {
            return null;
        }

        isBlurring = true;
        blurredBitmap = BlurHelper.blur(ContextUtils.getApplicationContext(), bitmap, rect);
        return blurredBitmap;
    }

    public final synchronized void releaseBlurLock() throws Exception {
        isBlurring = false;
    }

    /**
     * Stores the bitmap on the current background through the theme manager.
     */
    public final void saveToTheme(@NonNull Bitmap bitmap) {
        WhaleThemeManager.getInstance().getNtpBackgroundManager().setCurrentBgInfo(bitmap);
    }

    /**
     * Drops the bitmaps but keeps URIs, loading flags and listeners, unlike releaseAll; a later
     * updateBackground for the same URI then finds no bitmap and loads it again.
     */
    public void resetImages() {
        currentImage.setBitmap(null);
        pendingImage.setBitmap(null);
        blurredBitmap = null;
    }
}
