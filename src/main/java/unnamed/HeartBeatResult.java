/*
 * Immutable value that pairs a user-agent string with a list of used dates; equality, hashing and
 * the string form all use both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

   public HeartBeatResult(final String userAgent, final ArrayList usedDates) {
       // Only userAgent is checked here; usedDates is stored as given.
       if (userAgent == null) {
           throw new NullPointerException("Null userAgent");
       }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same reference is equal at once; otherwise the other object must be a
        // HeartBeatResult whose two fields match by equals.
        if (o != this) {
            if (o instanceof HeartBeatResult) {
                final HeartBeatResult nativeBgPrepara = (HeartBeatResult) o;
                if (this.userAgent.equals(nativeBgPrepara.userAgent) && this.usedDates.equals(nativeBgPrepara.usedDates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with 1000003: for a userAgent hash h and a list hash l, the result
        // is (1000003 * (1000003 ^ h)) ^ l, so equal objects hash alike.
        return (1000003 * (1000003 ^ this.userAgent.hashCode())) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
