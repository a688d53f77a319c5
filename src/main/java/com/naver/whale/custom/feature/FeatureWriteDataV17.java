/*
 * Holds the version 17 menu, top toolbar and bottom toolbar feature-code lists, built by copying a
 * version 16 object or three given lists. applyMigration rewrites those copied lists in place in
 * three steps. It first drops a fixed set of codes from all three lists, then drops further codes,
 * including the pinned features reported by the default menu loader, from the menu list only, and
 * finally appends one code to the top toolbar. The getters hand out the live lists, and the
 * setters refill them in place.
 */
package com.naver.whale.custom.feature;

import androidx.annotation.NonNull;

import com.naver.whale.custom.feature.loader.menu.DefaultMenuFeatureLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class FeatureWriteDataV17 implements FeatureWriteData {

  public static final String menuFeatureListKey = "menuFeatureList";
  public static final String topToolbarFeatureListKey = "topToolbarFeatureList";
  public static final String bottomToolbarFeatureListKey = "bottomToolbarFeatureList";

  public List<Integer> menuFeatures = new ArrayList<>();
  public List<Integer> topToolbarFeatures = new ArrayList<>();
  public List<Integer> bottomToolbarFeatures = new ArrayList<>();

  public FeatureWriteDataV17(FeatureWriteDataV16 data) {
    this.menuFeatures.addAll(data.getMenuFeatureList());
    this.topToolbarFeatures.addAll(data.getTopToolbarFeatureList());
    this.bottomToolbarFeatures.addAll(data.getBottomToolbarFeatureList());
  }

  /**
   * Example: a menu of [19, 33, 5, 33] becomes [5, 33]. The first loop removes only the first 33,
   * and the second loop removes 19. Each indexOf and remove pair deletes one occurrence, so later
   * duplicates survive. A second run appends 44 again, the mode flag is never read, and the result
   * is always true.
   */
  public boolean applyMigration(boolean isSimpleMode) {

    // 기능 삭제
    List<Integer> removalMenuList = new ArrayList<>(Arrays.asList(
        33,
        25,
        14,
        38
    ));

    // 메뉴에서만 삭제할 기능
    List<Integer> pinnedMenuList = new ArrayList<>(Arrays.asList(
        19,
        40
    ));
    // Pinned codes are added after 19 and 40, so a code appearing in both sources is simply looked
    // up twice; the second lookup finds nothing and is skipped.
    pinnedMenuList.addAll(DefaultMenuFeatureLoader.getPinnedFeatures());

    // 메뉴와 툴바에서 기능 삭제
    for (int featureId : removalMenuList) {
      int indexInMenu = menuFeatures.indexOf(featureId);
      if (indexInMenu != -1) {
        // Removes by index, so the int overload of remove is used. Passing featureId itself would
        // be read as a position, not as a value.
        menuFeatures.remove(indexInMenu);
      }
      int indexInTopToolbar = topToolbarFeatures.indexOf(featureId);
      if (indexInTopToolbar != -1) {
        topToolbarFeatures.remove(indexInTopToolbar);
      }
      int indexInBottomToolbar = bottomToolbarFeatures.indexOf(featureId);
      if (indexInBottomToolbar != -1) {
        bottomToolbarFeatures.remove(indexInBottomToolbar);
      }
    }

    // 메뉴에서 기능 삭제
    for (int featureId : pinnedMenuList) {
      int indexInMenu = menuFeatures.indexOf(featureId);
      if (indexInMenu != -1) {
        menuFeatures.remove(indexInMenu);
      }
    }

    // 새로운 기능을 상단 툴바에 추가
    topToolbarFeatures.add(44);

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
    return 17;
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

  public FeatureWriteDataV17(List<Integer> menuFeatureList, List<Integer> topToolbarFeatures,
      List<Integer> bottomToolbarFeatures) {
    this.menuFeatures.addAll(menuFeatureList);
    this.topToolbarFeatures.addAll(topToolbarFeatures);
    this.bottomToolbarFeatures.addAll(bottomToolbarFeatures);
  }
}
