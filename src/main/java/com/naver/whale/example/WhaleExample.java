/*
 * Holds an empty method, an empty method marked with the Whale annotation, and a method that reads
 * a drawable id.
 */
package com.naver.whale.example;

import android.content.Context;

import com.naver.whale.annotations.Whale;

import gen.base_module.R;

public class WhaleExample {

    public final void noOp() { }

    @Whale
    public final void whaleAction() { }

    public final void loadExampleDrawable(Context context) {
        int id = R.drawable.whale_example;
    }
}
