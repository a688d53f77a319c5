/*
 * Contract for storing feature layout data and returning the stored wrapper.
 */
package com.naver.whale.custom.feature;

public interface FeatureSaver {

  FeatureWriteDataBase save(FeatureWriteData data);

  @Deprecated
  FeatureWriteDataBase saveWithLocationBar(boolean locationBarState, FeatureWriteData data);
}
