/*
 * Value object that pairs a clock with per-key settings. It computes a retry delay that grows by
 * powers of three and is capped by each key's maximum.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {

    public final Clock clock;
    public final HashMap values;

    public SchedulerConfig(Clock clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    /**
     * The key must be present in values even when minimal is set, because maxAllowedDelay is
     * always read. With delta 1000, attempt 1 takes the log of zero, so scale is 1 and the delay
     * is 1000. Attempt 3 gives scale ln 10000 / ln 2000, about 1.21, so 9000 becomes about 10905.
     * The result is the larger of that and the time left until targetTime, capped at
     * maxAllowedDelay.
     */
    public final long computeDelay(ScheduleKey key, long targetTime, int attempt, boolean minimal) {
        long attemptNanos = targetTime - this.clock.getTime();

        ConfigValue cfg = (ConfigValue) this.values.get(key);

        long delta = minimal ? 1L : cfg.delta;

        long denom = delta > 1 ? delta : 2L;
        double scale = Math.max(1.0D, Math.log(10000.0D) / Math.log(denom * (attempt - 1)));
        long totalMs = (long) ((Math.pow(3.0D, attempt - 1) * delta) * scale);

        long raw = Math.max(totalMs, attemptNanos);
        long maxDelay = cfg.maxAllowedDelay;
        return raw > maxDelay ? maxDelay : raw;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SchedulerConfig)) return false;
        SchedulerConfig other = (SchedulerConfig) o;
        return this.clock.equals(other.clock) && this.values.equals(other.values);
    }

    @Override
    public final int hashCode() {
        int h = (this.clock.hashCode() ^ 1000003) * 1000003;
        return h ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
