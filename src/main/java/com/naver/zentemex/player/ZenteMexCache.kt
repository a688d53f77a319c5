/*
 * Keeps one process-wide media cache and a preloader that fetches the opening bytes of media into
 * it. The cache is built lazily by getOrCreateCache, or rebuilt by install, under a directory that
 * is resolved once and then remembered. Loading a Media picks a stream, wraps its data source in
 * the cache and hands a download job to the preloader. Loading a Source first resolves it to Media
 * asynchronously and tracks that work by source id, so cancel can stop both the lookup and the
 * download. Preloading is held by two separate gates: an app-level pause flag, and a counter
 * raised by DefaultLoadControl instances while their player loads or buffers.
 */
package com.naver.zentemex.player

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.naver.exoplayer.preloader.CacheKeys
import com.naver.exoplayer.preloader.PreLoader
import com.naver.zentemex.Feature
import com.naver.zentemex.Media
import com.naver.zentemex.Source
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import com.naver.zentemex.player.upstream.DataSourcesKt
import com.naver.zentemex.utils.TaggedCompositeDisposable
import com.naver.zentemex.utils.singleIoToMain

import io.reactivex.disposables.Disposable

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * @suppress
 */
object ZenteMexCache {
  /**
   * clear deletes every file in the cache directory except those whose names end with this suffix.
   */
  const val UID_SUFFIX: String = ".uid"

  /**
   * 100 MiB overall limit, passed to the cache as its maximum size.
   */
  const val DEFAULT_MAX_CACHE_SIZE = 1024L * 1024 * 100
  /**
   * 20 MiB, passed to the cache as the eviction threshold for each piece of content.
   */
  const val DEFAULT_MAX_CACHE_SIZE_PER_CONTENT = 1024L * 1024 * 20
  /**
   * 2 MiB, used as the maximum fragment size by createDataSourceFactory.
   */
  const val DEFAULT_MAX_CACHE_FILE_SIZE = 1024L * 1024 * 2

  @JvmStatic
  var cacheDir: File? = null
  @Volatile
  var cache: Cache? = null

  /**
   * Bytes preloaded per load by default, scaled inversely with the default playback speed: 750000
   * at speed 1.0, 375000 at speed 2.0. The value is read once, when the object is initialized.
   */
  val defaultChunkSize: Long = (750000f / PlaybackParams.defaultSpeed).toLong()

  @JvmStatic
  var maxCacheSize = DEFAULT_MAX_CACHE_SIZE
  @JvmStatic
  var maxCacheSizePerContent = DEFAULT_MAX_CACHE_SIZE_PER_CONTENT
  @JvmStatic
  var maxCacheFileSize = DEFAULT_MAX_CACHE_FILE_SIZE

  private val preLoader = PreLoader()
  private val disposables = TaggedCompositeDisposable()
  /**
   * Set by the app through pause and resume, separately from the counter of loading players below.
   */
  private val paused = AtomicBoolean(false)
  /**
   * Number of DefaultLoadControl instances currently loading; the preloader stays paused while
   * this is above zero.
   */
  private val pauseCount = AtomicInteger(0)

  @JvmStatic
  fun install(
    context: Context,
    cacheDir: File? = null,
    maxCacheSize: Long = DEFAULT_MAX_CACHE_SIZE,
    maxCacheSizePerContent: Long = DEFAULT_MAX_CACHE_SIZE_PER_CONTENT,
    maxCacheFileSize: Long = DEFAULT_MAX_CACHE_FILE_SIZE,
    onInitialized: (() -> Unit)? = null) {
    // The old cache is released and cleared so that getOrCreateCache builds a fresh one with the
    // new directory and limits.
    cache?.release()
    cache = null
    ZenteMexCache.cacheDir = cacheDir
    ZenteMexCache.maxCacheSize = maxCacheSize
    ZenteMexCache.maxCacheSizePerContent = maxCacheSizePerContent
    ZenteMexCache.maxCacheFileSize = maxCacheFileSize

    getOrCreateCache(context, onInitialized)
  }

  @JvmStatic
  fun resume() {
    // The preloader restarts only when the app had paused it and no player currently holds a
    // pause.
    if (paused.getAndSet(false) && pauseCount.get() == 0) {
      preLoader.resume()
    }
  }

  @JvmStatic
  fun pause() {
    // getAndSet makes repeated pause calls pause the preloader only once.
    if (!paused.getAndSet(true)) {
      preLoader.pause()
    }
  }

  @JvmStatic
  @Synchronized
  fun isCached(contentId: String): Boolean {
    return cache?.run {
      // Matches either data at offset 0 under the raw content id, or any stored key that CacheKeys
      // maps back to this content id; the second check scans every key.
      isCached(contentId, 0, 1) || keys.find { CacheKeys.getContentId(it) == contentId } != null
    } ?: false
  }

  @JvmStatic
  @Synchronized
  fun remove(contentId: String) {
    cache?.run {
      // Removes every resource whose key maps to the content id, not only the one stored under the
      // raw id.
      keys.filter {
        CacheKeys.getContentId(it) == contentId
      }.forEach {
        removeResource(it)
      }
    }
  }

  @JvmStatic
  fun clear(context: Context) {
    // Works directly on disk without touching the open Cache instance. A missing directory makes
    // listFiles return null, which is treated as empty.
    val files = ZenteMexCache.resolveCacheDir(context).listFiles() ?: arrayOf()
    files.filter { !it.name.endsWith(UID_SUFFIX) }
      .forEach { it.deleteRecursively() }
  }

  @JvmStatic
  fun cancel(key: String) {
    // Disposes any pending Source lookup tagged with this key and drops the preloader job with the
    // same id.
    disposables.removeByTag(key)
    preLoader.remove(key)
  }

  @VisibleForTesting
  internal fun loadSource(
    context: Context,
    source: Source,
    position: Long = 0,
    trackingGroups: Int = 0,
    timeoutMs: Long = 3000L,
    chunkSize: Long = defaultChunkSize,
    dataInterceptors: List<DataInterceptor>? = null,
    onSuccess: (String) -> Unit): String? {
    val sourceId = source.id
    // The key is set only after the lookup succeeds. Disposing earlier stops only the lookup;
    // disposing after success also cancels the download by source id. Errors are ignored, and the
    // id is returned before loading finishes.
    val lazyDisposable = LazyDisposable()

    ZenteMex.config
      .defaultMediaLoader
      .load(source)
      .singleIoToMain()
      .subscribe({ media ->
        load(context, media, position, trackingGroups, timeoutMs, chunkSize, dataInterceptors)
        lazyDisposable.key = sourceId
        onSuccess(sourceId)
      }, {}).let {
        lazyDisposable.disposable = it
      }
    disposables.addWithTag(sourceId, lazyDisposable)
    return sourceId
  }


  @JvmStatic
  @JvmOverloads
  fun load(
    context: Context,
    media: Media,
    position: Long = 0,
    trackingGroups: Int = 0,
    timeoutMs: Long = 3000L,
    chunkSize: Long = defaultChunkSize,
    dataInterceptors: List<DataInterceptor>? = null
  ): String? {
    // Without a content id nothing is preloaded and null is returned.
    val contentId = media.mediaMeta.contentId ?: return null
    val appContext = context.applicationContext

    val chunk = MediaStreamSelector.select(
      primaryChunks = media.primaryStreams,
      trackingGroups = trackingGroups)
    val durationMs = media.mediaMeta.durationMs
    // The stream's secure parameters as the URI suffix, the content id as the cache id (read and
    // write), the stream's protections, the media's features, expiry and extras.
    val contentDataSourceFactory = DataSourcesKt.buildDataSourceFactory(
      appContext, null, chunk.secureParameters, trackingGroups, 0L, null, contentId, true, true,
      null, null, dataInterceptors, chunk.contentProtections, null, media.features, null, null, null,
      media.mediaMeta.expiresAt, media.extras.toMap(), null)
    val creatingAd = media.features.contains(Feature.CREATING_AD)
    val cacheDataSourceFactory = PreLoader.createCacheDataSourceFactory(
      cache = getOrCreateCache(appContext),
      upstreamFactory = contentDataSourceFactory,
      cacheKeyPrefix = contentId,
      mediaSequenceCacheKey = media.features.contains(Feature.MEDIA_SEQUENCE_CACHE_KEY))
    // The chunk of [chunkSize] bytes from [position] is preloaded into the cache.
    preLoader.download(
      id = contentId,
      uri = chunk.uri,
      offset = position,
      fileSize = chunkSize,
      cacheDataSourceFactory = cacheDataSourceFactory,
      mediaSequenceCacheKey = media.features.contains(Feature.MEDIA_SEQUENCE_CACHE_KEY))

    return contentId
  }

  /**
   * 컨텐츠를 비디오 콘텐츠 ID를 이용해서 불러옵니다.
   *
   * @param context
   * @param source
   * @param trackingGroups
   * @param timeoutMs
   * @param chunkSize
   */
  @JvmStatic
  @JvmOverloads
  fun load(
    context: Context,
    source: Source,
    position: Long = 0,
    trackingGroups: Int = 0,
    timeoutMs: Long = 3000L,
    chunkSize: Long = defaultChunkSize,
    dataInterceptors: List<DataInterceptor>? = null): String? {
    return loadSource(
      context = context,
      source = source,
      position = position,
      trackingGroups = trackingGroups,
      timeoutMs = timeoutMs,
      chunkSize = chunkSize,
      dataInterceptors = dataInterceptors, onSuccess = {})
  }

  /**
   * Defaults to a "zentemex_cache" folder under the app cache directory and stores it in cacheDir,
   * so later calls and clear use the same folder.
   */
  internal fun resolveCacheDir(context: Context): File {
    return cacheDir ?: File(
      context.cacheDir,
      "zentemex_cache"
    ).also {
      cacheDir = it
    }
  }

  @VisibleForTesting
  internal fun getOrCreateCache(context: Context, onInitialized: (() -> Unit)? = null): Cache {
    // DoubleCheck
    val localCache = cache
    onInitialized?.invoke()
    if (localCache != null) {
      return localCache
    }
    return synchronized(this) {
      val inner = cache
      onInitialized?.invoke()
      inner ?: PreLoader.createCache(
        context = context,
        directory = resolveCacheDir(context),
        maxBytes = maxCacheSize,
        evictionThresholdBytes = maxCacheSizePerContent,
        onCacheInitialized = onInitialized).also {
        cache = it
      }
    }
  }

  internal fun acquirePause() {
    // Only the first acquirer pauses the preloader; later ones just raise the count.
    if (pauseCount.getAndIncrement() == 0) {
      preLoader.pause()
    }
  }

  internal fun releasePause() {
    // Resumes when the count reaches zero. For example, with two players loading the count is 2;
    // the first release leaves 1, and the second brings it to 0 and resumes.
    if (pauseCount.get() == 0 || pauseCount.decrementAndGet() == 0) {
      preLoader.resume()
    }
  }

  /**
   * Wraps an upstream factory with the shared cache, using name as the key prefix and capping
   * fragments at maxCacheFileSize.
   */
  fun createDataSourceFactory(
    context: Context,
    name: String,
    dataSourceFactory: DataSource.Factory,
    writeable: Boolean = true,
    expiryTimeMs: Long = 0,
    mediaSequenceCacheKey: Boolean = false): DataSource.Factory {
    return PreLoader.createCompatFactory(
      cache = getOrCreateCache(context),
      upstreamFactory = dataSourceFactory,
      cacheKeyPrefix = name,
      writeable = writeable,
      maxFragmentSize = maxCacheFileSize,
      expiryTimeMs = expiryTimeMs,
      mediaSequenceCacheKey = mediaSequenceCacheKey
    )
  }

  /**
   * Can be registered before the real subscription exists; the compareAndSet lets the dispose work
   * run only once.
   */
  class LazyDisposable : Disposable {
    private val disposed = AtomicBoolean(false)
    var disposable: Disposable? = null
    var key: String? = null

    override fun dispose() {
      if (disposed.compareAndSet(false, true)) {
        disposable?.dispose()
        key?.also { cancel(it) }
      }
    }

    override fun isDisposed(): Boolean {
      return disposed.get()
    }
  }

  /**
   * The loading flag ensures each instance adds at most one to the pause count and removes only
   * what it added.
   */
  class DefaultLoadControl : EventListener {
    private var loading = false
    private fun startLoading() {
      if (!loading) {
        loading = true
        acquirePause()
      }
    }

    private fun stopLoading() {
      if (loading) {
        loading = false
        releasePause()
      }
    }

    override fun onStateChanged(state: ZenteMex.State) {
      // Loading and buffering states hold the preloader pause, and every other state releases it.
      when (state) {
        ZenteMex.State.LOADING,
        ZenteMex.State.INITIAL_BUFFERING,
        ZenteMex.State.BUFFERING -> startLoading()
        else -> stopLoading()
      }
    }
  }
}
