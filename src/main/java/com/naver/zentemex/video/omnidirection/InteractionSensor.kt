package com.naver.zentemex.video.omnidirection

/** The sensors a 360° view turns with: the rotation vector where the device has one, else accelerometer and gyroscope. */
enum class InteractionSensor { ROTATION_VECTOR, ACCEL_GYRO }
