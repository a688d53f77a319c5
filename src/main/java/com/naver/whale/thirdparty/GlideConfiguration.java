/*
 * Registered through the GlideModule annotation as the app-wide Glide module.
 */
package com.naver.whale.thirdparty;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class GlideConfiguration extends AppGlideModule {
  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    // Every request decodes to ARGB_8888 by default unless its own options override this.
    builder.setDefaultRequestOptions(new RequestOptions()
        .format(DecodeFormat.PREFER_ARGB_8888));
  }
}
