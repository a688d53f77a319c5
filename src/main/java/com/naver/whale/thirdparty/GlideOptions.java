/*
 * Builds and chains image-request option objects on top of RequestOptions so that every named
 * setter hands back a GlideOptions. Plain static factories create a fresh instance and apply one
 * setting. The *Locked factories build an instance once, run it through lockOptions, and keep it
 * in a public static field for reuse. Each override of a short-named superclass method forwards to
 * a named method that calls the superclass method of that same name, so a call through a
 * BaseRequestOptions reference ends in the same superclass code as a call on GlideOptions. The
 * casts require the superclass to return a GlideOptions; any other runtime type throws
 * ClassCastException.
 */
package com.naver.whale.thirdparty;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Final, so no subclass can alter the override-to-named-method pairs below. The clone override at
 * the end copies through cloneOptions and never calls Object.clone.
 */
public final class GlideOptions extends RequestOptions implements Cloneable{
    /**
     * Caches filled on demand by the matching *Locked factories, where null means not built yet.
     * The fields are public and not final, so outside code can replace them. Setting one back to
     * null makes the next factory call build a new instance.
     */
    public static GlideOptions dontAnimateOptions;
    public static GlideOptions optionalCenterCropOptions;
    public static GlideOptions autoCloneOptions;
    public static GlideOptions fitCenterOptions;
    public static GlideOptions centerInsideOptions;
    public static GlideOptions centerCropOptions;

    @CheckResult
    @NonNull
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation){
        // Each non-cached factory such as this one makes a new instance per call, so two calls
        // never share an object. The transformation goes through setTransformation and from there
        // to super.N0.
        return new GlideOptions().setTransformation(transformation);
    }

    @CheckResult
    @NonNull
    public static GlideOptions priorityOf(@NonNull Priority priority){
        return new GlideOptions().setPriority(priority);
    }

    @CheckResult
    @NonNull
    public static GlideOptions autoCloneLocked(){
        // The first call builds and stores the instance, and later calls skip this branch. For
        // example, two calls to autoCloneLocked return references that compare equal with ==. The
        // stored value is what lockOptions returns, not the object made by the constructor.
        if (GlideOptions.autoCloneOptions == null) {
            GlideOptions.autoCloneOptions = new GlideOptions().autoClone().lockOptions();
        }

        return GlideOptions.autoCloneOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions optionalCenterCropLocked(){
        // Same lazy pattern as autoCloneLocked: optionalCenterCrop runs first, lockOptions runs
        // last, and the result of lockOptions is cached in optionalCenterCropOptions.
        if (GlideOptions.optionalCenterCropOptions == null) {
            GlideOptions.optionalCenterCropOptions = new GlideOptions().optionalCenterCrop().lockOptions();
        }

        return GlideOptions.optionalCenterCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions signatureOf(@NonNull Key key){
        // The key goes unchanged through setKey to super.I0.
        return new GlideOptions().setKey(key);
    }

    @CheckResult
    @NonNull
    public static GlideOptions fitCenterLocked(){
        // The return reads the field again, so any value placed there by outside code is what
        // callers receive.
        if (GlideOptions.fitCenterOptions == null) {
            GlideOptions.fitCenterOptions = new GlideOptions().fitCenter().lockOptions();
        }
        return GlideOptions.fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOf(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier
    ) {
        // The 0.0 to 1.0 range is only an annotation checked by lint; nothing here tests it at run
        // time, so a value such as 2.5f reaches super.J0 unchanged.
        return new GlideOptions().setSizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static GlideOptions classOf(@NonNull Class<?> resourceClass){
          // Any Class object is accepted, and it is passed to super.s through setResourceClass.
          return new GlideOptions().setResourceClass(resourceClass);
    }

    @CheckResult
    @NonNull
    public static GlideOptions entryCompressedOf(boolean useEntryCompression){
        // The boolean is passed unchanged through setFlag to super.K0.
        return new GlideOptions().setFlag(useEntryCompression);
    }

    @CheckResult
    @NonNull
    public static GlideOptions strategyOf(@NonNull DiskCacheStrategy strategy){
        // Overloaded with the DownsampleStrategy version below, and the compile-time argument type
        // picks the overload. An uncast null argument does not compile, because both overloads
        // accept it and neither parameter type is more specific.
        return new GlideOptions().setDiskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(@IntRange(from = 0) int overrideHeight){
        // This one-argument form passes a single size to setOverrideSize and super.M0. The
        // two-argument overrideOf further down sends width and height separately through
        // setOverride to super.z0.
        return new GlideOptions().setOverrideSize(overrideHeight);
    }

    @CheckResult
    @NonNull
    public static GlideOptions strategyOf(@NonNull DownsampleStrategy strategy){
        // Goes through setDownsample to super.x, a separate path from the DiskCacheStrategy
        // overload above.
        return new GlideOptions().setDownsample(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions formatOf(@NonNull Bitmap.CompressFormat format){
        // Overloaded with the DecodeFormat version further down. That one goes through setFormat
        // to super.F, while this one goes through setCompressFormat to super.y.
        return new GlideOptions().setCompressFormat(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeQualityOf(@IntRange(from = 0L, to = 100L) int encodeQuality){
        // The 0 to 100 bound is only annotated, so a value such as 150 reaches super.z without
        // being checked here.
        return new GlideOptions().setQuality(encodeQuality);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@DrawableRes int id){
        // A call placeholderOf(null) resolves to the Drawable overload below, because an int
        // parameter cannot take null. An int literal resolves here.
        return new GlideOptions().placeholder(id);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@Nullable Drawable placeholderDrawable){
        return new GlideOptions().placeholderDrawable(placeholderDrawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions dontAnimateLocked(){
        if (GlideOptions.dontAnimateOptions == null) {
            // This cache is built with setDontAnimate, which calls super.E, not with dontAnimate,
            // which calls super.q0. The two named methods reach different superclass methods.
            GlideOptions.dontAnimateOptions = new GlideOptions().setDontAnimate().lockOptions();
        }
        return GlideOptions.dontAnimateOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions formatOf(@NonNull DecodeFormat decodeFormat){
        // Routes through setFormat to super.F.
        return new GlideOptions().setFormat(decodeFormat);
    }

    @CheckResult
    @NonNull
    public static GlideOptions frameOf(@IntRange(from = 0L) long frameTimeMicros){
        // The microsecond value is passed through setTimeout to super.G. The from = 0 bound is not
        // checked at run time.
        return new GlideOptions().setTimeout(frameTimeMicros);
    }

    @CheckResult
    @NonNull
    public static GlideOptions centerCropLocked(){
        // Cached in centerCropOptions with the same null check, and centerCrop runs before
        // lockOptions.
        if (GlideOptions.centerCropOptions == null) {
            GlideOptions.centerCropOptions = new GlideOptions().centerCrop().lockOptions();
        }
        return GlideOptions.centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions centerInsideLocked(){
        if (GlideOptions.centerInsideOptions == null) {
            // Cached in centerInsideOptions in the same way, with centerInside applied before
            // lockOptions.
            GlideOptions.centerInsideOptions = new GlideOptions().centerInside().lockOptions();
        }
        return GlideOptions.centerInsideOptions;
    }

    @CheckResult
    @NonNull
    public static <T> GlideOptions optionOf(@NonNull Option<T> option, @NonNull T optionValue){
        // The shared type parameter ties the value to the option. An Option<Integer> paired with a
        // String fails to compile instead of failing later.
        return new GlideOptions().setOption(option, optionValue);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorOf(int id){
        // Two int-based error paths exist. errorOf(int) goes through setError to super.y0, while
        // errorResourceOf goes through setErrorResource to super.A0.
        return new GlideOptions().setError(id);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(int width,int height){
        // Width and height travel separately, unlike the one-argument overrideOf above.
        return new GlideOptions().setOverride(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorResourceOf(@DrawableRes int id) {
        return new GlideOptions().setErrorResource(id);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@Nullable Drawable drawable) {
         // A call errorOf(null) resolves here, because the int overload cannot take null. This
         // path uses setErrorDrawable and super.B0, while errorDrawable uses super.D.
         return new GlideOptions().setErrorDrawable(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions A(@DrawableRes int placeholderId) {
        // Forwards to placeholder, which calls super.A, so super.A runs once and its result comes
        // back cast to GlideOptions.
        return placeholder(placeholderId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions A0(@DrawableRes int errorId) {
        // Forwards to setErrorResource, which calls super.A0.
        return setErrorResource(errorId);
    }

    @CheckResult
    @NonNull
    public GlideOptions setPriority(@NonNull Priority priority){
        // The cast keeps the subclass type so chained calls can reach the named methods, and it
        // requires super.C0 to return a GlideOptions instance.
        return ((GlideOptions)super.C0(priority));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions B(@Nullable Drawable placeholderDrawable) {
        // Forwards to placeholderDrawable and from there to super.B. A null drawable passes
        // through unchanged.
        return placeholderDrawable(placeholderDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions B0(@Nullable Drawable errorDrawable) {
        return setErrorDrawable(errorDrawable);
    }

    @CheckResult
    @NonNull
    public GlideOptions autoClone(){
        // Returns super.e's result cast, and the e override below routes back here.
        return ((GlideOptions)super.e());
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions C(@DrawableRes int errorResourceId) {
        return errorResource(errorResourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions C0(@NonNull Priority priority) {
        // A call through a BaseRequestOptions reference lands here and ends in super.C0 through
        // setPriority.
        return setPriority(priority);
    }

    @CheckResult
    @NonNull
    public <Y> GlideOptions setOption(@NonNull Option<Y> option,@NonNull Y optionValue){
        // The generic Y keeps the option and its value matched for direct callers.
        return ((GlideOptions)super.H0(option, optionValue));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions D(@Nullable Drawable errorDrawable) {
        return errorDrawable(errorDrawable);
    }

    @CheckResult
    @NonNull
    public GlideOptions optionalCenterCrop(){
        // Calls super.f, and the f override routes here.
        return ((GlideOptions)super.f());
    }

    @CheckResult
    @NonNull
    public GlideOptions setKey(@NonNull Key signatureKey){
        return ((GlideOptions)super.I0(signatureKey));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions E() {
        // Forwards to setDontAnimate and super.E, not to dontAnimate.
        return setDontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions F(@NonNull DecodeFormat format) {
        return setFormat(format);
    }

    @CheckResult
    @NonNull
    public GlideOptions fitCenter(){
        // Calls super.h, and the h override routes back here.
        return ((GlideOptions)super.h());
    }

    @CheckResult
    @NonNull
    public GlideOptions setSizeMultiplier(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier){
        // Like sizeMultiplierOf, this method does not check the float range at run time.
        return ((GlideOptions)super.J0(sizeMultiplier));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions G(@IntRange(from = 0L) long frameTimeMicros) {
        return setTimeout(frameTimeMicros);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions H0(@NonNull Option option, @NonNull Object optionValue) {
        // The raw Option and Object reach the generic setOption through an unchecked conversion,
        // so on this path the compiler does not match the value type to the option type, unlike
        // optionOf.
        return setOption(option, optionValue);
    }

    @CheckResult
    public GlideOptions cloneOptions(){
        // Both clone and the k override route here, so every copy made through this class comes
        // from super.k.
        return ((GlideOptions)super.k());
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions I0(@NonNull Key signatureKey) {
        return setKey(signatureKey);
    }

    @CheckResult
    @NonNull
    public GlideOptions setResourceClass(@NonNull Class<?> resourceClass){
        return ((GlideOptions)super.s(resourceClass));
    }

    @CheckResult
    @NonNull
    public GlideOptions setFlag(boolean flag){
        // Passed unchanged to super.K0, and the K0 override below routes back here.
        return ((GlideOptions)super.K0(flag));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions J0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return setSizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions K0(boolean flag) {
        return setFlag(flag);
    }

    @CheckResult
    @NonNull
    public GlideOptions circleCrop(){
        // Calls super.t, and the t override routes here.
        return ((GlideOptions)super.t());
    }

    @CheckResult
    @NonNull
    public GlideOptions setTheme(@Nullable Resources.Theme theme){
        // A nullable theme is passed to super.L0 without a null check.
        return ((GlideOptions)super.L0(theme));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions L0(@Nullable Resources.Theme theme) {
        return setTheme(theme);
    }

    @CheckResult
    @NonNull
    public GlideOptions setDiskCacheStrategy(@NonNull DiskCacheStrategy strategy){
        // Calls super.u, and the u override below routes back here.
        return ((GlideOptions)super.u(strategy));
    }

    @CheckResult
    @NonNull
    public GlideOptions setOverrideSize(@IntRange(from = 0) int overrideSize){
        // Calls super.M0 with the single size.
        return ((GlideOptions)super.M0(overrideSize));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions M0(@IntRange(from = 0) int overrideSize) {
        return setOverrideSize(overrideSize);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions N0(@NonNull Transformation transformation) {
        return setTransformation(transformation);
    }

    @CheckResult
    @NonNull
    public GlideOptions centerCrop(){
        return ((GlideOptions)super.v());
    }

    @CheckResult
    @NonNull
    public GlideOptions setTransformation(@NonNull Transformation<Bitmap> transformation) {
        // Restricted to Bitmap transformations. setTransformationOf takes a transformation for any
        // resource class.
        return ((GlideOptions) super.N0(transformation));
    }

    @CheckResult
    @NonNull
    public GlideOptions centerInside(){
        return ((GlideOptions)super.w());
    }

    @CheckResult
    @NonNull
    public <Y> GlideOptions setTransformationOf(
            @NonNull Class<Y> resourceClass,
            @NonNull Transformation<Y> transformation) {
        // The type parameter Y ties the resource class to the transformation, and the pair reaches
        // super.Q0.
        return ((GlideOptions) super.Q0(resourceClass, transformation));
    }

    @CheckResult
    @NonNull
    public GlideOptions setDownsample(@NonNull DownsampleStrategy strategy){
        return ((GlideOptions)super.x(strategy));
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions setTransformations(@NonNull Transformation<Bitmap>... transformations){
        return ((GlideOptions)super.S0(transformations));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions Q0(
            @NonNull Class resourceClass,
            @NonNull Transformation transformation
    ) {
        return setTransformationOf(resourceClass, transformation);
    }

    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions setTransformationsDeprecated(@NonNull Transformation<Bitmap>... transformations){
        // This deprecated variant passes the array to super.T0 instead of super.S0.
        return ((GlideOptions)super.T0(transformations));
    }

    @CheckResult
    @NonNull
    public GlideOptions setCompressFormat(@NonNull Bitmap.CompressFormat format){
        return ((GlideOptions)super.y(format));
    }

    @CheckResult
    @NonNull
    public GlideOptions setFlagTwo(boolean flag){
        return ((GlideOptions)super.U0(flag));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions S0(@NonNull Transformation[] transformations) {
        // The raw array reaches the generic varargs method through an unchecked conversion, and
        // its element types are not checked here.
        return setTransformations(transformations);
    }

    @CheckResult
    @NonNull
    public GlideOptions setFlagThree(boolean flag){
        return ((GlideOptions)super.V0(flag));
    }

    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public BaseRequestOptions T0(@NonNull Transformation[] transformations) {
        // Routes to the deprecated varargs method, so a call through the base type also reaches
        // super.T0.
        return setTransformationsDeprecated(transformations);
    }

    @CheckResult
    @NonNull
    public GlideOptions setQuality(@IntRange(from = 0L, to = 100L) int encodeQuality){
        return ((GlideOptions)super.z(encodeQuality));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions U0(boolean flag) {
        // setFlagTwo sends the flag to super.U0, and setFlagThree below sends it to super.V0. The
        // two flags reach different superclass methods.
        return setFlagTwo(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions V0(boolean flag) {
        return setFlagThree(flag);
    }

    @CheckResult
    @NonNull
    public GlideOptions placeholder(@DrawableRes int resourceId){
        // Calls super.A, and the A override at the top of the instance methods routes here.
        return ((GlideOptions)super.A(resourceId));
    }

    @CheckResult
    @NonNull
    public GlideOptions placeholderDrawable(@Nullable Drawable placeholderDrawable){
        return ((GlideOptions)super.B(placeholderDrawable));
    }

    @CheckResult
    @NonNull
    public GlideOptions errorResource(@DrawableRes int errorResourceId){
        return ((GlideOptions)super.C(errorResourceId));
    }
    @CheckResult
    @NonNull
    public GlideOptions errorDrawable(@Nullable Drawable errorDrawable){
        return ((GlideOptions)super.D(errorDrawable));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions b(@NonNull BaseRequestOptions other) {
        // Forwards to applyOptions, which merges through super.b.
        return applyOptions(other);
    }

    @CheckResult
    @NonNull
    public GlideOptions setDontAnimate(){
        return ((GlideOptions)super.E());
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
          // The CloneNotSupportedException clause matches Object.clone's signature. cloneOptions
          // declares no checked exception, so this body cannot throw it.
          return cloneOptions();
    }

    @Override
    @NonNull
    public BaseRequestOptions d() {
          // Returns lockOptions' result, which is super.d's value cast, not necessarily this
          // object.
          return lockOptions();
    }

    @CheckResult
    @NonNull
    public GlideOptions setFormat(@NonNull DecodeFormat format){
        return ((GlideOptions)super.F(format));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions e() {
          // Forwards to autoClone, so this path also ends in super.e.
          return autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions f() {
           return optionalCenterCrop();
    }

    @CheckResult
    @NonNull
    public GlideOptions setTimeout(@IntRange(from = 0L) long frameTimeMiciros){
        // Calls super.G with the microsecond value.
        return ((GlideOptions)super.G(frameTimeMiciros));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions h() {
              return fitCenter();
    }

    @Override
    @CheckResult
    public BaseRequestOptions k() {
               // Shares cloneOptions with clone, so both copying paths match.
               return cloneOptions();
    }

    @CheckResult
    @NonNull
    public GlideOptions setSkipMemoryCache(boolean skipToMemoryCache){
        // The boolean is passed unchanged to super.o0.
        return ((GlideOptions)super.o0(skipToMemoryCache));
    }

    @CheckResult
    @NonNull
    public GlideOptions disallowHardwareConfig(){
        return ((GlideOptions)super.p0());
    }

    @CheckResult
    @NonNull
    public GlideOptions dontAnimate(){
        // This method calls super.q0, while setDontAnimate calls super.E.
        return ((GlideOptions)super.q0());
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions o0(boolean donSkipInMemoryCache) {
        // The parameter is passed straight through to setSkipMemoryCache and then to super.o0.
        return setSkipMemoryCache(donSkipInMemoryCache);
    }

    @CheckResult
    @NonNull
    public GlideOptions dontTransform(){
        return ((GlideOptions)super.r0());
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions p0() {
        return disallowHardwareConfig();
    }

    @CheckResult
    @NonNull
    public GlideOptions onlyRetrieveFromCache(){
        // Calls super.s0, and the s0 override below routes back here.
        return ((GlideOptions) super.s0());
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions q0() {
        return dontAnimate();
    }

    @CheckResult
    @NonNull
    public GlideOptions setCenterTransform(@NonNull Transformation<Bitmap> transformation){
        // Restricted to Bitmap transformations and passed to super.v0.
        return ((GlideOptions)super.v0(transformation));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions r0() {
        return dontTransform();
    }

    @CheckResult
    @NonNull
    public <Y> GlideOptions setTransformationSingle(
            @NonNull Class<Y> resourceClass,
            @NonNull Transformation<Y> transformation
    ) {
        // Same class and transformation pair as setTransformationOf, but it reaches super.x0
        // instead of super.Q0.
        return ((GlideOptions)super.x0(resourceClass, transformation));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions s(@NonNull Class resourceClass) {
         return setResourceClass(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions s0() {
        return onlyRetrieveFromCache();
    }

    @CheckResult
    @NonNull
    public GlideOptions setError(int errorId){
        // Calls super.y0, which is separate from setErrorResource's super.A0.
        return ((GlideOptions)super.y0(errorId));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions t() {
        return circleCrop();
    }

    @CheckResult
    @NonNull
    public GlideOptions setOverride(int width,int height){
        // Width and height go to super.z0 in that order.
        return ((GlideOptions)super.z0(width, height));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions u(@NonNull DiskCacheStrategy strategy) {
        return setDiskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions v() {
        return centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions v0(@NonNull Transformation transformation) {
        return setCenterTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions w() {
        return centerInside();
    }

    @CheckResult
    @NonNull
    public GlideOptions setErrorResource(@DrawableRes int errorId){
        // The A0 override and the errorResourceOf factory both route here.
        return ((GlideOptions)super.A0(errorId));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions x(@NonNull DownsampleStrategy strategy) {
        return setDownsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions x0(@NonNull Class resourceClass, @NonNull Transformation transformation) {
        return setTransformationSingle(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    public GlideOptions setErrorDrawable(@Nullable Drawable drawable){
        // The nullable drawable goes to super.B0.
        return ((GlideOptions)super.B0(drawable));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions y(@NonNull Bitmap.CompressFormat format) {
        return setCompressFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions y0(int errorId) {
        return setError(errorId);
    }

    @CheckResult
    @NonNull
    public GlideOptions applyOptions(@NonNull BaseRequestOptions<?> other){
        // Accepts any BaseRequestOptions, not only a GlideOptions. The argument is passed to
        // super.b and the result is cast back.
        return ((GlideOptions)super.b(other));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions z(@IntRange(from = 0L, to = 100L) int encodeQuality) {
        return setQuality(encodeQuality);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions z0(int width, int height) {
        // Forwards to setOverride and then to super.z0.
        return setOverride(width, height);
    }

    @NonNull
    public GlideOptions lockOptions(){
        // Returns super.d's value cast to GlideOptions, which need not be the receiver. The
        // *Locked factories cache this returned value.
        return ((GlideOptions)super.d());
    }

    @NonNull
    public GlideOptions lockInstance(){
        // The result of super.n0 is discarded, and the method always returns the receiver.
        super.n0();
        return this;
    }

    @Override
    @NonNull
    public BaseRequestOptions n0() {
        // Returns this after lockInstance, so n0 on this class always yields the receiver,
        // whatever super.n0 returns.
        lockInstance();return this;
    }
}
