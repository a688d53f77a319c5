/*
 * Extends ToolbarDelegate with controls for the browsing toolbar: visibility, visual state,
 * location-bar focus, per-view visibility and reset, plus a ViewDelegate it is handed for
 * view-level work.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.view.View;

import androidx.annotation.NonNull;

import com.naver.whale.custom.feature.Featurable;
import com.naver.whale.custom.feature.Feature;

interface ToolbarDelegateForBrowsing extends ToolbarDelegate {
    void setToolbarVisible(boolean enabled);

    void setVisualState(BottomToolbarPhoneWhale.VisualState state);

    void applyVisualState(BottomToolbarPhoneWhale.VisualState state);

    void setBottomBarEnabled(boolean enabled);

    void setViewDelegate(ViewDelegate viewDelegate);

    void setLocationBarFocus(boolean focused);

    void setViewVisibility(@NonNull View view, boolean visible);

    void resetState();

    /**
     * Supplied through setViewDelegate; covers enabling views, attach and detach events, and
     * Featurable features queried per view.
     */
    interface ViewDelegate {
        void setViewEnabled(View view, boolean enabled);

        void onViewAttached(View view);

        void onViewDetached(View view);

        void addFeature(Featurable feature);

        boolean hasFeature(@NonNull View view, @NonNull Feature feature);

        boolean isFeatureEnabled(@NonNull View view, @NonNull Feature feature);

        void reset();
    }
}
