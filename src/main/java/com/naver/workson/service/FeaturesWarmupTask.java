/*
 * Reads the WorksOnFeatures singleton so that its class initializes, if it has not already, on the
 * thread that runs this task.
 */
package com.naver.workson.service;

import com.naver.workson.features.service.WorksOnFeatures;

public final class FeaturesWarmupTask implements Runnable {
    @Override
    public final void run() {
        WorksOnFeatures.instance.getClass();
    }
}
