/*
 * Builds Media3 HTTP data source factories, choosing between a Cronet-backed factory and a
 * DefaultHttpDataSource factory and wrapping the choice in CookieHttpDataSource.Factory.
 * createDataSourceFactory configures the default factory and, when resetTimeoutOnRedirects is set,
 * asks cronetDataSourceFactoryOf to try Cronet with that default as its fallback. getCronetEngine
 * builds the Cronet engine lazily and caches it in cronetEngine, with lock guarding the build so
 * concurrent callers share one engine. getFactoryName reports which kind of factory a built one
 * wraps.
 */
package com.naver.zentemex.player.upstream;

import android.content.Context;

import com.naver.zentemex.logger.Logger;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;
import com.naver.zentemex.media3.datasource.cronet.CronetDataSource;
import com.naver.zentemex.media3.datasource.cronet.CronetUtil;
import com.naver.zentemex.player.ZenteMex;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Result;
import kotlin.ResultKt;

import org.chromium.net.CronetEngine;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HttpDataSourceKt {

@NotNull
public static final String TAG = "HttpDataSourceFactory";

/**
 * Null until the first non-null build. It is volatile so that a thread reading it outside lock
 * sees an engine that another thread published.
 */
@Nullable
public static volatile CronetEngine cronetEngine = null;

@NotNull
public static final String CRONET_FACTORY_NAME = "CronetDataSource.Factory";
@NotNull
public static final String DEFAULT_FACTORY_NAME = "DefaultHttpDataSource.Factory";

/**
 * Monitor guarding the build in getCronetEngine, so two threads that both find the cache empty do
 * not each build an engine. It is set once in the static initializer.
 */
@NotNull
public static final Object lock;

/**
 * Attempt creating a cronet-based {@link HttpDataSource.Factory} if cronet is available. Otherwise the given
 * {@code fallbackFactory} is returned.
 *
 * @param context an Android {@link Context}
 * @param executor an {@link Executor} used to make requests for the new DataSource.
 * @param listener an optional {@link TransferListener}
 * @param connectTimeoutMs an optional connection timeout (in milliseconds).
 * @param readTimeoutMs an optional read timeout (in milliseconds).
 * @param resetTimeoutOnRedirects an optional {@code resetTimeoutOnRedirects}.
 * @param userAgent an optional {@code userAgent}.
 * @param fallbackFactory fallback factory, it's returned if cronet is unavailable.
 */
public static final HttpDataSource.Factory cronetDataSourceFactoryOf(final Context context,
                                                                     final Executor executor,
                                                                     final TransferListener listener,
                                                                     final int connectTimeoutMs,
                                                                     final int readTimeoutMs,
                                                                     final boolean resetTimeoutOnRedirects,
                                                                     final String userAgent,
                                                                     final HttpDataSource.Factory fallbackFactory) {
    // result holds either the engine or the Throwable thrown while building it, so a failed build
    // is logged and falls back instead of propagating.
    Object result;
    try {
        result = getCronetEngine(context);
    } catch (Throwable t) {
        result = t;
    }
    final Throwable e;
    if ((e = (result instanceof Throwable ? (Throwable) result : null)) != null) {
        Logger.error(TAG, (("cronetDataSourceFactoryOf: build cronet engine failed! e=" + e)));
    }
    // A null engine, whether from a thrown failure or returned by getCronetEngine, also selects
    // fallbackFactory, but only a thrown failure is logged.
    final CronetEngine cronetEngine = (CronetEngine) ((result instanceof Throwable) ? null : result);
    if ((cronetEngine != null)) {
        final CronetDataSource.Factory factory;
        // Each argument is copied onto the Cronet factory. The fallback is returned exactly as
        // given, with none of these settings applied to it.
        factory = new CronetDataSource.Factory(cronetEngine, executor);
        factory.setConnectionTimeoutMs(connectTimeoutMs);
        factory.setReadTimeoutMs(readTimeoutMs);
        factory.setResetTimeoutOnRedirects(resetTimeoutOnRedirects);
        factory.setUserAgent(userAgent);
        factory.setTransferListener(listener);
        return factory;
    }
    return fallbackFactory;
}

/**
 * Lazily build and cache a {@link CronetEngine}.
 *
 * @param context an android context.
 */
public static final CronetEngine getCronetEngine(final Context context) {
    // Double-checked locking. The first volatile read skips the lock once an engine exists, and
    // the second read inside lock picks up an engine built by a thread that held the lock first.
    final CronetEngine engine = cronetEngine;
    if ((engine == null)) {
        final CronetEngine lockedEngine;
        synchronized (lock) {
            lockedEngine = cronetEngine;
            if ((lockedEngine == null)) {
                final CronetEngine createdEngine;
                // The new engine is stored before returning, so later calls get the same instance.
                // If buildCronetEngine yields null, the cache stays null and the next call builds
                // again.
                cronetEngine = (createdEngine = CronetUtil.buildCronetEngine(context));
                return createdEngine;
            }
        }
        return lockedEngine;
    }
    return engine;
}

@NotNull
public static final String getFactoryName(@NotNull final HttpDataSource.Factory factory) {
    // Unwraps exactly one CookieHttpDataSource.Factory layer. A cookie wrapper around a Cronet
    // factory reports the Cronet name; anything that is not a CronetDataSource.Factory after that
    // single unwrap reports the default name.
    HttpDataSource.Factory baseFactory;
    if ((factory instanceof CookieHttpDataSource.Factory)) {
        baseFactory = ((CookieHttpDataSource.Factory) factory).getDelegate();
    } else {
        baseFactory = factory;
    }
    return ((baseFactory instanceof CronetDataSource.Factory)) ? "CronetDataSource.Factory" : "DefaultHttpDataSource.Factory";
}

@NotNull
public static final HttpDataSource.Factory createDataSourceFactory(@NotNull final Context context,
                                                                   @NotNull final String userAgent,
                                                                   @Nullable final TransferListener listener,
                                                                   final int connectTimeoutMs,
                                                                   final int readTimeoutMs,
                                                                   final boolean resetTimeoutOnRedirects) {
    final DefaultHttpDataSource.Factory cookieHttpDataSourceFactory;
    // One DefaultHttpDataSource.Factory instance serves both as the fallback for the Cronet
    // attempt and as the base used when Cronet is not attempted, so the settings below reach the
    // default on either path.
    final HttpDataSource.Factory fallbackFactory, baseFactory = (fallbackFactory = (cookieHttpDataSourceFactory = new DefaultHttpDataSource.Factory()));
    cookieHttpDataSourceFactory.setUserAgent(userAgent);
    cookieHttpDataSourceFactory.setTransferListener(listener);
    cookieHttpDataSourceFactory.setConnectTimeoutMs(connectTimeoutMs);
    cookieHttpDataSourceFactory.setReadTimeoutMs(readTimeoutMs);
    cookieHttpDataSourceFactory.setAllowCrossProtocolRedirects(true);
    // Cronet is attempted only when resetTimeoutOnRedirects is true, and each such call creates a
    // new single-thread executor. Either way the result is wrapped in
    // CookieHttpDataSource.Factory, which getFactoryName unwraps.
    return new CookieHttpDataSource.Factory(resetTimeoutOnRedirects ? cronetDataSourceFactoryOf(context, Executors.newSingleThreadExecutor(), listener, connectTimeoutMs, readTimeoutMs, false, userAgent, fallbackFactory) : baseFactory);
}

    public static /* synthetic */ HttpDataSource.Factory createDataSourceFactoryWithDefaults(Context context,
                                                                                            String userAgent,
                                                                                            TransferListener listener,
                                                                                            int connectTimeoutMs,
                                                                                            int readTimeoutMs,
                                                                                            boolean resetTimeoutOnRedirects,
                                                                                            int mask, Object ignored) {
    // Each bit of mask replaces one argument with its default, whatever was passed: 1 context, 2
    // userAgent, 4 listener, 8 connect timeout, 16 read timeout, 32 resetTimeoutOnRedirects. For
    // example, mask 24 keeps the other arguments and sets both timeouts to 8000 ms.
    if ((mask & 1) != 0) {
        // The context and user agent defaults are read from ZenteMex's global config at call
        // time.
        context = ZenteMex.Companion.getConfig().getApplication().getApplicationContext();
    }
    if ((mask & 2) != 0) {
        userAgent = ZenteMex.Companion.getConfig().getUserAgent();
    }
    if ((mask & 4) != 0) {
        listener = null;
    }
    if ((mask & 8) != 0) {
        connectTimeoutMs = 8000;
    }
    if ((mask & 16) != 0) {
        readTimeoutMs = 8000;
    }
    if ((mask & 32) != 0) {
        // A default of false sends createDataSourceFactory down the default-factory path rather
        // than trying Cronet.
        resetTimeoutOnRedirects = false;
    }
    return createDataSourceFactory(context, userAgent, listener, connectTimeoutMs, readTimeoutMs, resetTimeoutOnRedirects);
}

static {
    final Object obj;
    lock = (obj = new Object());
}
}
