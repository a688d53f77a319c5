/*
 * Wraps an XR node, passing the node, the extensions and the main-thread executor to XrNodeBase,
 * with a nodeController field that stays null until assigned.
 */
package unnamed;

import com.android.extensions.xr.XrExtensions;
import com.android.extensions.xr.node.Node;

public final class XrNodeWrapper extends XrNodeBase {
    public NodeController nodeController;

    public XrNodeWrapper(Node node, XrExtensions extensions, ThreadExecutor mainThread) {
        super(node, extensions, mainThread);
    }
}
