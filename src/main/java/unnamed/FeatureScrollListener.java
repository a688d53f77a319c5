package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.browser.preferences.CustomFeaturePreferenceFragmentNewEra;

/** A scroll of the toolbar editor's grid is no long press: it starts no drag. */
public class FeatureScrollListener extends RecyclerView.OnScrollListener {
    public final CustomFeaturePreferenceFragmentNewEra fragment;

    public FeatureScrollListener(CustomFeaturePreferenceFragmentNewEra fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) fragment.dragLayout.longPressed = false;
    }
}
