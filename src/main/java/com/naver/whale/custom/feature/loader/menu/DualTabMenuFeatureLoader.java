/*
 * Returns one of two fixed menu id lists, chosen by isTopToolbar, with eight entries for the top
 * toolbar and four otherwise; getFeatures uses the interface default and gives the same list.
 */
package com.naver.whale.custom.feature.loader.menu;

import com.naver.whale.custom.feature.loader.FeatureLoader;

import java.util.Arrays;
import java.util.List;

public class DualTabMenuFeatureLoader implements FeatureLoader {
    public boolean isTopToolbar;

    public DualTabMenuFeatureLoader(boolean isTopToolbar) {
        this.isTopToolbar = isTopToolbar;
    }

    @Override
    public List<Integer> loadFeatures() {
        // The flag is public and read on each call, so changing it after construction changes the
        // next result.
        if (isTopToolbar) {
            return Arrays.asList(28, 36,
                    35, 1,
                    13, 3,
                    45, 44);
        } else {
            return Arrays.asList(4, 8,
                    12, 23);
        }
    }
}
