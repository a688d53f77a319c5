/*
 * Keeps a short in-memory history of player lifecycle events and pushes each new one to live
 * observers. Each subclass is one kind of event, and calling register on an instance passes it to
 * addRecord. Under one lock, addRecord trims the shared list, appends the record and emits it on
 * the subject. recordsOf later reads the history back for a single player.
 */
package com.naver.zentemex

import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ZenteMex
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.LinkedList

sealed class PlaybackRecord(player: ZenteMex) {
    /**
     * Held weakly so the history never keeps a player alive; once the player is collected, get
     * returns null and the record no longer matches in recordsOf.
     */
    val playerRef = WeakReference(player)
    val createdAt = System.currentTimeMillis()

    fun register() = addRecord(this)

    override fun toString() = "${javaClass.simpleName} player=${playerRef.get()}"

    class PlayerCreated(player: ZenteMex) : PlaybackRecord(player)
    class PlayerLoaded(player: ZenteMex, val media: Media) : PlaybackRecord(player)
    class PlayerReleased(player: ZenteMex) : PlaybackRecord(player)
    class LoadRequested(player: ZenteMex, val source: Source) : PlaybackRecord(player) {
        override fun toString(): String {
            return super.toString() + ", source=" + source.javaClass.name
        }
    }

    class Error(
            player: ZenteMex,
            val category: String, val code: String, val detail: String
    ) : PlaybackRecord(player)

    class TimeLineChanged(
            player: ZenteMex,
            val stream: MediaStream,
            val label: String? = null
    ) : PlaybackRecord(player)

    companion object {
        private const val TAG = "PlaybackRecord"
        private val lock = Any()
        private val changes = PublishSubject.create<PlaybackRecord>()
        private val records = LinkedList<PlaybackRecord>()

        fun observe(): Observable<PlaybackRecord> = changes

        fun addRecord(record: PlaybackRecord) {
            synchronized(lock) {
                // Trims before appending, so the list tops out at 51: with 51 entries one is
                // dropped to reach 50, then the new record makes 51 again.
                while (50 < records.size) {
                    Logger.verbose(TAG, "record removed: " + records.removeFirst())
                }
                records.add(record)
                Logger.verbose(TAG, "record added: $record")
                changes.onNext(record)
            }
        }

        @JvmStatic
        fun recordsOf(player: ZenteMex): List<PlaybackRecord> {
            synchronized(lock) {
                return records.filter { it.playerRef.get() == player }
            }
        }
    }
}
