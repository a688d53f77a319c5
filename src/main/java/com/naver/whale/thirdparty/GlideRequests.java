/*
 * A request manager subclass whose factory and load methods hand out GlideRequest builders, so
 * chains started here stay on the typed builder defined alongside it. Each base-typed override
 * forwards to a named typed method, and that method calls the matching super method and casts the
 * result. Several one- and two-letter methods that return Object forward to the same named
 * methods. Options given to Y are converted to GlideOptions first when they are of another type,
 * and the listener and option setters return this so calls can be chained.
 */
package com.naver.whale.thirdparty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void Y(@NonNull RequestOptions toSet) {
        // A GlideOptions instance goes straight to super. Any other RequestOptions is applied onto
        // a fresh GlideOptions, and super receives the value that applyOptions returns.
        if (toSet instanceof GlideOptions) {
            super.Y(toSet);
        } else {
            super.Y(new GlideOptions().applyOptions(toSet));
        }
    }

    @NonNull
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> createRequest(
        @NonNull Class<ResourceType> resourceClazz) {
        // Binds the builder to this manager using the glide and context fields inherited from
        // RequestManager; each call returns a new builder.
        return new GlideRequest<>(glide, this, resourceClazz, context);
    }

    @CheckResult
    @NonNull
    public RequestBuilder u(@NonNull Class resourceClass) {
        // Because the Class parameter is raw, the caller gets a raw RequestBuilder, though the
        // object is still the GlideRequest that createRequest builds.
        return createRequest(resourceClass);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Bitmap> requestBitmap() {
        // The cast holds only when super.v produces a GlideRequest; any other builder class would
        // raise ClassCastException here.
        return (GlideRequest<Bitmap>) super.v();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder v() {
        // v and requestBitmap avoid recursion because requestBitmap calls super.v. The same split
        // is used below for w, y, x, C and the load overloads.
        return requestBitmap();
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> requestDrawable() {
        return (GlideRequest<Drawable>) super.w();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder w() {
        return requestDrawable();
    }

    @NonNull
    @CheckResult
    public GlideRequest<GifDrawable> requestGif() {
        return (GlideRequest<GifDrawable>) super.y();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder y() {
        return requestGif();
    }

    @NonNull
    @CheckResult
    public GlideRequest<File> requestFile() {
        return (GlideRequest<File>) super.x();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder x() {
        return requestFile();
    }

    @NonNull
    @CheckResult
    public GlideRequest<File> requestDownloadOnly() {
        // Typed to File like requestFile, but it reaches a different super method, C instead of x.
        return (GlideRequest<File>) super.C();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder C() {
        return requestDownloadOnly();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder I(@Nullable Drawable model) {
        return loadDrawableAsDrawable(model);
    }

    @CheckResult
    @NonNull
    public Object c(@Nullable Drawable model) {
        // Object-returning twin of I, so the caller must cast before chaining; i, g, m, q, l, n, p
        // and load below follow the same pattern.
        return loadDrawableAsDrawable(model);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> loadDrawableAsDrawable(@Nullable Drawable model) {
        return (GlideRequest<Drawable>) super.I(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder L(@DrawableRes @Nullable @RawRes Integer model) {
        return loadResourceDrawable(model);
    }

    @CheckResult
    @NonNull
    public Object i(@DrawableRes @Nullable @RawRes Integer model) {
        return loadResourceDrawable(model);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> loadResourceDrawable(@DrawableRes @Nullable @RawRes Integer model) {
        return (GlideRequest<Drawable>) super.L(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder J(@Nullable Uri model) {
        return loadUriDrawable(model);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> loadUriDrawable(@Nullable Uri model) {
        return (GlideRequest<Drawable>) super.J(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder H(@Nullable Bitmap model) {
        return loadBitmapDrawable(model);
    }

    @CheckResult
    @NonNull
    public Object g(@Nullable Bitmap model) {
        return loadBitmapDrawable(model);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> loadBitmapDrawable(@Nullable Bitmap model) {
        return (GlideRequest<Drawable>) super.H(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder K(@Nullable File model) {
        return loadFileDrawable(model);
    }

    @CheckResult
    @NonNull
    public Object m(@Nullable File model) {
        return loadFileDrawable(model);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> loadFileDrawable(@Nullable File model) {
        return (GlideRequest<Drawable>) super.K(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder P(@Nullable byte[] model) {
        return loadBytesDrawable(model);
    }

    @CheckResult
    @NonNull
    public Object q(@Nullable byte[] model) {
        return loadBytesDrawable(model);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> loadBytesDrawable(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.P(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder N(@Nullable String string) {
        return loadStringDrawable(string);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> loadStringDrawable(@Nullable String string) {
        return (GlideRequest<Drawable>) super.N(string);
    }

    @Override
    @Deprecated
    @CheckResult
    public RequestBuilder O(@Nullable URL url) {
        return loadUrlDrawable(url);
    }

    @Deprecated
    @CheckResult
    public Object l(@Nullable URL url) {
        return loadUrlDrawable(url);
    }

    @Deprecated
    @CheckResult
    public GlideRequest<Drawable> loadUrlDrawable(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.O(url);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder B(@Nullable Object model) {
        return loadObject(model);
    }

    @NonNull
    @CheckResult
    public GlideRequest<File> loadObject(@Nullable Object model) {
        // Unlike the other load methods, this one is typed to File rather than Drawable. Because
        // of erasure, only the GlideRequest class is checked at run time and the File argument is
        // not.
        return (GlideRequest<File>) super.B(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder M(@Nullable Object model) {
        return loadAnyDrawable(model);
    }

    @CheckResult
    @NonNull
    public Object n(@Nullable Object model) {
        return loadAnyDrawable(model);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> loadAnyDrawable(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.M(model);
    }

    @CheckResult
    @NonNull
    public Object p(@Nullable Uri model) {
        // Has no typed method of its own; it shares loadUriDrawable with J.
        return loadUriDrawable(model);
    }

    @NonNull
    public GlideRequests registerDefaultRequestListener(RequestListener<Object> listener) {
        // super.s is called for its effect and its return is ignored; this manager is returned so
        // calls can chain.
        super.s(listener);
        return this;
    }

    @Override
    @NonNull
    public RequestManager s(RequestListener listener) {
        // The raw listener is passed on as RequestListener<Object> with no check of its type
        // argument.
        return registerDefaultRequestListener(listener);
    }

    @NonNull
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Synchronized on this manager, so setDefaultRequestOptions and setRequestOptions exclude
        // each other; the t and W overrides take that lock by delegating here.
        super.t(requestOptions);
        return this;
    }

    @Override
    @NonNull
    public RequestManager t(@NonNull RequestOptions requestOptions) {
        return setDefaultRequestOptions(requestOptions);
    }

    @NonNull
    public synchronized GlideRequests setRequestOptions(@NonNull RequestOptions requestOptions) {
        super.W(requestOptions);
        return this;
    }

    @Override
    @NonNull
    public RequestManager W(@NonNull RequestOptions requestOptions) {
        return setRequestOptions(requestOptions);
    }

    @CheckResult
    @NonNull
    public Object load(@Nullable String string) {
        // String loads share loadStringDrawable with N; this overload differs only in returning
        // Object.
        return loadStringDrawable(string);
    }
}
