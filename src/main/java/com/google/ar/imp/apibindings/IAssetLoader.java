/*
 * Callbacks for a loaded asset's path and the running total loaded so far.
 */
package com.google.ar.imp.apibindings;

import androidx.annotation.NonNull;

interface IAssetLoader {

  void onAssetLoaded(@NonNull String path);

  void onProgress(long totalLoaded);
}
