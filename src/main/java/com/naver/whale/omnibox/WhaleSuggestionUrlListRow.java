/*
 * Shows one omnibox suggestion as a row and routes taps on it to the adapter's delegate. bindItem
 * is the entry point: it stores the row type, then picks one of three binders based on the
 * suggestion type (find-in-page, keyword, or URL/history/bookmark/tab). The binders set the icon,
 * highlighted texts and click listeners. bindItem then styles the result in a fixed order: fill
 * button, colours, height, accessibility description. The stored rowType is read later by the
 * fill-button and logging code, so it stays in effect until the next bind.
 */
package com.naver.whale.omnibox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.naver.whale.iconloader.IconLoader;
import com.naver.whale.log.WLog;
import com.naver.whale.util.WhaleAccessibilityUtils;

import gen.base_module.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.chromium.base.supplier.OneshotSupplier;
import org.chromium.chrome.browser.omnibox.OmniboxResultItem;

public class WhaleSuggestionUrlListRow extends LinearLayout implements WhaleSuggestionUrlListAdapter.UrlListLow {
    /**
     * Set on every bindItem call, including calls with a null suggestion; updateFillButton picks
     * the bottom arrow only for 2, getLogCategory returns "quickSearch" only for 4, and logging
     * happens only for 1, 2 or 4.
     */
    public int rowType;

    public final View itemContainer;
    public final ImageView icon;
    public final TextView title;
    public final ViewGroup descriptionContainer;
    public final TextView url;
    public final ImageView fillButton;
    public final ImageView visitTimeDivider;
    public final TextView visitTime;
    public final View divider;

    public WhaleSuggestionUrlListRow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with this row as its parent, so the findViewById lookups below
        // find the inflated children; they must run after this call.
        inflate(context, R.layout.whale_suggestion_history_url_list_row, this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        itemContainer = findViewById(R.id.omnibox_item_container);
        icon = findViewById(R.id.omnibox_icon_image);
        title = findViewById(R.id.title);
        descriptionContainer = findViewById(R.id.description_container);
        url = findViewById(R.id.url);
        visitTimeDivider = findViewById(R.id.visit_time_divider);
        visitTime = findViewById(R.id.visit_time);
        fillButton = findViewById(R.id.suggestion_fill);
        divider = findViewById(R.id.suggestion_divider);

        // Marks the whole row as a button for accessibility services, which read the description
        // built in updateContentDescription.
        WhaleAccessibilityUtils.setAsButton(this);
    }

    @Override
    public void setItemVisible(boolean visible) {
        // Only the divider line is toggled; the row itself stays visible whatever the argument.
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void bindItem(int position, int type, @Nullable OmniboxResultItem suggestion,
                         String input, WhaleSuggestionUrlListAdapter.Delegate delegate,
                         OneshotSupplier<IconLoader> iconLoader,
                         boolean isFillIntoUrlBarAvailable) {
        // Stored before the null check so the type is updated even when there is nothing to bind.
        this.rowType = type;
        if (suggestion == null) {
            return;
        }

        // The type chooses exactly one binder below; every type other than FIND_IN_PAGE and
        // KEYWORD goes through bindSuggestion.
        OmniboxResultItem.Type matchType = suggestion.getType();

        if (matchType == OmniboxResultItem.Type.FIND_IN_PAGE) {
            bindFindInPage(suggestion, input, delegate);
        } else if (matchType == OmniboxResultItem.Type.KEYWORD) {
            bindKeyword(suggestion, delegate, isFillIntoUrlBarAvailable);
        } else {
            bindSuggestion(suggestion, delegate, isFillIntoUrlBarAvailable);
        }

        // These steps run after the binder on purpose: tinting needs the icon drawable the binder
        // just set, and the description reads the title, URL text and visibility the binder just
        // wrote.
        updateFillButton(matchType, isFillIntoUrlBarAvailable, delegate.isIncognito());
        applyTextColors(delegate.isIncognito());
        updateItemHeight(matchType);
        updateContentDescription(matchType);
    }

    public final void updateContentDescription(OmniboxResultItem.Type matchType) {
        // Only OPEN_TAB and FIND_IN_PAGE get a spoken type prefix; other types start with the
        // title.
        String typeDescription = "";

        if (matchType == OmniboxResultItem.Type.OPEN_TAB) {
            typeDescription = getContext().getString(R.string.suggestion_opened_tab);
        } else if (matchType == OmniboxResultItem.Type.FIND_IN_PAGE) {
            typeDescription = getContext().getString(R.string.find_in_page_name);
        }

        String titleText = title.getText() != null ? title.getText().toString() : "";
        String urlText = "";
        // The URL is spoken only if both its container and the URL view are visible, so keyword
        // and find-in-page rows, which hide the container, are described by type and title alone.
        if (descriptionContainer.getVisibility() == View.VISIBLE && url.getVisibility() == View.VISIBLE) {
            urlText = (url.getText() != null) ? url.getText().toString() : "";
        }

        StringBuilder contentDescriptionBuilder = new StringBuilder();

        // Empty parts are skipped and ", " is added only between parts, so there is never a
        // leading or doubled separator. Example: an open tab titled News with visible URL text u
        // gives "<opened-tab string>, News, u".
        if (!typeDescription.isEmpty()) {
            contentDescriptionBuilder.append(typeDescription);
        }

        if (!titleText.isEmpty()) {
            if (contentDescriptionBuilder.length() > 0) {
                contentDescriptionBuilder.append(", ");
            }
            contentDescriptionBuilder.append(titleText);
        }

        if (!urlText.isEmpty()) {
            if (contentDescriptionBuilder.length() > 0) {
                contentDescriptionBuilder.append(", ");
            }
            contentDescriptionBuilder.append(urlText);
        }

        setContentDescription(contentDescriptionBuilder.toString());
    }

    public final void applyTextColors(boolean isIncognito) {
        // Both branches set the same views, so switching between incognito and normal mode fully
        // replaces the previous colours.
        if (isIncognito) {
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.omnibox_suggestion_text_color_secret));
            url.setTextColor(ContextCompat.getColor(getContext(), R.color.omnibox_suggestion_desc_color_secret));
            visitTime.setTextColor(ContextCompat.getColor(getContext(), R.color.omnibox_suggestion_desc_color_secret));

            if (icon.getDrawable() != null) {
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other users of the same drawable resource.
                icon.getDrawable().mutate().setTint(ContextCompat.getColor(getContext(), R.color.omnibox_suggestion_text_color_secret));
            }

            if (visitTimeDivider.getDrawable() != null) {
                visitTimeDivider.getDrawable().mutate().setTint(ContextCompat.getColor(getContext(), R.color.omnibox_suggestion_desc_divider_secret));
            }
            divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.omnibox_suggestion_divider_secret));
        } else {
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.omnibox_suggestion_text_color));
            url.setTextColor(ContextCompat.getColor(getContext(), R.color.omnibox_suggestion_desc_color));
            visitTime.setTextColor(ContextCompat.getColor(getContext(), R.color.omnibox_suggestion_desc_color));

            if (icon.getDrawable() != null) {
                icon.getDrawable().mutate().setTint(ContextCompat.getColor(getContext(), R.color.omnibox_suggestion_text_color));
            }

            if (visitTimeDivider.getDrawable() != null) {
                visitTimeDivider.getDrawable().mutate().setTint(ContextCompat.getColor(getContext(), R.color.omnibox_suggestion_desc_divider));
            }
            divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.omnibox_suggestion_divider));
        }
    }

    public final void updateFillButton(OmniboxResultItem.Type matchType, boolean isFillIntoUrlBarAvailable, boolean isIncognito) {
        Drawable fillButtonDrawable = null;
        // A drawable is chosen only for KEYWORD rows when filling is allowed; incognito and
        // rowType 2 each pick a different arrow variant.
        if (isFillIntoUrlBarAvailable && matchType == OmniboxResultItem.Type.KEYWORD) {
            if (isIncognito) {
                if (rowType == 2) {
                    fillButtonDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_omnibox_bottom_mo_secret);
                } else {
                    fillButtonDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_omnibox_top_mo_secret);
                }
            } else {
                if (rowType == 2) {
                    fillButtonDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_omnibox_bottom_mo);
                } else {
                    fillButtonDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_omnibox_top_mo);
                }
            }
        }

        if (fillButtonDrawable == null) {
            // INVISIBLE rather than GONE keeps the button's space in the layout. The image is also
            // cleared so an arrow from an earlier binding is not left behind.
            fillButton.setVisibility(View.INVISIBLE);
            fillButton.setImageDrawable(null);
        } else {
            fillButton.setVisibility(View.VISIBLE);
            fillButton.setImageDrawable(fillButtonDrawable);
        }
    }

    public final void bindFindInPage(OmniboxResultItem suggestion, String input,
                                WhaleSuggestionUrlListAdapter.Delegate delegate) {
        Drawable iconDrawable = ContextCompat.getDrawable(getContext(), R.drawable.omnibox_ic_pagesearch);
        icon.setImageDrawable(iconDrawable);

        // The title is the typed input followed by the find-in-page label; because it starts with
        // the input, the highlight usually begins at index 0.
        String text = String.format("%s %s", input, getContext().getString(R.string.find_in_page_name));
        title.setText(highlightText(text, input));
        descriptionContainer.setVisibility(GONE);
        // The tap hands the raw input to the delegate, not the suggestion.
        setOnClickListener(view -> onFindInPageClick(delegate, input, view));
    }

    public final void updateIcon(OmniboxResultItem suggestion) {
        Drawable iconDrawable;
        // OPEN_TAB, BOOKMARK and HISTORY get their own icons; any other type falls back to the
        // small search icon.
        if (suggestion.getType() == OmniboxResultItem.Type.OPEN_TAB) {
            iconDrawable = ContextCompat.getDrawable(getContext(), R.drawable.omnibox_ic_opentab);
        } else if (suggestion.getType() == OmniboxResultItem.Type.BOOKMARK) {
            iconDrawable = ContextCompat.getDrawable(getContext(), R.drawable.omnibox_ic_bookmark_off);
        } else if (suggestion.getType() == OmniboxResultItem.Type.HISTORY) {
            iconDrawable = ContextCompat.getDrawable(getContext(), R.drawable.omnibox_ic_history);
        } else {
            iconDrawable = ContextCompat.getDrawable(getContext(), R.drawable.omnibox_ic_search_sm);
        }

        icon.setImageDrawable(iconDrawable);
    }

    public final void bindKeyword(OmniboxResultItem suggestion, WhaleSuggestionUrlListAdapter.Delegate delegate,
                             boolean isFillIntoUrlBarAvailable) {
        Drawable iconDrawable = ContextCompat.getDrawable(getContext(), R.drawable.omnibox_ic_search_sm);
        icon.setImageDrawable(iconDrawable);

        // The query is highlighted inside the match's display text. Only the title is shown,
        // because the description container is hidden.
        title.setText(highlightText(suggestion.getMatch().getDisplayText(), suggestion.getQuery()));
        descriptionContainer.setVisibility(GONE);

        setOnClickListener(view -> onSuggestionClick(delegate, suggestion, view));
        // The listener is attached regardless of isFillIntoUrlBarAvailable; whether the button can
        // be seen is decided later by updateFillButton.
        fillButton.setOnClickListener(view -> onFillClick(delegate, suggestion, view));
    }

    public final void bindSuggestion(OmniboxResultItem suggestion, WhaleSuggestionUrlListAdapter.Delegate delegate,
                                boolean isFillIntoUrlBarAvailable) {
        updateIcon(suggestion);
        String titleStr = getTitleText(suggestion);
        String urlStr = getUrlText(suggestion);

        Spannable titleSpannable = highlightText(titleStr, suggestion.getQuery());
        title.setText(titleSpannable);
        // Set to VISIBLE explicitly because keyword and find-in-page bindings hide it, and the
        // same row may be bound again.
        descriptionContainer.setVisibility(VISIBLE);

        Spannable urlSpannable = highlightText(urlStr, suggestion.getQuery());
        url.setText(urlSpannable);

        // Open tabs show a fixed label in the time slot. History rows show a relative time only
        // when the match exists and its t() value is positive. Every other case hides both the
        // time and its divider, so a stale label from an earlier binding cannot remain.
        if (suggestion.getType() == OmniboxResultItem.Type.OPEN_TAB) {
            visitTimeDivider.setVisibility(VISIBLE);
            visitTime.setVisibility(VISIBLE);
            visitTime.setText(R.string.suggestion_opened_tab);
        } else if (suggestion.getType() == OmniboxResultItem.Type.HISTORY &&
                suggestion.getMatch() != null && suggestion.getMatch().t() > 0) {
            visitTimeDivider.setVisibility(VISIBLE);
            visitTime.setVisibility(VISIBLE);
            long lastVisitTime = suggestion.getMatch().t();
            String timeText = formatVisitTime(lastVisitTime);
            visitTime.setText(timeText);
        } else {
            visitTimeDivider.setVisibility(GONE);
            visitTime.setVisibility(GONE);
        }

        setOnClickListener(view -> onRowClick(suggestion, delegate, view));
        fillButton.setOnClickListener(view -> {
            if (suggestion.getType() == OmniboxResultItem.Type.KEYWORD && suggestion.getMatch() != null) {
                delegate.onFillIntoUrlBar(suggestion.getMatch().getUrl().getSpec());
            }
        });
    }

    public final String formatVisitTime(long lastVisitTime) {
        // The delta is truncated to whole minutes, hours and days, and the first threshold that
        // matches wins. Example: 90 minutes ago gives minutes=90, hours=1, days=0, so the
        // under-24h plural is used with 1. A time in the future gives a negative delta, which
        // falls into the under-1-minute text.
        long currentTime = System.currentTimeMillis();
        long delta = currentTime - lastVisitTime;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(delta);
        long hours = TimeUnit.MILLISECONDS.toHours(delta);
        long days = TimeUnit.MILLISECONDS.toDays(delta);

        if (minutes < 1) {
            return getContext().getString(R.string.suggestion_history_time_under_1m);
        } else if (hours < 1) {
            return getContext().getResources().getQuantityString(
                    R.plurals.suggestion_history_time_under_1h, (int) minutes, (int) minutes);
        } else if (hours < 24) {
            return getContext().getResources().getQuantityString(
                    R.plurals.suggestion_history_time_under_24h, (int) hours, (int) hours);
        } else if (days < 7) {
            return getContext().getResources().getQuantityString(
                    R.plurals.suggestion_history_time_under_7d, (int) days, (int) days);
        } else {
            // Seven days or more shows the calendar date instead, formatted as year.month.day in
            // the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            return sdf.format(new Date(lastVisitTime));
        }
    }

    public final Spannable highlightText(final @NonNull String string, final @NonNull String term) {
        final Spannable spannable = SpannableString.valueOf(string);
        // A term longer than the text cannot match, so the text is returned without any span.
        if (string.length() < term.length()) return spannable;

        // The match is case-insensitive and only the first occurrence is coloured. Example: "Whale
        // Browser" with term "brow" gives firstMatch=6, so characters 6 to 10 are coloured.
        int firstMatch = string
                .toLowerCase(Locale.getDefault())
                .indexOf(term.toLowerCase(Locale.getDefault()));

        // Indexes found in the lowercased copy are reused on the original text. That is valid only
        // if lowercasing kept the length the same, so no span is set when it changes.
        if (firstMatch > -1 && string.toLowerCase(Locale.getDefault()).length() == string.length()) {
            final ForegroundColorSpan colorSpan =
                    new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.suggestion_bubble_item_highlight_text_color));
            spannable.setSpan(
                    colorSpan,
                    firstMatch,
                    firstMatch + term.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannable;
    }

    public final String getTitleText(@NonNull OmniboxResultItem suggestion) {
        String string = "";
        // URL items take their title from the URL item. Matches use the description and fall back
        // to the display text when it is null or empty. If the needed object is null, the result
        // is "".
        if (suggestion.isUrlItem()) {
            if (suggestion.getUrlItem() != null) {
                string = suggestion.getUrlItem().getTitle();
            }
        } else {
            if (suggestion.getMatch() != null) {
                string = suggestion.getMatch().getDescription();
                if (string == null || string.isEmpty()) {
                    string = suggestion.getMatch().getDisplayText();
                }
            }
        }
        return string;
    }

    public final String getUrlText(@NonNull OmniboxResultItem suggestion) {
        String string = "";
        // Uses the same source split as getTitleText; a missing URL item or match yields "".
        if (suggestion.isUrlItem()) {
            if (suggestion.getUrlItem() != null) {
                string = suggestion.getUrlItem().getUrl().getSpec();
            }
        } else {
            if (suggestion.getMatch() != null) {
                string = suggestion.getMatch().getUrl().getSpec();
            }
        }
        return string;
    }

    public final String getLogCategory() {
        if (rowType == 4) {
            return "quickSearch";
        } else {
            return "omnibox_content";
        }
    }

    /**
     * The delegate is always called; the log is written only for rowType 1 or 2, which is narrower
     * than logEvent's set.
     */
    public final void onFindInPageClick(WhaleSuggestionUrlListAdapter.Delegate delegate, String input, View ignored) {
        delegate.onUrlSelected(input);

        if (rowType != 1 && rowType != 2) {
            return;
        }
        WLog.logAction(getLogCategory(), "findInPage", "tap");
    }

    public final void onSuggestionClick(WhaleSuggestionUrlListAdapter.Delegate delegate, OmniboxResultItem suggestion,
                                   View ignored) {
        // Keyword rows hand the whole match to the delegate and then log through the shared
        // rowType filter.
        delegate.onMatchSelected(suggestion.getMatch());

        logEvent("go_recommendation_query");
    }

    public final void onFillClick(WhaleSuggestionUrlListAdapter.Delegate delegate, OmniboxResultItem suggestion,
                             View ignored) {
        // The fill arrow passes the match's display text to the delegate's onUrlLongPressed, not
        // its URL.
        delegate.onUrlLongPressed(suggestion.getMatch().getDisplayText());

        logEvent("fill_recommendation_query");
    }

    public final void onRowClick(OmniboxResultItem suggestion,
                            WhaleSuggestionUrlListAdapter.Delegate delegate, View ignored) {
        // URL items go to onOwnerChanged with f() of the URL item, and matches go to
        // onMatchSelected; a null item or match skips the delegate call.
        if (suggestion.isUrlItem()) {
            if (suggestion.getUrlItem() != null) {
                delegate.onOwnerChanged(suggestion.getUrlItem().f());
            }
        } else {
            if (suggestion.getMatch() != null) {
                delegate.onMatchSelected(suggestion.getMatch());
            }
        }

        // The log action depends only on isUrlItem, so it is written even when the delegate call
        // above was skipped.
        if (suggestion.isUrlItem()) {
            logEvent("go_recommendation_opened_tab");
        } else {
            logEvent("go_recommendation_bookmarks_history");
        }
    }

    public final void logEvent(String logScreenNameAction) {
        // Rows of any other type produce no analytics event.
        if (rowType != 1 && rowType != 2 && rowType != 4) {
            return;
        }

        WLog.logAction(getLogCategory(), logScreenNameAction, "tap");
    }

    public final void updateItemHeight(OmniboxResultItem.Type matchType) {
        int minimumHeight = 0;
        // Keyword and find-in-page rows hide the description line, so they use the smaller minimum
        // height; every other type gets the full item height.
        if (matchType == OmniboxResultItem.Type.KEYWORD || matchType == OmniboxResultItem.Type.FIND_IN_PAGE) {
            minimumHeight = getResources().getDimensionPixelSize(R.dimen.whale_suggestion_small_item_height);
        } else {
            minimumHeight = getResources().getDimensionPixelSize(R.dimen.whale_suggestion_item_height);
        }
        itemContainer.setMinimumHeight(minimumHeight);
    }

}
