package com.naver.whale.belli;

import android.app.Activity;
import android.os.Bundle;

/**
 * Turns the editor's result into this activity's result.
 */
public class ScrapbookEditItemFragmentWrapperActivity$1 implements ScrapbookManager$FragmentResultListener {
    public final ScrapbookEditItemFragmentWrapperActivity activity;

    public ScrapbookEditItemFragmentWrapperActivity$1(ScrapbookEditItemFragmentWrapperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, Bundle extras) {
        Activity activity = this.activity;
        if (extras != null) {
            // The extras are added to the launch intent, so the caller gets back its own extras
            // plus "item" and any "selected_category".
            activity.getIntent().putExtras(extras);
        }
        activity.setResult(resultCode == Activity.RESULT_OK ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                activity.getIntent());
    }
}
