/*
 * Runs DownloadTask work on a fixed-size pool whose PriorityBlockingQueue holds waiting tasks.
 * Each task is tracked as pending from submit until a worker picks it up, then as running until it
 * finishes. submit records the task under a write lock and then hands it to execute. beforeExecute
 * moves it to running unless it is already done, and afterExecute drops it and logs its result.
 * Lookups and cancellation by id search the pool queue, the pending list and the running list
 * under the same lock. Pausing or resuming also pauses or resumes the shared segment pool.
 */
package com.naver.exoplayer.preloader

import com.naver.zentemex.logger.Logger
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

internal class DownloadTaskExecutor(private val maxThreads: Int = 2) :
    PausableThreadPoolExecutor(
        maxThreads, maxThreads,
        0L, TimeUnit.SECONDS,
        PriorityBlockingQueue()
    ) {

    companion object {
        private val TAG = "PreLoader.${DownloadTaskExecutor::class.java.simpleName}"

        private const val DEFAULT_THREAD_COUNT = 5

        /**
         * One lazily created five-thread pool held in the companion, so it is shared by every
         * DownloadTaskExecutor instance, and pausing any one of them pauses it for all.
         */
        val segmentDownloadExecutor by lazy {
            PausableThreadPoolExecutor(
                DEFAULT_THREAD_COUNT, DEFAULT_THREAD_COUNT,
                0L, TimeUnit.MILLISECONDS,
                LinkedBlockingQueue()
            )
        }
    }

    /**
     * Guards pendingTasks and runningTasks, which are plain lists, so every read or change of them
     * must hold this lock.
     */
    private val taskLock = ReentrantReadWriteLock()

    /** queue 포함 및 아직 끝나지 않은 작업 쌍 */
    private val pendingTasks = mutableListOf<DownloadTask>()
    private val runningTasks = mutableListOf<DownloadTask>()

    fun enqueue(source: DownloadSource): Future<DownloadTask.Result>? {
        return DownloadTask.create(source)?.let {
            submit(it)
        }
    }

    fun submit(task: DownloadTask): Future<DownloadTask.Result> {
        taskLock.write {
            pendingTasks.add(task)
        }
        // The task is added to pendingTasks before execute; otherwise a fast worker could run
        // beforeExecute first and leave a stale pending entry.
        execute(task)

        return task
    }

    override fun execute(runnable: Runnable) {
        // Only DownloadTask may reach the pool; asDownloadTask throws IllegalArgumentException for
        // any other Runnable.
        super.execute(asDownloadTask(runnable))
    }

    override fun pause() {
        super.pause()
        segmentDownloadExecutor.pause()
    }

    override fun resume() {
        super.resume()
        segmentDownloadExecutor.resume()
    }

    override fun beforeExecute(t: Thread, runnable: Runnable) {
        val task = asDownloadTask(runnable)
        super.beforeExecute(t, task)
        taskLock.write {
            // A task cancelled while queued is already done, so it is not recorded as running, but
            // it is still removed from pending.
            if (task.isDone.not()) {
                runningTasks.add(task)
            }
            pendingTasks.remove(task)
        }
    }

    override fun afterExecute(runnable: Runnable, throwable: Throwable?) {
        asDownloadTask(runnable).let { task ->
            super.afterExecute(task, throwable)

            taskLock.write {
                runningTasks.remove(task)
            }
            // Success and Cancelled are logged as info, while Failure is logged as a warning with
            // its throwable.
            when (val result = task.get()) {
                DownloadTask.Result.Success -> {
                    Logger.info(TAG, "Download success. id: ${task.id}")
                }
                DownloadTask.Result.Cancelled -> {
                    Logger.info(TAG, "Download cancelled. id: ${task.id}")
                }
                is DownloadTask.Result.Failure -> {
                    Logger.warn(TAG, "Download failure. id: ${task.id}", result.throwable)
                }
            }
        }
    }

    fun cancelAll() {
        // Waiting tasks are dropped from the pool queue first, so workers cannot take them while
        // the tracked tasks are being cancelled.
        queue.clear()

        taskLock.write {
            pendingTasks.forEach {
                it.cancel(true)
            }
            runningTasks.forEach {
                it.cancel(true)
            }
            pendingTasks.clear()
            runningTasks.clear()
        }
    }

    fun hasTask(id: String): Boolean {
        return taskLock.read {
            findTask(id) != null || findRunningTask(id) != null
        }
    }

    /**
     * Returns true when a pending task was removed and cancelled; for a running task it returns
     * cancel's own result, which is false if the task has already completed.
     */
    fun cancelTask(id: String): Boolean {
        return taskLock.write {
            // pending 작업은 즉시 삭제됨
            findTask(id)?.let {
                if (removeTask(it)) {
                    it.cancel(true)
                    return true
                }
            }
            // running 작업은 queue에서 삭제되기 전까지 검색됨
            findRunningTask(id)?.let {
                removeRunningTask(it)
                return it.cancel(true)
            }
            return false
        }
    }

    private fun findTask(id: String): DownloadTask? {
        queue.forEach {
            if (it is DownloadTask && it.id == id) {
                return it
            }
        }
        pendingTasks.forEach {
            if (it.id == id) {
                return it
            }
        }
        return null
    }

    private fun findRunningTask(id: String): DownloadTask? {
        runningTasks.forEach {
            if (it.id == id) {
                return it
            }
        }
        return null
    }

    private fun removeTask(task: DownloadTask): Boolean {
        // The non-short-circuit or makes both removals run, so the task leaves the pool queue and
        // pendingTasks even when the first removal succeeds.
        return queue.remove(task) or pendingTasks.remove(task)
    }

    private fun removeRunningTask(task: DownloadTask): Boolean {
        return runningTasks.remove(task)
    }

    private fun asDownloadTask(runnable: Runnable): DownloadTask {
        require(runnable is DownloadTask) { "'Runnable' other than 'DownloadTask' cannot be executed." }
        return runnable
    }
}
