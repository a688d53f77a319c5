/*
 * Computes the next run time for a job from its last run, backoff settings and period, choosing
 * the first case that applies: explicit delay, backoff, first job, or plain repeat.
 */
package unnamed;

public abstract class BackoffCalculator {
    public static long computeNextDelay(
            boolean backoff, int backoffPolicy,
            int backoffLinearMultiplier, long backoffDelay,
            long last, int requirementsEnforced,
            boolean firstJob, long initialBackoff,
            long last_flex ,
            long period, long delay) {

        long late = 900000L;

        // Long.MAX_VALUE means no explicit delay; with requirements enforced the delay is raised
        // to at least last + 900000.
        if(delay != 9223372036854775807L && firstJob) {
            if (requirementsEnforced != 0) {
                long earliest = last + late;
                if (delay < earliest) {
                    return earliest;
                }
            }
            return delay;
        }

        if(backoff) {
            long actual_late = 18000000L;
            long backoffDuration;
            if(backoffLinearMultiplier == 2) {
                backoffDuration = backoffDelay * backoffPolicy;
            }
            else {
                // Exponential case: backoffDelay is doubled backoffPolicy - 1 times, e.g. 1000
                // with policy 3 gives 4000; either result is capped at 18000000.
                backoffDuration = (long)Math.scalb(backoffDelay, backoffPolicy - 1);
            }

            if(backoffDuration <= actual_late) {
                actual_late = backoffDuration;
            }

            return last + actual_late;
        }

        if(firstJob) {
            long next;
            if(requirementsEnforced == 0) {
                next = last + initialBackoff;
            }
            else {
                next = last + period;
            }

            // Adds the gap between period and last_flex, e.g. period 1000 and last_flex 400 push
            // next back by 600.
            if((last_flex != period) && (requirementsEnforced == 0)) {
                return period - last_flex + next;
            }

            return next;
        }

        // A last of -1 yields Long.MAX_VALUE instead of an offset.
        if(last == -1) {
            return 9223372036854775807L;
        }
        return last + initialBackoff;
    }
}
