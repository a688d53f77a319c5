/*
 * Continues start-up once the conference service finishes initializing. On success it binds the
 * service into WorksOnFeatures, then either asks the service for the terms agreement or picks the
 * terms or main screen from a locally stored flag. On failure it shows a network error dialog.
 */
package com.naver.workson;

import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.WhaleOnViewPreferenceManager;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.widget.dialog.WhaleOnDialog;

public final class ServiceInitListener implements ConferenceService.OnInitializeListener {
    public final WhaleOnServiceConnection connection;

    public ServiceInitListener(WhaleOnServiceConnection connection) {this.connection = connection;}

    @Override
    public final void onSuccess() {
        WhaleOnMainActivity activity = connection.activity;
        WorksOnFeatures.instance.bindConferenceService(activity.serviceBinder.getConferenceService());

        final WorksOnInitParameter initParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        // The service-side terms lookup runs only when the init parameters hold an auth token or
        // use account type 4 or 5. Without parameters, the local flag is used.
        boolean existAuthToken = initParameter != null && initParameter.existAuthToken();

        if (initParameter != null && (existAuthToken || initParameter.getAccountType() == 4
                || initParameter.getAccountType() == 5)) {
            // Check already agreed terms for WhaleOn
            ConferenceService conferenceService = activity.serviceBinder.getConferenceService();
            // The result goes to a ShortUrlResultHandler, which is given this listener.
            conferenceService.getTermsAgreement(new ShortUrlResultHandler(this));

        } else {
            // The locally stored agreement flag is passed to showTermsOrMainFragment.
            WhaleOnMainActivity.showTermsOrMainFragment(
                    activity, WhaleOnViewPreferenceManager.isNotLoginUserAgreedWhaleOnTerms(
                            activity.getApplicationContext()));
        }
    }

    @Override
    public final void onFailed(String errorCode, String reason) {
        WhaleOnMainActivity activity = connection.activity;
        WhaleOnDialog.Builder alertBuilder = new WhaleOnDialog.Builder();
        alertBuilder.title = null;
        alertBuilder.titleRes = R.string.works_on_alert_network_error;
        alertBuilder.positiveButton(R.string.works_on_confirm);
        alertBuilder.dismissListener = new ActivityFinishDismissListener(this);
        WhaleOnMainFragment fragment = activity.getMainFragment();
        // With no attached main fragment, the dialog is not shown and the failure produces no
        // visible message.
        if (fragment != null && fragment.isAdded()) {
            fragment.showDialog(alertBuilder, null);
        }
    }
}
