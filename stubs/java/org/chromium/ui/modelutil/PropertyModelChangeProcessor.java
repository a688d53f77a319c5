// Stand-in for Chromium's org.chromium.ui.modelutil.PropertyModelChangeProcessor: binds a model to
// a view, each property at once and again whenever it changes.
package org.chromium.ui.modelutil;

public class PropertyModelChangeProcessor<M extends PropertyObservable<P>, V, P>
        implements PropertyObservable.PropertyObserver<P> {
    /** Applies one property of the model to the view. */
    public interface ViewBinder<M, V, P> {
        void bind(M model, V view, P propertyKey);
    }

    private final M mModel;
    private final V mView;
    private final ViewBinder<M, V, P> mBinder;

    private PropertyModelChangeProcessor(M model, V view, ViewBinder<M, V, P> binder) {
        mModel = model;
        mView = view;
        mBinder = binder;
        model.addObserver(this);
    }

    public static <V> PropertyModelChangeProcessor<PropertyModel, V, PropertyKey>
            create(PropertyModel model, V view, ViewBinder<PropertyModel, V, PropertyKey> binder) {
        PropertyModelChangeProcessor<PropertyModel, V, PropertyKey> processor =
                new PropertyModelChangeProcessor<>(model, view, binder);
        for (PropertyKey key : model.getAllSetProperties()) binder.bind(model, view, key);
        return processor;
    }

    @Override
    public void onPropertyChanged(PropertyObservable<P> source, P propertyKey) {
        mBinder.bind(mModel, mView, propertyKey);
    }

    public void destroy() {
        mModel.removeObserver(this);
    }
}
