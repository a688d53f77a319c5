/*
 * Reacts to the terms screen. On agreement it removes the terms fragment, records the agreement
 * for users without an auth token, and opens the initial screen. On disagreement it finishes the
 * activity.
 */
package com.naver.workson;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.WhaleOnViewPreferenceManager;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.terms.WhaleOnTermsFragment;

import unnamed.ViewIds;

public final class TermsAgreementListener implements WhaleOnTermsFragment.AgreementResult {
    public final WhaleOnMainActivity activity;

    public TermsAgreementListener(WhaleOnMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAgreed() {
        WhaleOnMainActivity whaleOnMainActivity = this.activity;
        Fragment termsFragment = whaleOnMainActivity.getSupportFragmentManager().findFragmentById(ViewIds.works_on_terms_fragment);
        if (termsFragment != null) {
            FragmentManager supportFragmentManager = whaleOnMainActivity.getSupportFragmentManager();
            // commitAllowingStateLoss lets the removal go through even after the activity's state
            // has been saved, although the change may then be lost when the state is restored.
            supportFragmentManager.beginTransaction().remove(termsFragment).commitAllowingStateLoss();
        }
        WorksOnInitParameter workSon = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        // Agreement is persisted only when init parameters exist and carry no auth token; with
        // null parameters nothing is saved.
        if (workSon != null && !workSon.existAuthToken()) {
            WhaleOnViewPreferenceManager.setAgreementWhaleOnTermsForNotLoginUser(whaleOnMainActivity.getApplicationContext(), true);
        }
        int i = WhaleOnMainActivity.DEFAULT_VALUE;
        whaleOnMainActivity.openInitialScreen();
    }

    @Override
    public final void onDisagreed() {
        // Finishing the activity is the only reaction.
        this.activity.finish();
    }
}
