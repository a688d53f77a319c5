/*
 * Steps a damped spring that pulls position toward target, advancing it by the time elapsed since
 * the last getInterpolation call and returning the new position. Each call splits that time into
 * equal substeps, can mirror position at 0 and 1, and snaps to target once isSettled holds.
 * position, velocity and startTime carry state between calls, so calls must come in time order.
 */
package unnamed;

public final class SpringInterpolator implements Interpolator2 {
    public double damping;
    public double mass;
    public double target;
    public float startTime;
    public float position;
    public float velocity;
    public float stiffness;
    public float threshold;
    public int reflectFlags;

    @Override
    public final float getStartValue() {
        return 0.0f;
    }

    @Override
    public final boolean isSettled() {
        double d = (double) (this.position - this.target);
        double d2 = this.mass;
        double d3 = (double) this.velocity;
        // Settled means sqrt((mass*offset^2 + stiffness*velocity^2)/mass) is within threshold:
        // with mass 1, stiffness 1, offset 0.1 and velocity 0 the measure is 0.1.
        return Math.sqrt(((d2 * d * d) + (d3 * d3 * this.stiffness)) / d2) <= ((double) this.threshold);
    }

    @Override
    public final float getInterpolation(float f) {
        float f2;
        double d = f - this.startTime;
        if (!(d <= 0.0d)) {
            double d2 = this.mass;
            double d3 = this.damping;
            // Substep count is 9/(4*sqrt(mass/stiffness)*elapsed)+1, truncated: with mass and
            // stiffness 1 and 0.25 elapsed that gives 10 substeps of 0.025.
            int sqrt = (int) ((9.0d / (Math.sqrt(d2 / ((double) this.stiffness)) * d * 4.0d)) + 1.0d);
            double d4 = d / ((double) sqrt);
            for (int i = 0; i < sqrt; i++) {
                float f3 = this.position;
                double d5 = (double) f3;
                double d6 = this.target;
                float f4 = this.velocity;
                double d7 = (double) f4;
                // Velocity at the half step, then the velocity change over the whole step
                double d8 = (((-d2) * (d5 - d6)) - (d3 * d7)) / ((double) this.stiffness) * d4 / 2.0d + d7;
                // Velocity change over the whole step, using the acceleration (-mass*offset -
                // damping*velocity)/stiffness at the half-step position and velocity.
                double d9 = ((-((d4 * d8) / 2.0d + d5 - d6)) * d2 - d8 * d3) / ((double) this.stiffness) * d4;
                this.velocity = f4 + (float) d9;
                // Position moves by the step times the average of the old and new velocity.
                this.position = f3 + (float) ((d9 / 2.0d + d7) * d4);
                int i2 = this.reflectFlags;
                // Bit 1 of reflectFlags mirrors position at 0 and bit 2 mirrors it at 1, each also
                // reversing velocity; for example 1.2 becomes 0.8.
                if (i2 > 0) {
                    if (this.position < 0.0f && (i2 & 1) == 1) {
                        this.position = -this.position;
                        this.velocity = -this.velocity;
                    }
                    float f6 = this.position;
                    if (f6 > 1.0f && (i2 & 2) == 2) {
                        this.position = 2.0f - f6;
                        this.velocity = -this.velocity;
                    }
                }
            }
        }
        // startTime is updated even when no time elapsed, so the next call measures from this one.
        this.startTime = f;
        if (isSettled()) {
            f2 = (float) this.target;
            // Once settled, position is overwritten with target while velocity keeps its value.
            this.position = f2;
        } else {
            f2 = this.position;
        }
        return f2;
    }
}
