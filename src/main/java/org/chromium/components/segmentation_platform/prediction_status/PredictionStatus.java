package org.chromium.components.segmentation_platform.prediction_status;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Result status of a request for inference.
 */
@Target(ElementType.TYPE_USE)
@Retention(RetentionPolicy.SOURCE)
public @interface PredictionStatus {
    /** The inference request succeeded. */
    public static final int SUCCEEDED = 0;

    /** The inference request failed. */
    public static final int FAILED = 1;

    /** The model is not ready yet. */
    public static final int NOT_READY = 2;
}
