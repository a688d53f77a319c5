/*
 * Applies changes from a suggestion-list PropertyModel to an OmniboxViewWhale hosted in a
 * container, handling one property key per bind call. Showing makes the container visible,
 * attaches the view the first time, then calls show. Hiding passes hideView to the view's hide as
 * a callback, so the container turns invisible only when hide runs it. The other listed keys
 * forward the model's value to the matching setter, and keys not listed are ignored.
 */
package org.chromium.chrome.browser.omnibox

import android.view.View
import android.view.ViewGroup
import org.chromium.chrome.browser.omnibox.suggestions.SuggestionListProperties
import org.chromium.ui.UiUtils
import org.chromium.ui.modelutil.PropertyKey
import org.chromium.ui.modelutil.PropertyModel

object OmniboxViewBinderWhale {

    /**
     * Runs as the callback handed to hide, so the container stays visible until the view's hide
     * invokes it.
     */
    fun hideView(omniboxView: OmniboxViewWhale, viewHolder: OmniboxViewHolderWhale) {
        UiUtils.q(omniboxView)
        viewHolder.container.visibility = View.INVISIBLE
    }

    fun bind(propertyModel: PropertyModel, viewHolder: OmniboxViewHolderWhale, propertyKey: PropertyKey) {
        when (propertyKey) {
            SuggestionListProperties.VISIBLE -> {
                val newValue = propertyModel.get(SuggestionListProperties.VISIBLE)
                val omniboxView = viewHolder.omniboxView
                if (newValue) {
                    viewHolder.container.visibility = View.VISIBLE
                    // Without this check a second show would add the view again, and
                    // ViewGroup.addView throws for a child that already has a parent.
                    if (omniboxView.parent == null) {
                        viewHolder.container.addView(omniboxView)
                    }
                    viewHolder.omniboxView.show()
                } else {
                    // Passes a lambda instead of calling hideView directly, so the container's
                    // visibility changes only when hide invokes it.
                    viewHolder.omniboxView
                            .hide { hideView(omniboxView, viewHolder) }
                }
            }

            SuggestionListProperties.EMBEDDER -> {
                viewHolder.omniboxView
                        .setEmbedder(propertyModel.get(SuggestionListProperties.EMBEDDER))
            }

            SuggestionListProperties.GESTURE_OBSERVER -> {
                viewHolder.omniboxView
                        .setGestureObserver(propertyModel.get(SuggestionListProperties.GESTURE_OBSERVER))
            }

            SuggestionListProperties.OMNIBOX_MODEL -> {
                viewHolder.omniboxView
                        .setModel(propertyModel.get(SuggestionListProperties.OMNIBOX_MODEL))
            }

            SuggestionListProperties.OMNIBOX_DELEGATE -> {
                viewHolder.omniboxView
                        .setDelegate(propertyModel.get(SuggestionListProperties.OMNIBOX_DELEGATE))
            }

            SuggestionListProperties.REFRESH_REQUESTED -> {
                // Only a true value triggers a refresh; setting the key to false does nothing.
                if (propertyModel.get(SuggestionListProperties.REFRESH_REQUESTED)) {
                    viewHolder.omniboxView.refresh()
                }
            }
        }
    }

    /**
     * Pairs the host container with the omnibox view it holds; bind reads both, and show attaches
     * the view to this container.
     */
    data class OmniboxViewHolderWhale(
        val container: ViewGroup,
        val omniboxView: OmniboxViewWhale
    )
}
