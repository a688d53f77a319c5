/*
 * Shows a row of short content items for one category in the omnibox suggestion list, where at
 * most one item is meant to be expanded at a time. The adapter binds each Contents entry of its
 * Category to a view holder, which sets text, colours, icons and a thumbnail and then applies the
 * item's stored expanded state. Tapping the expand button clears isExpanded on every other item,
 * sets it on the tapped one and reports both positions to AdapterDelegate.onExpanded. The holder
 * has two ways to show that state: updateExpandedState sets the final sizes at once, and
 * animateExpand moves to them over ANIMATION_DURATION.
 */
package com.naver.whale.omnibox.suggestions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.naver.whale.log.WLog
import com.naver.whale.shortents.ShortentsModel
import com.naver.whale.util.setButtonRole

import gen.base_module.R

import java.net.URLEncoder

import org.chromium.chrome.browser.omnibox.OmniboxDelegateWhale

class OmniboxShortentsAdapter(
    private var category: ShortentsModel.Category,
    private val delegate: OmniboxDelegateWhale?,
    private val adapterDelegate: AdapterDelegate
) : RecyclerView.Adapter<OmniboxShortentsAdapter.OmniboxShortentsViewHolder>() {
    companion object {
        /**
         * Duration in milliseconds shared by all four animators that animateExpand plays together.
         */
        private const val ANIMATION_DURATION = 200L
    }

    /**
     * Callbacks the adapter's owner supplies: onExpanded receives the tapped position and the
     * previously expanded one (null if none), and getPlaceholder supplies the thumbnail
     * placeholder for the current incognito state.
     */
    interface AdapterDelegate {
        fun onExpanded(position: Int, previousPosition: Int?)
        fun getPlaceholder(context: Context, isIncognito: Boolean): Drawable
    }

    /**
     * Thumbnail edge lengths in pixels for the two states, read from dimension resources once per
     * created holder.
     */
    data class Dimens(val thumbnailExpandSize: Int, val thumbnailShrinkSize: Int)

    class OmniboxShortentsViewHolder(
        view: View,
        val sizes: Dimens,
        private val delegate: OmniboxDelegateWhale?,
        private val adapterDelegate: AdapterDelegate
    ) :
        RecyclerView.ViewHolder(view) {

        /**
         * Replaced on every animateExpand call, so cancel() always targets the most recently
         * started set.
         */
        var animatorSet = AnimatorSet()
        /**
         * Mirrors the displayed state; bind sets it to null and then updateExpandedState assigns
         * the item's real value.
         */
        var expanded: Boolean? = false
        val titleContainer: View = view.findViewById(R.id.whale_suggestion_shortents_title_container)
        val iconView: ImageView = view.findViewById(R.id.whale_suggestion_shortents_icon)
        val titleView: TextView = view.findViewById(R.id.whale_suggestion_shortents_title)
        val newBadge: ImageView = view.findViewById(R.id.whale_suggestion_shortents_new_badge)
        /**
         * clipToOutline lets the thumbnail follow the view's outline shape, such as rounded
         * corners from its background.
         */
        val thumbnailView: ImageView = view.findViewById<ImageView>(R.id.whale_suggestion_shortents_title_thumbnail).apply { clipToOutline = true }
        val thumbnailSpace: Space = view.findViewById(R.id.whale_suggestion_shortents_title_thumbnail_space)
        val expandButton: View = view.findViewById(R.id.whale_suggestion_shortents_expend_button)
        val expandIcon: ImageView = view.findViewById(R.id.whale_suggestion_shortents_expend_icon)
        val contentsView: TextView = view.findViewById(R.id.whale_suggestion_shortents_contents)

        /**
         * Rebinds a possibly recycled holder, so every listener and visual property is set again
         * for the new item.
         */
        fun bind(category: ShortentsModel.Category, query: String, contents: ShortentsModel.Contents, position: Int) {
            // A recycled holder may still be animating for its earlier item; cancelling runs each
            // animator's finish handler before the static state below overwrites the layout.
            animatorSet.cancel()

            val keyword = ShortentsModel.stripHtml(contents.keyword)
            titleView.text = keyword
            val title = ShortentsModel.stripHtml(contents.title)
            contentsView.text = title

            // With no delegate the row is styled as non-incognito.
            val isIncognito = delegate?.isIncognito ?: false

            val titleColor = ContextCompat.getColor(itemView.context, if (isIncognito) R.color.omnibox_suggestion_text_color_secret else R.color.omnibox_suggestion_text_color)
            titleView.setTextColor(titleColor)
            contentsView.setTextColor(titleColor)

            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, if (isIncognito) R.color.omnibox_suggestion_bg_secret else R.color.omnibox_suggestion_bg))

            // A null drawable hides the badge for items that are not new.
            newBadge.setImageDrawable(if (contents.isNew) ContextCompat.getDrawable(itemView.context, if (isIncognito) R.drawable.ic_shortents_new_badge_secret else R.drawable.ic_shortents_new_badge) else null)

            expandButton.setOnClickListener {
                // Tapping an already expanded item does nothing, so onExpanded never receives the
                // same item as both current and previous.
                if (contents.isExpanded) {
                    return@setOnClickListener
                }
                delegate?.setKeyboardVisible(false)
                // Collapse the previously expanded item and remember its position.
                var previousPosition: Int? = null
                // Clears every expanded flag in the category; if several were set,
                // previousPosition ends up as the last such index.
                category.contentList.forEachIndexed { index, c ->
                    if (c.isExpanded) {
                        previousPosition = index
                        c.isExpanded = false
                    }
                }
                contents.isExpanded = true
                // Passes the position captured at bind time; the owner is expected to refresh or
                // animate the affected rows.
                adapterDelegate.onExpanded(position, previousPosition)

                WLog.sendEvent(if (delegate?.isQuickSearch() == true) "quickSearch" else "omnibox_content", "suggestion_shortents_expand", "tap")
            }
            expandIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, if (isIncognito) R.drawable.ic_shortents_expand_secret else R.drawable.ic_shortents_expand))

            val icon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_shortents_icon)?.apply {
                setTint(
                    ContextCompat.getColor(
                        itemView.context,
                        if (isIncognito) {
                            R.color.omnibox_suggestion_shortents_accents_secret
                        } else {
                            R.color.omnibox_suggestion_shortents_accents
                        }
                    )
                )
            }
            iconView.setImageDrawable(icon)
            // The thumbnail is requested on every bind, so a recycled holder replaces the previous
            // item's image.
            loadThumbnail(contents.imageUrl, isIncognito)

            titleContainer.setButtonRole()
            titleContainer.setOnClickListener {
                openLandingPage(contents)
                logSuggestionTap("suggestion_shortents_etc", query)
            }
            titleContainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            expandButton.setButtonRole()
            // When the item is not new the label is empty and the description ends with a trailing
            // comma and space.
            val newLabel = if (contents.isNew) itemView.context.getString(R.string.accessibility_label_new) else ""
            titleContainer.contentDescription = "$keyword, $title, $newLabel"

            // Title, contents, thumbnail and title container all open the same landing page and
            // differ only in the event name they log.
            titleView.setOnClickListener {
                openLandingPage(contents)
                logSuggestionTap("suggestion_shortents_keyword", query)
            }

            contentsView.setOnClickListener {
                openLandingPage(contents)
                logSuggestionTap("suggestion_shortents_doc", query)
            }

            thumbnailView.setOnClickListener {
                openLandingPage(contents)
                logSuggestionTap("suggestion_shortents_thumbnail", query)
            }

            expanded = null
            // Applies the final state without animation, since a freshly bound row should not
            // replay an expansion.
            updateExpandedState(contents)
        }

        /**
         * Animates height, fade, thumbnail size and spacer width together toward the expanded or
         * collapsed layout, starting from the views' current measured sizes.
         */
        fun animateExpand(expand: Boolean) {
            expanded = expand
            val initialHeight = titleContainer.height
            val height = if (expand) {
                itemView.resources.getDimensionPixelSize(R.dimen.omnibox_shortents_item_container_expand_size)
            } else {
                itemView.resources.getDimensionPixelSize(R.dimen.omnibox_shortents_item_container_shrink_size)
            }
            // Each animator writes layout params on every frame and calls requestLayout; its
            // finish handler snaps to the target on end or cancel, so an interrupted animation
            // still leaves the final size.
            val heightAnim = ValueAnimator.ofInt(initialHeight, height).apply {
                addUpdateListener {
                    titleContainer.layoutParams.height = it.animatedValue as Int
                    titleContainer.requestLayout()
                }
                addListener(object : AnimatorListenerAdapter() {
                    private fun finish() {
                        titleContainer.layoutParams.height = height
                        titleContainer.requestLayout()
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        finish()
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        finish()
                    }
                })
                duration = ANIMATION_DURATION
            }

            // Cross-fades with one value v: expanding runs v from 0 to 1, so contentsView fades in
            // at alpha v while expandButton fades out at 1 - v; collapsing runs v from 1 to 0, the
            // reverse.
            val fadeAnim = ValueAnimator.ofFloat(if (expand) 0f else 1f, if (expand) 1f else 0f).apply {
                addUpdateListener {
                    expandButton.alpha = 1f - it.animatedValue as Float
                    contentsView.alpha = it.animatedValue as Float
                }
                addListener(object : AnimatorListenerAdapter() {
                    // Resets alpha to 1 after fixing visibility, so a later static update does not
                    // inherit a half-faded view.
                    private fun finish() {
                        if (expand) {
                            expandButton.visibility = View.INVISIBLE
                            contentsView.visibility = View.VISIBLE
                        } else {
                            expandButton.visibility = View.VISIBLE
                            contentsView.visibility = View.GONE
                        }
                        expandButton.alpha = 1f
                        contentsView.alpha = 1f
                    }

                    // Both views must be visible while they fade, whatever their state was before.
                    override fun onAnimationStart(animation: Animator?) {
                        expandButton.visibility = View.VISIBLE
                        contentsView.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        finish()
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        finish()
                    }
                })
                duration = ANIMATION_DURATION
            }

            // The thumbnail stays square because width and height are animated with the same
            // value.
            val size = if (expand) sizes.thumbnailExpandSize else sizes.thumbnailShrinkSize
            val thumbnailSizeAnim = ValueAnimator.ofInt(thumbnailView.width, size).apply {
                addUpdateListener {
                    thumbnailView.layoutParams.width = it.animatedValue as Int
                    thumbnailView.layoutParams.height = it.animatedValue as Int
                    thumbnailView.requestLayout()
                }
                addListener(object : AnimatorListenerAdapter() {
                    private fun finish() {
                        thumbnailView.layoutParams.width = size
                        thumbnailView.layoutParams.height = size
                        thumbnailView.requestLayout()
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        finish()
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        finish()
                    }
                })
                duration = ANIMATION_DURATION
            }

            // The spacer makes up for the thumbnail shrinking, so thumbnail plus spacer stays as
            // wide as thumbnailExpandSize; for example, with sizes 80 and 48 the spacer is 32 when
            // collapsed and 0 when expanded, and both states take 80 pixels.
            val spaceWidth = if (expand) 0 else sizes.thumbnailExpandSize - sizes.thumbnailShrinkSize
            val thumbnailSpaceAnim = ValueAnimator.ofInt(thumbnailSpace.width, spaceWidth).apply {
                addUpdateListener {
                    thumbnailSpace.layoutParams.width = it.animatedValue as Int
                    thumbnailSpace.requestLayout()
                }
                addListener(object : AnimatorListenerAdapter() {
                    private fun finish() {
                        thumbnailSpace.layoutParams.width = spaceWidth
                        thumbnailSpace.requestLayout()
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        finish()
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        finish()
                    }
                })
                duration = ANIMATION_DURATION
            }

            // Cancelling the old set runs its finish handlers before the new set starts; the new
            // animators have already read their start values from the measured views.
            animatorSet.cancel()
            animatorSet = AnimatorSet()
            animatorSet.playTogether(heightAnim, fadeAnim, thumbnailSizeAnim, thumbnailSpaceAnim)
            animatorSet.start()
        }

        private fun logSuggestionTap(event: String, query: String) {
            // The first argument selects the quick search or omnibox logging category, and the
            // query is sent as the extra value.
            WLog.sendEventWithExtra(if (delegate?.isQuickSearch() == true) "quickSearch" else "omnibox_content", event, "tap", query)
        }

        /**
         * Wraps the URL in quotation marks, URL-encodes it and inserts it into a format string
         * resource; the result is loaded into thumbnailView with the placeholder supplied by
         * adapterDelegate.
         */
        private fun loadThumbnail(url: String, isIncognito: Boolean) {
            val context = itemView.context
            val encodedUrl = context.getString(R.string.shortents_thumbnail_url_format, URLEncoder.encode("\"$url\"", Charsets.b.name()))
            Glide.with(context)
                .load(encodedUrl)
                .e()
                .t()
                .B0(adapterDelegate.getPlaceholder(context, isIncognito))
                .into(thumbnailView)
        }

        private fun openLandingPage(contents: ShortentsModel.Contents) {
            // Does nothing without a delegate; otherwise it opens the landing URL, passing a
            // request body built from this item.
            delegate?.openUrl(ShortentsModel.SearchLandingUrlGenerator.getLandingUrl(itemView.context), ShortentsModel.SearchLandingUrlGenerator.toRedirectBody(contents))
        }

        /**
         * Sets alpha, visibility and every size directly to the target state; it only changes
         * layout params and leaves the layout pass to the caller or to RecyclerView.
         */
        fun updateExpandedState(contents: ShortentsModel.Contents) {
            val expand = contents.isExpanded
            expanded = expand
            expandButton.alpha = 1f
            contentsView.alpha = 1f
            if (expand) {
                expandButton.visibility = View.INVISIBLE
                contentsView.visibility = View.VISIBLE
                titleContainer.layoutParams.height = itemView.resources.getDimensionPixelSize(R.dimen.omnibox_shortents_item_container_expand_size)
            } else {
                expandButton.visibility = View.VISIBLE
                contentsView.visibility = View.GONE
                titleContainer.layoutParams.height = itemView.resources.getDimensionPixelSize(R.dimen.omnibox_shortents_item_container_shrink_size)
            }

            thumbnailView.layoutParams.apply {
                if (expand) {
                    width = sizes.thumbnailExpandSize
                    height = sizes.thumbnailExpandSize
                    // Collapsing uses the same spacer width as animateExpand's end value, so
                    // animated and static layouts match.
                    thumbnailSpace.layoutParams.width = 0
                } else {
                    width = sizes.thumbnailShrinkSize
                    height = sizes.thumbnailShrinkSize
                    thumbnailSpace.layoutParams.width = sizes.thumbnailExpandSize - sizes.thumbnailShrinkSize
                }
            }
        }
    }

    /**
     * Replaces the whole item list, so every visible row is rebound with its stored expanded
     * state.
     */
    fun setCategory(category: ShortentsModel.Category) {
        this.category = category
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = category.contentList.size

    override fun onBindViewHolder(holder: OmniboxShortentsViewHolder, position: Int) {
        // The category's display name is passed as the query, so tap events are logged with the
        // category name rather than typed text.
        holder.bind(category, category.categoryDisplayName, category.contentList[position], position)
    }

    /**
     * Each holder reads both thumbnail dimensions from resources, so configuration-specific values
     * apply to holders created under that configuration.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OmniboxShortentsViewHolder =
        OmniboxShortentsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.whale_suggestion_shortent_item, parent, false),
            Dimens(
                parent.resources.getDimensionPixelSize(R.dimen.omnibox_shortents_item_thumbnail_expand_size),
                parent.resources.getDimensionPixelSize(R.dimen.omnibox_shortents_item_thumbnail_shrink_size)
            ),
            delegate,
            adapterDelegate
        )
}
