package com.naver.whale.dualscreen;

import android.os.Bundle;

import unnamed.BaseActivity;

public class WingActivityLauncher extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This finishes at once in onCreate, so the launch shows no screen.
        finish();
    }
}
