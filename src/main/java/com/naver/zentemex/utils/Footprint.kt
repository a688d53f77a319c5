/*
 * Records named timing steps for one traced process. Start or restart opens a run together with a
 * step named after the footprint, startStep and endStep open and close steps by name, and stop
 * closes that root step. Open steps sit in a map keyed by name and closed ones in a list;
 * snapshotSteps copies the closed ones, fills in missing start times, sorts them and rebases them
 * so the earliest starts at zero. Step objects are drawn from a shared pool of at most
 * MAX_POOL_SIZE and returned to it on restart.
 */
package com.naver.zentemex.utils

import java.util.LinkedList

/**
 * Footprint 는 특정 로직을 수행하면서 각 시간들을 기록하는 유틸 클래스.
 *
 */
class Footprint(val name: String) {
    /**
     * Zero means not running, and recordEvent ignores every call until startInternal sets it.
     */
    var startTime: Long = 0L
    /**
     * Time of the first event since start, used by snapshotSteps as the fallback start for ends
     * that had no matching start.
     */
    var firstEventTime: Long = 0L
    val openSteps: MutableMap<String, Step> = mutableMapOf()
    val completedSteps: MutableList<Step> = ArrayList()
    val isActive: Boolean
        @Synchronized
        get() = startTime > 0

    @JvmOverloads
    @Synchronized
    fun startStep(stepName: String, time: Long = System.currentTimeMillis()) {
        recordEvent(stepName, time, false)
    }

    @Synchronized
    fun restart() {
        startInternal()
    }

    /**
     * Not synchronized itself, since restart holds the lock. A running footprint is stopped first,
     * then all steps are recycled and the root step is opened.
     */
    fun startInternal() {
        if (startTime > 0) {
            stopInternal()
        }
        startTime = now()
        firstEventTime = 0L
        if (openSteps.isNotEmpty()) {
            openSteps.values.forEach { it.recycle() }
            openSteps.clear()
        }
        if (completedSteps.isNotEmpty()) {
            completedSteps.forEach { it.recycle() }
            completedSteps.clear()
        }
        recordEvent(name, now(), false)
    }

    @JvmOverloads
    @Synchronized
    fun endStep(stepName: String, time: Long = System.currentTimeMillis()) {
        recordEvent(stepName, time, true)
    }

    /**
     * Starting a name that is already open replaces its entry without recycling the old one.
     * Ending a name with no open step stores "*"+name with start 0, so endStep("load") without a
     * startStep gives "*load".
     */
    fun recordEvent(stepName: String, time: Long, end: Boolean) {
        if (startTime == 0L) {
            return
        }
        if (firstEventTime == 0L) {
            firstEventTime = now()
        }
        if (!end) {
            openSteps[stepName] = Step.obtain(stepName, time)
        } else {
            val step = openSteps.remove(stepName)
            if (step != null) {
                step.endTime = time
                completedSteps.add(step)
            } else {
                completedSteps.add(Step.obtain("*$stepName", 0L, time))
            }
        }
    }

    @Synchronized
    fun stop() {
        stopInternal()
    }

    fun stopInternal() {
        if (startTime == 0L) {
            return
        }
        // Closes the root step opened in startInternal, so the snapshot contains a step spanning
        // the whole run.
        recordEvent(name, now(), true)
        startTime = 0L
    }

    @Synchronized
    fun snapshotSteps(): List<Step> {
        if (completedSteps.isEmpty()) {
            return emptyList()
        }
        val steps = ArrayList<Step>()
        var previousTime = firstEventTime
        for (step in completedSteps) {
            val clone = Step.obtain(step.name, step.startTime, step.endTime)
            // Unmatched ends take the previous filled end, or firstEventTime at first, as their
            // start; for example, firstEventTime 1000 with "*a" ending at 1200 and "*b" at 1500
            // gives spans 1000–1200 and 1200–1500.
            if (clone.startTime == 0L) {
                clone.startTime = previousTime
                previousTime = clone.endTime
            }
            steps.add(clone)
        }
        if (steps.size > 1) {
            steps.sortBy { it.startTime }
        }

        // After sorting, all times are shifted by the earliest start, so starts 1000 and 1200
        // become 0 and 200.
        val startTime = steps[0].startTime
        for (step in steps) {
            step.startTime -= startTime
            step.endTime -= startTime
        }
        return steps
    }

    class Step(
        var name: String,
        var startTime: Long,
        var endTime: Long
    ) {

        /**
         * Counts both ends, so a step from 100 to 100 has duration 1.
         */
        val duration: Long
            get() = endTime - startTime + 1

        fun recycle() {
            recycleStep(this)
        }

        companion object {
            const val MAX_POOL_SIZE = 50
            private val pool = LinkedList<Step>()

            /**
             * Steps beyond MAX_POOL_SIZE are not kept and are left to the garbage collector.
             */
            private fun recycleStep(step: Step) {
                synchronized(pool) {
                    if (pool.size < MAX_POOL_SIZE) {
                        pool.add(step)
                    }
                }
            }

            @JvmStatic
            @JvmOverloads
            fun obtain(name: String, startTime: Long, endTime: Long = 0L): Step {
                // A pooled step is reused by overwriting all three fields, so no reference to a
                // step may be kept after it is recycled.
                synchronized(pool) {
                    if (pool.isEmpty()) {
                        return Step(name, startTime, endTime)
                    }
                    val step = pool.poll()
                    step!!.name = name
                    step.startTime = startTime
                    step.endTime = endTime
                    return step
                }
            }
        }
    }

    companion object {
        private val playBackStartFootprint = Footprint("Playback start time")

        @JvmStatic
        @get:JvmName("PLAYBACK_START_TIME")
        val PLAYBACK_START_TIME: Footprint
            get() {
                return playBackStartFootprint
            }

        @JvmStatic
        fun now(): Long {
            return System.currentTimeMillis()
        }
    }
}
