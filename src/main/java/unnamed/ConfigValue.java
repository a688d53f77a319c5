/*
 * A value type of two longs and a flag set. equals, hashCode and toString cover all three fields,
 * so instances with equal values are interchangeable as map keys. The fields are final, but the
 * set is stored as given, so changing it later changes equality and hash. A null flags makes
 * equals and hashCode throw, while toString prints null.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(final long delta, final long maxAllowedDelay, final Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConfigValue) {
            final ConfigValue configurationHolder = (ConfigValue)o;
            return this.delta == configurationHolder.delta && this.maxAllowedDelay == configurationHolder.maxAllowedDelay && this.flags.equals(configurationHolder.flags);
        }
        return false;
    }

    @Override
    public int hashCode() {
        final long delta = this.delta;
        final long maxAllowedDelay = this.maxAllowedDelay;
        // Each long is folded to an int by XORing its high and low 32 bits; for example, delta 1
        // folds to 1.
        return (((0xF4243 ^ (int)(delta ^ delta >>> 32)) * 1000003 ^ (int)(maxAllowedDelay ^ (maxAllowedDelay >>> 32))) * 1000003 ^ this.flags.hashCode());
    }

    @Override
    public String toString() {
        final long delta = this.delta;
        final long maxAllowedDelay = this.maxAllowedDelay;
        final String string = String.valueOf(this.flags);
        final StringBuilder sb = new StringBuilder(string.length() + 72);
        sb.append("ConfigValue{delta=");
        sb.append(delta);
        sb.append(", maxAllowedDelay=");
        sb.append(maxAllowedDelay);
        sb.append(", flags=");
        sb.append(string);
        sb.append("}");
        return sb.toString();
    }
}
