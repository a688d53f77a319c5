/*
 * Holds the tuning values for one particle kind; velocity, its range and acceleration are
 * multiplied by VELOCITY_SCALE on construction, while spin, angles and birth rate are kept as
 * given, so velocity 70 is stored as 175.
 */
package com.naver.whale.fallenparticle;

public class ParticleProperty {
    public static final float VELOCITY_SCALE = 2.5f;

    public float spin;
    public float spinRange;
    public float emissionLongitude;
    public float emissionRange;
    public float velocity;
    public float velocityRange;
    public float acceleration;
    public float birthRate;

    public ParticleProperty(float spin, float spinRange, float emissionLongitude,
                            float emissionRange, float velocity, float velocityRange, float acceleration, float birthRate) {
        this.spin = spin;
        this.spinRange = spinRange;
        this.emissionLongitude = emissionLongitude;
        this.emissionRange = emissionRange;
        this.velocity = velocity * VELOCITY_SCALE;
        this.velocityRange = velocityRange * VELOCITY_SCALE;
        this.acceleration = acceleration * VELOCITY_SCALE;
        this.birthRate = birthRate;
    }
}
