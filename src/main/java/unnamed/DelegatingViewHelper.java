/*
 * Adapts a touch helper on a view to a ViewController: the touch target comes from the
 * controller's targetSource, and touch start and stop call the controller's start and stop, both
 * reporting true.
 */
package unnamed;

import android.view.View;

public final class DelegatingViewHelper extends ViewTouchHelper {
    public final ViewController delegate;

    public DelegatingViewHelper(ViewController viewController, View view) {
        super(view);
        this.delegate = viewController;
    }

    @Override
    public final TouchTarget getTarget() {
        return this.delegate.targetSource.getTarget();
    }

    @Override
    public final boolean onTouchStarted() {
        this.delegate.start();
        return true;
    }

    @Override
    public final boolean onTouchStopped() {
        this.delegate.stop();
        return true;
    }
}
