package unnamed;

import org.chromium.ui.resources.ResourceManager;

/**
 * Adds nothing to ResourceLayerBase; the int, resource manager and layer host go straight to the
 * superclass.
 */
public final class ResourceLayer2 extends ResourceLayerBase {
    public ResourceLayer2(int i, ResourceManager resourceManager, LayerHost layerHost) {
        super(i, resourceManager, layerHost);
    }
}
