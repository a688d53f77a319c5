// Stand-in for the spring animator library me.cyandev.springanimator (served by no registry here):
// a damped harmonic oscillator; B, z and A set its stiffness, damping and mass.
package me.cyandev.springanimator;

public class DhoSpringAnimator extends AbsSpringAnimator {
    private float mStiffness = 200f;
    private float mDamping = 20f;
    private float mMass = 1f;

    /** Sets the stiffness. */
    public void B(float stiffness) {
        mStiffness = stiffness;
    }

    /** Sets the damping. */
    public void z(float damping) {
        mDamping = damping;
    }

    /** Sets the mass (1 when not positive). */
    public void A(float mass) {
        mMass = mass > 0 ? mass : 1f;
    }

    @Override
    protected boolean step(float dtSeconds) {
        for (float t = 0; t < dtSeconds; t += 0.004f) {
            float dt = Math.min(0.004f, dtSeconds - t);
            float accel = (-mStiffness * (mValue - mEndValue) - mDamping * mVelocity) / mMass;
            mVelocity += accel * dt;
            mValue += mVelocity * dt;
        }
        float eps = Math.max(Math.abs(mEndValue - mStartValue), 1f) * 0.001f;
        return Math.abs(mValue - mEndValue) < eps && Math.abs(mVelocity) < eps * 10;
    }
}
