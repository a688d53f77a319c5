/*
 * Builds the instant-panel fragment for picking a language, on either the source or the target
 * side, and hands it the layout's delegate.
 */
package com.naver.whale.bottomlayout.translate;

import com.naver.whale.instantpanel.InstantFragment;

import unnamed.BaseFragment2;

public class TranslateLanguageSelectBuilder extends InstantFragment.Builder {
   public final boolean isSource;
   public final TranslateBottomLayout layout;

   public TranslateLanguageSelectBuilder(TranslateBottomLayout layout, boolean isSource) {
      super();
      this.isSource = isSource;
      this.layout = layout;
   }

   @Override
   public BaseFragment2 build() {
      // The delegate is read from the layout each time build runs, not when the builder is
      // constructed.
      return TranslateLanguageSelectFragment.newInstance(isSource, this.layout.selectLanguageDelegate);
   }
}
