/*
 * Holds three ordered lists of integer feature codes, one each for the menu, top toolbar and
 * bottom toolbar, and reports format version 16. It is built either from a version 15 object or
 * from three given lists. Both constructors copy into this object's own lists, so later changes to
 * the sources do not reach it. The getters hand out the live lists, and the setters replace the
 * contents in place rather than swapping in the caller's list objects.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

class FeatureWriteDataV16 implements FeatureWriteData {

  public List<Integer> menuFeatures = new ArrayList<>();
  public List<Integer> topToolbarFeatures = new ArrayList<>();
  public List<Integer> bottomToolbarFeatures = new ArrayList<>();

  public FeatureWriteDataV16(FeatureWriteDataV15 data) {
    this.menuFeatures.addAll(data.getMenuFeatureList());
    this.topToolbarFeatures.addAll(data.getTopToolbarFeatureList());
    this.bottomToolbarFeatures.addAll(data.getBottomToolbarFeatureList());
  }

  /**
   * Appends code 43 to the end of the menu list without checking whether it is already there, so a
   * second call leaves a duplicate. The mode argument is not read, and the result is always true.
   */
  public boolean addMenuFeature(boolean isSimpleMode) {
    // 새 기능을 메뉴에 추가
    menuFeatures.add(43);
    return true;
  }

  @NonNull
  @Override
  public List<Integer> getMenuFeatureList() {
    return menuFeatures;
  }

  @NonNull
  @Override
  public List<Integer> getTopToolbarFeatureList() {
    return topToolbarFeatures;
  }

  @NonNull
  @Override
  public List<Integer> getBottomToolbarFeatureList() {
    return bottomToolbarFeatures;
  }

  @Override
  public int getVersion() {
    return 16;
  }

  @Override
  public void setMenuFeatureList(@NonNull List<Integer> features) {
    menuFeatures.clear();
    menuFeatures.addAll(features);
  }

  @Override
  public void setTopToolbarFeatureList(@NonNull List<Integer> features) {
    topToolbarFeatures.clear();
    topToolbarFeatures.addAll(features);
  }

  @Override
  public void setBottomToolbarFeatureList(@NonNull List<Integer> features) {
    bottomToolbarFeatures.clear();
    bottomToolbarFeatures.addAll(features);
  }

  /**
   * Copies the given lists, so the caller keeps its own; passing null for any of them throws a
   * NullPointerException from addAll.
   */
  public FeatureWriteDataV16(List<Integer> menuFeatureList, List<Integer> topToolbarFeatures,
      List<Integer> bottomToolbarFeatures) {
    this.menuFeatures.addAll(menuFeatureList);
    this.topToolbarFeatures.addAll(topToolbarFeatures);
    this.bottomToolbarFeatures.addAll(bottomToolbarFeatures);
  }
}
