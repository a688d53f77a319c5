/*
 * Binds a property model to a search box row view. Each changed key is routed to a setter on the
 * row or on its chip view, and keys holding callbacks or runnables are wrapped before being handed
 * to the view. onPropertyChanged sets mIsBinding around applyProperty, and every wrapper checks
 * that flag, so a view event fired while a property is being applied never reaches the model's
 * handler.
 */
package org.chromium.chrome.browser.bookmarks;

import android.view.View;

import gen.base_module.R;

import org.chromium.base.Callback;
import org.chromium.components.browser_ui.widget.chips.ChipView;
import org.chromium.ui.modelutil.PropertyKey;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.modelutil.PropertyModelChangeProcessor;

/** A view binder for search box row. */
class BookmarkSearchBoxRowViewBinder {
    // Set while a property is applied, so that view callbacks triggered by it are ignored.
    public boolean mIsBinding;

    public BookmarkSearchBoxRowViewBinder() {}

    public static PropertyModelChangeProcessor.ViewBinder<PropertyModel, View, PropertyKey>
            createViewBinder() {
        var viewBinder = new BookmarkSearchBoxRowViewBinder();
        // Each call makes a fresh binder, so the binding flag belongs to one change processor and
        // is not shared across models.
        return (model, view, key) -> viewBinder.onPropertyChanged(model, view, key);
    }

    public final void onPropertyChanged(PropertyModel model, View view, PropertyKey key) {
        mIsBinding = true;
        applyProperty(model, view, key);
        mIsBinding = false;
    }

    public final void applyProperty(PropertyModel model, View view, PropertyKey key) {
        BookmarkSearchBoxRow row = (BookmarkSearchBoxRow) view;
        // The chip is looked up on every key, including keys that only touch the row.
        ChipView chipView = view.findViewById(R.id.shopping_filter_chip);
        if (key == BookmarkSearchBoxRowProperties.a) {
            // The row gets a wrapper rather than the stored callback, so the model's current value
            // is read each time the row fires it.
            row.m(
                    createCallback(
                            model, BookmarkSearchBoxRowProperties.a));
        } else if (key == BookmarkSearchBoxRowProperties.b) {
            String value = model.get(BookmarkSearchBoxRowProperties.b);
            row.l(value);
        } else if (key == BookmarkSearchBoxRowProperties.c) {
            row.j(
                    createCallback(
                            model, BookmarkSearchBoxRowProperties.c));
        } else if (key == BookmarkSearchBoxRowProperties.d) {
            boolean show = model.get(BookmarkSearchBoxRowProperties.d);
            row.k(show);
        } else if (key == BookmarkSearchBoxRowProperties.e) {
            row.h(
                    createRunnable(
                            model, BookmarkSearchBoxRowProperties.e));
        } else if (key == BookmarkSearchBoxRowProperties.f) {
            row.i(model.get(BookmarkSearchBoxRowProperties.f));
        } else if (key == BookmarkSearchBoxRowProperties.i) {
            boolean visible = model.get(BookmarkSearchBoxRowProperties.i);
            // Visibility is set on the chip's parent, so the whole container is hidden, not just
            // the chip.
            var container = (View) chipView.getParent();
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else if (key == BookmarkSearchBoxRowProperties.g) {
            Callback<Boolean> callback =
                    createCallback(
                            model, BookmarkSearchBoxRowProperties.g);
            chipView.setOnClickListener(
                    (v) -> {
                        // The value of h is read at click time and negated, so when h is true the
                        // callback receives false. Nothing here writes h back; the chip's selected
                        // state changes only when the model sets h.
                        callback.onResult(
                                !model.get(
                                        BookmarkSearchBoxRowProperties.h));
                    });
        } else if (key == BookmarkSearchBoxRowProperties.h) {
            chipView.setSelected(model.get(BookmarkSearchBoxRowProperties.h));
        } else if (key == BookmarkSearchBoxRowProperties.j) {
            chipView.j(model.get(BookmarkSearchBoxRowProperties.j), true);
        } else if (key == BookmarkSearchBoxRowProperties.k) {
            int textResId = model.get(BookmarkSearchBoxRowProperties.k);
            chipView.e().setText(textResId);
        }
    }

    public final <T> void invokeCallback(
            PropertyModel model,
            PropertyModel.ReadableObjectPropertyKey<Callback<T>> key,
            T result) {
        // A call made while binding is dropped, not queued for later.
        if (!mIsBinding) model.get(key).onResult(result);
    }

    public final void invokeRunnable(
            PropertyModel model, PropertyModel.ReadableObjectPropertyKey<Runnable> key) {
        if (!mIsBinding) model.get(key).run();
    }

    public final <T> Callback<T> createCallback(
            PropertyModel model, PropertyModel.ReadableObjectPropertyKey<Callback<T>> key) {
        // The lambda holds this binder, so it obeys this instance's binding flag.
        return (v) -> this.invokeCallback(model, key, v);
    }

    public final Runnable createRunnable(
            PropertyModel model, PropertyModel.ReadableObjectPropertyKey<Runnable> key) {
        return () -> this.invokeRunnable(model, key);
    }
}
