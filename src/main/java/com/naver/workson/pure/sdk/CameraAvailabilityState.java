/*
 * Lists the three camera states passed to CameraAvailabilityListener: usable, absent or failed.
 */
package com.naver.workson.pure.sdk;

public enum CameraAvailabilityState {
    AVAILABLE,
    NO_DEVICE,
    HARDWARE_ERROR
}
