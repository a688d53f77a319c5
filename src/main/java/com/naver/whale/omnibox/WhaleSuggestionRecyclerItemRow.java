/*
 * Binds one omnibox suggestion into a row holding a title, up to two badge icons and an end fade,
 * and sends taps on that row to the delegate. The adapter calls refreshBadges and then bind for
 * each position. bind stores the position, item and delegate, picks background drawables, fills or
 * hides the badges, and then sizes the row through layoutTitle, which reads the badge visibility
 * just set. Taps on the background or on the title both go through onSuggestionSelected, which
 * forwards the match, logs an event keyed by the first engine type and may report a score.
 */
package com.naver.whale.omnibox;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.dualscreen.DualScreenMediator;
import com.naver.whale.inappreview.WhaleInAppReviewScoreManager;
import com.naver.whale.log.WLog;

import gen.base_module.R;

import org.chromium.chrome.browser.omnibox.OmniboxDelegateWhale;
import org.chromium.chrome.browser.omnibox.OmniboxResultItem;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory;
import org.chromium.components.omnibox.AutocompleteMatch;

public class WhaleSuggestionRecyclerItemRow extends WhaleSuggestionResultsAdapter.ViewHolder {
    public ViewGroup backgroundView;
    public TextView titleView;
    public ImageView firstBadge;
    public ImageView secondBadge;
    public View endGradient;
    /**
     * Replaced on every bind and read by updateBackground, onSuggestionSelected and
     * logSearchEngineTap.
     */
    public OmniboxDelegateWhale suggestionDelegate;
    public int position = 0;
    /**
     * Item from the latest bind; a tap resolves to this item's match.
     */
    public OmniboxResultItem suggestionItem;

    public WhaleSuggestionRecyclerItemRow(@NonNull View itemView) {
        super(itemView);

        // Views are looked up once here, but refreshBadges may later swap which views the two
        // badge fields point to.
        backgroundView = (ViewGroup) itemView.findViewById(R.id.background);
        firstBadge = (ImageView) itemView.findViewById(R.id.first_badge);
        secondBadge = (ImageView) itemView.findViewById(R.id.second_badge);
        titleView = (TextView) itemView.findViewById(R.id.title);
        endGradient = itemView.findViewById(R.id.suggestion_end_gradient);

        // The background and the title are separate click targets that lead to the same selection
        // path.
        backgroundView.setOnClickListener(this::onBackgroundClick);
        titleView.setOnClickListener(this::onTitleClick);
    }

    /**
     * The incognito branch wins over everything else; only outside it do a1() and
     * suggestionDelegate.isQuickSearch() pick the top or bottom drawables.
     */
    private void updateBackground(boolean isIncognito) {
        if (isIncognito) {
            backgroundView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.whale_suggestion_recycler_item_radius_secret));
            titleView.setTextColor(ContextCompat.getColorStateList(itemView.getContext(), R.color.suggestion_bubble_item_text_color_secret));
            endGradient.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.omnibox_search_engine_suggestion_item_gradient_secret));
        } else {
            // Outside incognito, the top-rounded drawables are used when the single-line toolbar
            // preference is off or the delegate reports quick search. The bottom-rounded ones are
            // used only when the single-line toolbar is on and quick search is off.
            if (!WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled() || suggestionDelegate.isQuickSearch()) {
                backgroundView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.whale_suggestion_recycler_item_radius_top));
                endGradient.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.omnibox_search_engine_suggestion_item_gradient_top));
            } else {
                backgroundView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.whale_suggestion_recycler_item_radius_bottom));
                endGradient.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.omnibox_search_engine_suggestion_item_gradient_bottom));
            }
            // Text color is set once after the branch, so both non-incognito shapes use the same
            // color.
            titleView.setTextColor(ContextCompat.getColorStateList(itemView.getContext(), R.color.suggestion_bubble_item_text_color));
        }
    }

    private void onBackgroundClick(View view) {
        onSuggestionSelected();
    }

    private void onTitleClick(View view) {
        onSuggestionSelected();
    }

    public void refreshBadges() {
        // Outside dual-screen mode the badge fields keep whatever views they last pointed to.
        if (!DualScreenMediator.getInstance().isDualScreenActive()) { //날듀에서만 진행
            return;
        }

        // On the primary display the fields follow layout order. On the other display they swap,
        // so the first engine icon lands in the second_badge view and the second engine icon in
        // the first_badge view.
        if (DualScreenMediator.getInstance().isPrimaryDisplay(itemView.getContext())) {
            firstBadge = itemView.findViewById(R.id.first_badge);
            secondBadge = itemView.findViewById(R.id.second_badge);
        } else {
            firstBadge = itemView.findViewById(R.id.second_badge);
            secondBadge = itemView.findViewById(R.id.first_badge);
        }
    }

    /**
     * Forwards the bound match to the delegate when one is set and logs the tap. It then reports a
     * review score when the p() list of the template URL service for the last used regular profile
     * holds two or more entries.
     */
    public final void onSuggestionSelected() {
        AutocompleteMatch suggestion = suggestionItem.getMatch();

        if (suggestionDelegate != null) {
            suggestionDelegate.onSuggestionSelected(suggestion);
        }
        logSearchEngineTap(suggestion);

        if( TemplateUrlServiceFactory.getForProfile(
                ProfileManager.getLastUsedRegularProfile()).p().size() >= 2)
            WhaleInAppReviewScoreManager.getInstance().reportScore(5);
    }

    /**
     * Called from onBindViewHolder after refreshBadges. suggestionWidth is the adapter's
     * itemWidth, which is -1 while the adapter has no recycler view.
     */
    public void bind(int pos, OmniboxResultItem item, OmniboxDelegateWhale delegate, int suggestionWidth, boolean isIncognito) {
        position = pos;
        suggestionItem = item;
        suggestionDelegate = delegate;

        // Every branch of updateBackground sets the background, so a recycled holder never keeps
        // the drawables of its previous item.
        updateBackground(isIncognito);

        // Badges are shown only for C() values 6 and 13, and are set before layoutTitle, which
        // reads their visibility.
        if (suggestionItem.getMatch().getType() == 6
                || suggestionItem.getMatch().getType() == 13) {
            // setBadgeIcon may still hide either badge, so zero, one or two badges can end up
            // visible here.
            setBadgeIcon(firstBadge, suggestionItem.getMatch().getFirstEngineType());
            setBadgeIcon(secondBadge, suggestionItem.getMatch().getSecondEngineType());
        } else {
            firstBadge.setVisibility(View.GONE);
            secondBadge.setVisibility(View.GONE);
        }

        layoutTitle(suggestionItem.getMatch().getDisplayText(), suggestionWidth);
    }

    /**
     * Engine type 0, and any engine type whose icon lookup returns 0, leave the view GONE.
     * Otherwise the icon is set and the view is made VISIBLE.
     */
    public final void setBadgeIcon(ImageView targetView, int engineType) {
        if (engineType == 0) {
            targetView.setVisibility(View.GONE);
            return;
        }

        int iconID = LocationBarSearchEngineSelector.getEngineIconRes(engineType);

        if (iconID == 0) {
            targetView.setVisibility(View.GONE);
            return;
        } else {
            targetView.setImageResource(iconID);
            targetView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Decides whether the row wraps its title or fills the whole slot, using the width left for
     * text after margins and visible badges. Example: slotWidth 300 with icon margin 8 and end
     * margin 12 leaves 280. Two visible 24-pixel badges take 2 × (24 + 8) = 64 more, so a title
     * measuring 216 or wider makes the row 300 wide and shows the gradient.
     */
    public final void layoutTitle(String title, int slotWidth) {
        int iconLeftMargin = itemView.getResources().getDimensionPixelSize(R.dimen.whale_suggestion_search_engine_item_icon_margin);
        int titleRightMargin = itemView.getResources().getDimensionPixelSize(R.dimen.whale_suggestion_search_engine_item_title_margin_end);
        int titleWidth = slotWidth - (titleRightMargin + iconLeftMargin);
        int titleMaxWidth = titleWidth;

        // A badge that is VISIBLE or INVISIBLE still counts here; only GONE frees its icon width
        // plus one icon margin.
        if (firstBadge.getVisibility() != View.GONE) {
            titleMaxWidth -= itemView.getResources().getDimensionPixelSize(R.dimen.whale_suggestion_search_engine_icon_width_height) + iconLeftMargin;
        }
        if (secondBadge.getVisibility() != View.GONE) {
            titleMaxWidth -= itemView.getResources().getDimensionPixelSize(R.dimen.whale_suggestion_search_engine_icon_width_height) + iconLeftMargin;
        }

        Paint textPaint = titleView.getPaint();
        // Measured with the title view's own paint, so text size and typeface match what is drawn.
        float textWidth = textPaint.measureText(title);
        // The width is written into the layout params of the whole row, not of the title view.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();

        // A title that does not fit takes the whole slot and fades out at the end.
        if (textWidth >= titleMaxWidth) {
            layoutParams.width = slotWidth;
            endGradient.setVisibility(View.VISIBLE);
        } else {
            // A fitting title lets the row shrink to its content. The gradient becomes INVISIBLE
            // rather than GONE, so it keeps its place in the layout.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            endGradient.setVisibility(View.INVISIBLE);
        }
        titleView.setText(title);
    }

    /**
     * Maps the match's first engine type to a label for the tap event. Engine types 17 through 49
     * all share one label.
     */
    public final void logSearchEngineTap(AutocompleteMatch suggestion) {
        String engine;
        switch (suggestion.getFirstEngineType()) {
            case 2: engine = "google"; break;
            case 1: engine = "naver"; break;
            case 14: engine = "naverDic"; break;
            case 13: engine = "naverShop"; break;
            case 6: engine = "bing"; break;
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
                engine = "yahoo";
                break;
            case 5: engine = "duckduckgo"; break;
            case 4: engine = "youtube"; break;
            case 3: engine = "daum"; break;
            case 7: engine = "twitter"; break;
            case 8: engine = "nate"; break;
            case 101: engine = "chatGpt"; break;
            case 102: engine = "perplexity"; break;
            case 103: engine = "claude"; break;
            default:
                // Engine types not listed, including 0, return without logging anything.
                return;
        }

        // The event category depends on suggestionDelegate.isQuickSearch(), so this dereferences the delegate
        // even when onSuggestionSelected skipped it.
        WLog.logEvent(suggestionDelegate.isQuickSearch() ? "quickSearch" : "omnibox_keyboard", "keyboard_searchEngine_" + engine, "tap");
    }
}
