package com.naver.exoplayer.preloader

import android.util.ArrayMap
import com.naver.zentemex.logger.Logger
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.CacheSpan
import java.util.LinkedList
import java.util.TreeSet
import kotlin.math.max

/**
 * minEvictionSize defaults to a tenth of maxSize but at least 5 MiB: maxSize 100 MiB gives 10 MiB,
 * and 20 MiB gives 5 MiB.
 */
internal class FastLoadCacheEvictor @JvmOverloads constructor(
    private val maxSize: Long,
    private val minEvictionSize: Long = max(maxSize / 10, 5L * 1024 * 1024),
    private val onCacheInitialized: (() -> Unit)? = null
) : CacheEvictor {
    companion object {
        private val TAG = "PreLoader.${FastLoadCacheEvictor::class.java.simpleName}"

        private const val DEBUG = false
    }

    private var currentSize = 0L
    private val sortedSpans = TreeSet(AccessTimeComparator)
    private val cacheGroups = ArrayMap<String, CacheGroup>()
    private val evictionQueue = LinkedList<CacheSpan>()

    /**
     * Orders spans by ascending last-touch time; equal times fall back to the spans' own ordering so the TreeSet
     * does not drop distinct spans as duplicates.
     */
    object AccessTimeComparator : Comparator<CacheSpan> {
        override fun compare(lhs: CacheSpan, rhs: CacheSpan): Int {
            val lhsTimestamp = lhs.lastTouchTimestamp
            val rhsTimestamp = rhs.lastTouchTimestamp
            return if (lhsTimestamp == rhsTimestamp) {
                lhs.compareTo(rhs)
            } else {
                lhsTimestamp.compareTo(rhsTimestamp)
            }
        }
    }

    internal class CacheGroup(private val minLength: Long) {

        var currentBytes = 0L

        /* 캐시 파일목록 */
        val spans = TreeSet<CacheSpan>()

        /* 삭제 가능 목록 */
        val evictableSpans = LinkedList<CacheSpan>()

        /* progressive 타입 여부 */
        @Volatile
        var isProgressive: Boolean? = null

        fun addSpan(span: CacheSpan) {
            currentBytes += span.length
            spans.add(span)
            // The type is decided once, from the first span with a known extension; an unknown one
            // returns early, so the span counts in currentBytes and spans but is never evictable.
            if (isProgressive == null) {
                when (FastLoadCacheEvictorKt.getSpanExtension(span)) {
                    "mp4" -> isProgressive = true
                    "ts" -> isProgressive = false
                    "mpd", "m3u8" -> isProgressive = false
                    else -> return
                }
            }
            if (isProgressive == true) {
                // progressive 타입은 첫 위치의 파일인 경우만 삭제 가능 목록에 추가
                if (span.position == 0L) {
                    evictableSpans.add(span)
                }
            } else {
                // 기타, ABR 타입(HLS, DASH) 등이 선행되어 삭제 가능 처리
                if (FastLoadCacheEvictorKt.isPreloadable(span)) {
                    evictableSpans.add(span)
                }
            }
        }

        fun removeSpan(span: CacheSpan) {
            currentBytes -= span.length
            spans.remove(span)
            evictableSpans.remove(span)
        }

        fun reachedMinLength() =
            currentBytes >= minLength

        /**
         * 아래의 조건에서 등록된 캐시에 대해 삭제 가능하게 설정한다.
         * 1) 삭제 가능 목록에 없는 경우(준비되지 않은 경우를 포함)
         * 2) 삭제 가능 목록에서 이미 다 사용된 경우
         */
        fun isEvictable(span: CacheSpan): Boolean {
            // A span outside evictableSpans is always evictable; one inside is evictable only when
            // evictableSpans has at least as many entries as spans. Example: with 3 spans and 1
            // listed, the listed one is kept and the other two are evictable.
            return if (evictableSpans.contains(span)) {
                // 이미 삭제가능. 전체 스팬 수량과 중복 처리된 개수만 그룹 아이템을 사용할 수도 있다.
                evictableSpans.size >= spans.size
            } else {
                // 삭제 가능 기준에 위배되면 삭제 가능으로 설정
                true
            }
        }
    }

    override fun requiresCacheSpanTouches() =
        true

    override fun onCacheInitialized() {
        Logger.verbose(TAG, "[onCacheInitialized]")
        onCacheInitialized?.invoke()
    }

    override fun onStartFile(cache: Cache, key: String, position: Long, maxLength: Long) {
        Logger.info(TAG, "[onStartFile] key: $key, position: $position, maxLength: $maxLength")
        evictIfNeeded(cache, maxLength)
    }

    /**
     * The old span is removed before the new one is added so sizes are not
     * counted twice.
     */
    override fun onSpanTouched(cache: Cache, oldSpan: CacheSpan, newSpan: CacheSpan) {
        onSpanRemoved(cache, oldSpan)
        onSpanAdded(cache, newSpan)
    }

    override fun onSpanAdded(cache: Cache, span: CacheSpan) {
        sortedSpans.add(span)
        // A span with no content id still counts toward currentSize and sortedSpans but belongs to
        // no group.
        val contentId = CacheKeys.getContentId(span.key)
        if (contentId != null) { // 논리적으로 null 이면 안된다.
            var group = cacheGroups.get(contentId)
            if (group == null) {
                group = CacheGroup(minEvictionSize)
                cacheGroups.put(contentId, group)
            }
            group.addSpan(span)
        }
        currentSize += span.length
        evictIfNeeded(cache, 0)
    }

    override fun onSpanRemoved(cache: Cache, span: CacheSpan) {
        val contentId = CacheKeys.getContentId(span.key)
        if (contentId != null) { // 논리적으로 null 이면 안된다.
            cacheGroups.get(contentId)?.let { group ->
                group.removeSpan(span)
            }
        }
        sortedSpans.remove(span)
        currentSize -= span.length
    }

    private fun evictIfNeeded(cache: Cache, additionalSize: Long) {
        // Projected size. Example: with currentSize 90, additionalSize 20 and maxSize 100, spans
        // are taken in sortedSpans order until at least 10 is covered.
        var deletingSize = currentSize + additionalSize
        if (deletingSize > maxSize) {
            // 최소한의 파일 다운로드가 이루어진 항목은 삭제 가능 처리
            for (i in sortedSpans) {
                if (deletingSize <= maxSize) {
                    break
                }
                i.let { span ->
                    val group = getGroupForSpan(span)
                    // Only spans whose group holds at least minEvictionSize bytes and marks them
                    // evictable; spans with no group are skipped here.
                    if (group != null && group.reachedMinLength() && group.isEvictable(span)) {
                        evictionQueue.add(span)
                        deletingSize -= span.length
                    }
                }
            }
            // Spans are handed to cache.n only after the loop, so nothing reached from that call
            // runs while sortedSpans is iterated; deletingSize was already lowered, so a failing
            // call is skipped, not retried.
            while (evictionQueue.isNotEmpty()) {
                val span = evictionQueue.poll()
                runCatching {
                    cache.removeSpan(span)
                }
            }

            //최소 크기가 넘지 않지만 최대 크기를 넘어설 때
            for (i in sortedSpans) {
                if (deletingSize <= maxSize) {
                    break
                }
                i.let { span ->
                    val group = getGroupForSpan(span)
                    // Runs only if the first pass left deletingSize above maxSize; it also takes
                    // spans from groups below minimum length and spans with no group, sparing only
                    // preloadable spans their group marks as not evictable.
                    if (!(FastLoadCacheEvictorKt.isPreloadable(span) && group != null && !group.isEvictable(span))) {
                        evictionQueue.add(span)
                        deletingSize -= span.length
                    }
                }
            }
            while (evictionQueue.isNotEmpty()) {
                val span = evictionQueue.poll()
                runCatching {
                    cache.removeSpan(span)
                }
            }
        }
    }

    private fun getGroupForSpan(span: CacheSpan): CacheGroup? {
        return CacheKeys.getContentId(span.key)?.let {
            cacheGroups.get(it)
        }
    }
}
