package com.naver.zentemex.player.exocompat

import com.naver.zentemex.player.AudioSink
import java.nio.ByteBuffer

/**
 * [AudioSink] 위임 래퍼 — [configure]/[enqueue]/[release] 호출을 try/catch + [failed] 래칭으로
 * 감싸서, [delegate]에서 난 예외가 호출자에게 전파되지 않도록 한다.
 */
class UndeadAudioSink(
    val delegate: AudioSink
) : AudioSink {

    private val lock = Any()

    /** 한 번이라도 예외가 난 순간 래칭한다. 래칭이 한 번 걸리면 [release]를 제외한 [delegate] 포워딩을 영구 중단한다. */
    private var failed = false

    /**
     * The failed check and the delegate call run under one lock, so concurrent calls cannot slip
     * past the latch.
     */
    private fun runGuarded(block: () -> Unit) {
        synchronized(lock) {
            if (failed) return
            try {
                block()
            } catch (t: Throwable) {
                // The exception is swallowed. Every later call except release is skipped, so
                // the delegate can still be released after a failure.
                failed = true
            }
        }
    }

    override fun configure(sampleRate: Int, channelCount: Int, encoding: Int) =
        runGuarded { delegate.configure(sampleRate, channelCount, encoding) }

    override fun enqueue(buffer: ByteBuffer) = runGuarded { delegate.enqueue(buffer) }

    override fun release() {
        synchronized(lock) {
            try {
                delegate.release()
            } catch (t: Throwable) {
                failed = true
            }
        }
    }
}
