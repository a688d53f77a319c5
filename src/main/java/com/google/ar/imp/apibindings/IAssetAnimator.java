/*
 * Callbacks for when a named animation starts and when it completes.
 */
package com.google.ar.imp.apibindings;

import androidx.annotation.NonNull;

interface IAssetAnimator {

  void onAnimationStart(@NonNull String animationName);

  void onComplete();
}
