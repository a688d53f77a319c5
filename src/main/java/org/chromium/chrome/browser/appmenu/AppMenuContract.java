/*
 * Defines the link between a presenter, which loads menu features and handles their clicks and
 * title text, and the menu view, which reports its menu type and redraws one item when a feature's
 * state changes.
 */
package org.chromium.chrome.browser.appmenu;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.naver.whale.custom.feature.Featurable;
import com.naver.whale.custom.feature.Feature;

import java.util.List;

public interface AppMenuContract {

    interface Presenter {

        /**
         * With zero dividers, AppListMenuWhale.calculateHeight adds no divider height.
         */
        default int getDividerCount() {
            return 0;
        }

        /**
         *
         * @return the number of menu to be loaded
         */
        int loadMenuItems(boolean isLandscape);
        void setFeatures(List<Feature> menus);
        void updateFeatureView(@NonNull Featurable featurable, @NonNull TextView titleView);
        void onFeatureClicked(@NonNull Featurable featurable);
        int getItemCount();
    }

    interface MenuView {
        int getMenuType();
        void onFeatureUpdated(int menuId);
    }
}
