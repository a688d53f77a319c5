/*
 * Declares a session API keyed by int session ids, and an asset API where assets are created under
 * a parent scene node pointer and then changed through int asset ids. Asset loading and animation
 * return futures instead of blocking.
 */
package com.google.ar.imp.apibindings;

import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ar.imp.view.View;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ImpressApi {

  /**
   * Retained only in source, so this annotation is not kept in class files and callers see the
   * constants as plain ints.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface StereoMode {

    int OFF = 0;
    int SIDE_BY_SIDE = 1;
    int OVER_UNDER = 2;
  }

  int createSession(long dispatcherPtr, boolean disableDisplay);

  void disposeHandle(long ptr);

  Surface getSurface(int sessionId);

  void onPause();

  void onResume();

  int createAsset(long parentSceneNodePtr);

  void destroyAsset(int assetId);

  /**
   * The future's Long result is available only once loading has finished.
   */
  @NonNull
  ListenableFuture<Long> loadAssetFromPath(@NonNull String path);

  void setScale(int assetId, float scale);

  void setOpacity(int assetId, float opacity);

  void setMode(int assetId, int mode);

  void setLayer(int assetId, int layer);

  void setPosition(int assetId, float x, float y);

  /**
   * The animation name may be null; the returned future carries no value.
   */
  @NonNull
  ListenableFuture<Void> startAnimation(int assetId, @Nullable String animation, boolean loop);

  void setVisible(int assetId, boolean isVisible);

  void attachView(@NonNull View view);

  int getStatus(int assetId);

  int getActiveCount();

  void release(int assetId);
}
