/*
 * Dispatches item binding by a fixed kind: 0 uses SimpleViewBinder, and any other value uses
 * TextViewBinder. The arguments are cast to PropertyModel, View and ModelPropertyKey, so callers
 * must pass those types.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class ViewBinderDispatcher implements ItemBinder {
    public final int kind;

    public ViewBinderDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void bind(Object model, Object view, Object key) {
        int kind = this.kind;
        PropertyModel propertyModel = (PropertyModel) model;
        View targetView = (View) view;
        ModelPropertyKey propertyKey = (ModelPropertyKey) key;
        switch (kind) {
            case 0:
                SimpleViewBinder.bind(propertyModel, targetView, propertyKey);
                break;
            default:
                TextViewBinder.bind(propertyModel, targetView, propertyKey);
                break;
        }
    }
}
