/*
 * ResourceLayerBase subclass that adds nothing, passing the resource id, resource manager and
 * layer host to the base constructor.
 */
package unnamed;

import org.chromium.ui.resources.ResourceManager;

public final class ResourceLayer extends ResourceLayerBase {
    public ResourceLayer(int resId, ResourceManager resourceManager, LayerHost layerHost) {
        super(resId, resourceManager, layerHost);
    }
}
