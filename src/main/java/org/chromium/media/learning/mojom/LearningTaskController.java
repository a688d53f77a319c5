/*
 * Message-pipe interface for a learning task. Callers open an observation with a token, features
 * and an optional default target. They later complete or cancel it under the same token, or change
 * its default target. Four calls are one-way; predictDistribution is the only one that replies,
 * through a callback.
 */
package org.chromium.media.learning.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.UnguessableToken;

public interface LearningTaskController extends Interface {

    /** Mojo interface manager */
    public static final Interface.Manager<LearningTaskController, LearningTaskController.Proxy> MANAGER = LearningTaskController_Internal.MANAGER;

    interface PredictDistribution_Response {

        void onResult(TargetHistogram histogram);
    }

    void beginObservation(UnguessableToken id, FeatureValue[] features, TargetValue defaultTarget);

    void completeObservation(UnguessableToken id, ObservationCompletion completion);

    void cancelObservation(UnguessableToken id);

    /**
     * The histogram arrives later through callback.onResult, not as a return value.
     */
    void predictDistribution(FeatureValue[] features, PredictDistribution_Response callback);

    void updateDefaultTarget(UnguessableToken id, TargetValue defaultTarget);

    /** Mojo base Proxy interface */
    public interface Proxy extends LearningTaskController, Interface.Proxy {
    }
}
