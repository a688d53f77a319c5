package unnamed;

import android.view.View;

import org.chromium.chrome.browser.contextmenu.ContextMenuContainer;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

/**
 * The context menu header's preview button: it shows or folds the preview, and the choice is kept
 * for the next menus (the setting the container reads when it is made).
 */
public class PreviewToggleListener implements View.OnClickListener {
    private final ContextMenuContainer container;

    public PreviewToggleListener(ContextMenuContainer container) {
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        container.toggled = true;
        container.previewEnabled = !container.previewEnabled;
        WhalePreferenceManager.getInstance().setTabularContextMenuPreview(container.previewEnabled);
        if (container.previewEnabled) {
            container.loadLinkPreview();
            container.loadImagePreview();
        }
        container.updateLayout(container.previewEnabled);
    }
}
