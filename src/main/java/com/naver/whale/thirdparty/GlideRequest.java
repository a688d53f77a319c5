/*
 * A typed request builder that extends the library's RequestBuilder and overrides its chainable
 * methods so that each returns GlideRequest<TranscodeType> instead of the base type, which lets
 * callers keep chaining on this subtype. Nearly every override calls the same method on super and
 * casts the result. The model setters come in pairs: a base-typed entry point forwards to a typed
 * method, and that method calls the super version of the first. Copies go through the typed c1,
 * and j1 builds a new File-typed instance from this one. The class adds no fields, so all request
 * state lives in the superclass.
 */
package com.naver.whale.thirdparty;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * TranscodeType is the resource class the finished request delivers. Cloneable is declared
 * alongside the clone override further down, which answers with c1 rather than Object.clone.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Builds a fresh request bound to the given library instance, owning request manager and
     * context; GlideRequests.createRequest uses this form, passing its own inherited glide and
     * context fields.
     */
    public GlideRequest(
        @NonNull Glide glide,
        @NonNull RequestManager requestManager,
        @NonNull Class<TranscodeType> transcodeClass,
        @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Builds a request for another transcode class from an existing builder; j1 uses it to derive
     * a File request from this one, taking over whatever state the superclass constructor reads
     * from other.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> r0() {
        // Pattern shared by most overrides here: call the superclass method and cast its return to
        // GlideRequest<TranscodeType>. The generic argument is erased and goes unchecked, but the
        // class is checked at run time, so the cast throws ClassCastException if super returns an
        // object that is not a GlideRequest.
        return (GlideRequest<TranscodeType>) super.r0();
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> s0() {
        return (GlideRequest<TranscodeType>) super.s0();
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> v0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.v0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> S0(@NonNull Transformation<Bitmap>... transformations) {
        // Generic varargs, hence the unchecked suppression; the caller's array reference is handed
        // to super unchanged.
        return (GlideRequest<TranscodeType>) super.S0(transformations);
    }

    @Override
    @Deprecated
    @CheckResult
    @NonNull
    @SuppressWarnings({"unchecked", "deprecation"})
    public GlideRequest<TranscodeType> T0(@NonNull Transformation<Bitmap>... transformations) {
        // The deprecated base method is still overridden with deprecation warnings suppressed, so
        // existing callers of T0 also receive the typed builder.
        return (GlideRequest<TranscodeType>) super.T0(transformations);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> x0(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.x0(clazz, transformation);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> Q0(
        @NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.Q0(clazz, transformation);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> y0(int value) {
        return (GlideRequest<TranscodeType>) super.y0(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> z0(int width, int height) {
        return (GlideRequest<TranscodeType>) super.z0(width, height);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> A0(@DrawableRes int id) {
        return (GlideRequest<TranscodeType>) super.A0(id);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> B0(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.B0(drawable);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> C0(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.C0(priority);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> H0(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequest<TranscodeType>) super.H0(option, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> I0(@NonNull Key key) {
        return (GlideRequest<TranscodeType>) super.I0(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> J0(@FloatRange(from = 0.0, to = 1.0) float value) {
        // FloatRange is a lint hint only; this method does no bounds check, so for example 1.5
        // reaches super unchanged.
        return (GlideRequest<TranscodeType>) super.J0(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> K0(boolean value) {
        return (GlideRequest<TranscodeType>) super.K0(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> M0(@IntRange(from = 0) int value) {
        // The IntRange lower bound of 0 is not enforced here either; a negative value is passed
        // straight to super.
        return (GlideRequest<TranscodeType>) super.M0(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> L0(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.L0(theme);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> N0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.N0(transformation);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> U0(boolean value) {
        return (GlideRequest<TranscodeType>) super.U0(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> V0(boolean value) {
        return (GlideRequest<TranscodeType>) super.V0(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> s(@NonNull Class<?> clazz) {
        return (GlideRequest<TranscodeType>) super.s(clazz);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> t() {
        return (GlideRequest<TranscodeType>) super.t();
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> u(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.u(strategy);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> v() {
        return (GlideRequest<TranscodeType>) super.v();
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> w() {
        return (GlideRequest<TranscodeType>) super.w();
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> M1(
        @NonNull TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequest<TranscodeType>) super.M1(options);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder t1(@Nullable Bitmap bitmap) {
        // The base-typed model setters t1 to z1 forward to the typed g, c, p, m, i, n and load
        // below, and those call super.t1 to super.z1 directly. Calling super is what stops each
        // pair from recursing: if g called t1 instead, the two would call each other until the
        // stack overflowed.
        return g(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder u1(@Nullable Drawable drawable) {
        return c(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder v1(@Nullable Uri uri) {
        return p(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder w1(@Nullable File file) {
        return m(file);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder x1(@DrawableRes @Nullable @RawRes Integer id) {
        // Null is allowed here, and because this path only passes the Integer reference on to i
        // and then to super.x1, no unboxing takes place in this class.
        return i(id);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder y1(@Nullable Object model) {
        return n(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder z1(@Nullable String string) {
        return load(string);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> n0() {
        // Unlike the other overrides, the value super returns is discarded and this instance is
        // returned, so the result is this object even if super returned another.
        super.n0();

        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o0(boolean value) {
        return (GlideRequest<TranscodeType>) super.o0(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> p0() {
        return (GlideRequest<TranscodeType>) super.p0();
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> q0() {
        return (GlideRequest<TranscodeType>) super.q0();
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> x(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.x(strategy);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> y(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.y(format);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> z(@IntRange(from = 0, to = 100) int value) {
        // Lint-only range of 0 to 100; a value such as 150 passes through this method untouched.
        return (GlideRequest<TranscodeType>) super.z(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> A(@DrawableRes int id) {
        return (GlideRequest<TranscodeType>) super.A(id);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> B(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.B(drawable);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> C(@DrawableRes int id) {
        return (GlideRequest<TranscodeType>) super.C(id);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> D(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.D(drawable);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> E() {
        return (GlideRequest<TranscodeType>) super.E();
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> F(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.F(format);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> G(@IntRange(from = 0) long value) {
        return (GlideRequest<TranscodeType>) super.G(value);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions b(@NonNull BaseRequestOptions options) {
        // Routes the raw BaseRequestOptions overload into X0, so both entry points end in the same
        // typed super call.
        return X0(options);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> X0(@NonNull BaseRequestOptions<?> options) {
        // The raw options passed in from b are accepted here as BaseRequestOptions<?>; the result
        // is cast like the other chain methods.
        return (GlideRequest<TranscodeType>) super.X0(options);
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // Object.clone is never called. c1 declares no checked exception, so nothing in this body
        // throws the CloneNotSupportedException in the signature.
        return c1();
    }

    @Override
    @CheckResult
    public BaseRequestOptions k() {
        // Same copy path as clone, exposed under the options API's return type BaseRequestOptions.
        return c1();
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequest<TranscodeType> d() {
        return (GlideRequest<TranscodeType>) super.d();
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> I1(float value) {
        return (GlideRequest<TranscodeType>) super.I1(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public GlideRequest<TranscodeType> h1(@Nullable RequestBuilder<TranscodeType> builder) {
        return (GlideRequest<TranscodeType>) super.h1(builder);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> J1(@Nullable RequestBuilder<TranscodeType> builder) {
        return (GlideRequest<TranscodeType>) super.J1(builder);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> i1(Object object) {
        return (GlideRequest<TranscodeType>) super.i1(object);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> K1(
        @Nullable List<RequestBuilder<TranscodeType>> list) {
        // A null list is allowed by the annotation and is forwarded to super as it is.
        return (GlideRequest<TranscodeType>) super.K1(list);
    }

    @SafeVarargs
    @SuppressWarnings({"unchecked", "varargs"})
    @Override
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> L1(
        @Nullable RequestBuilder<TranscodeType>... builders) {
        return (GlideRequest<TranscodeType>) super.L1(builders);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> f() {
        return (GlideRequest<TranscodeType>) super.f();
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> e() {
        return (GlideRequest<TranscodeType>) super.e();
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> h() {
        return (GlideRequest<TranscodeType>) super.h();
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    public GlideRequest<TranscodeType> c1() {
        // The typed copy behind both clone and k; if super.c1 returned anything but a
        // GlideRequest, all three would fail with ClassCastException.
        return (GlideRequest<TranscodeType>) super.c1();
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> W0(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.W0(requestListener);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> s1(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.s1(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> j1() {
        // Returns a new GlideRequest<File> built from this request, not this instance, and then
        // applies the static RequestBuilder.yh options to it through the typed X0. Further
        // chaining on the result therefore acts on the new object.
        return new GlideRequest<>(File.class, this).X0(RequestBuilder.yh);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> g(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.t1(bitmap);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> c(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.u1(drawable);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> p(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.v1(uri);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> m(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.w1(file);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> i(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Integer rather than int so that null can be passed; the DrawableRes and RawRes
        // annotations together allow either kind of resource id.
        return (GlideRequest<TranscodeType>) super.x1(resourceId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> n(@Nullable Object model) {
        // Any model type is accepted; the cast applies to the returned builder and says nothing
        // about the model.
        return (GlideRequest<TranscodeType>) super.y1(model);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        // Reached both directly and from z1; it calls super.z1, which keeps the pair from looping.
        return (GlideRequest<TranscodeType>) super.z1(string);
    }

    @Deprecated
    @CheckResult
    public Object l(@Nullable URL url) {
        // Declared to return Object rather than a builder, so a caller must cast before chaining;
        // the value is still the typed builder that A1 produces.
        return A1(url);
    }

    @Override
    @Deprecated
    @SuppressWarnings("unchecked")
    @CheckResult
    public GlideRequest<TranscodeType> A1(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.A1(url);
    }

    @CheckResult
    @NonNull
    public Object q(@Nullable byte[] model) {
        // Same Object-typed pattern as l, here for byte arrays, with B1 doing the typed work.
        return B1(model);
    }

    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> B1(@Nullable byte[] model) {
        // A null array is allowed by the annotation and is forwarded to super unchanged.
        return (GlideRequest<TranscodeType>) super.B1(model);
    }
}
