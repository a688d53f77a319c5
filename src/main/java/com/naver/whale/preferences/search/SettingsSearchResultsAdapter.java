/*
 * Shows settings search results in a RecyclerView, with a breadcrumb, title and summary in each
 * row. Every occurrence of the query in the title and summary is colored. setResults stores the
 * normalized query and replaces the items before notifying the view, and binding reads both. A row
 * click maps the holder's current position back to its entry and passes that entry to the callback
 * given at construction.
 */
package com.naver.whale.preferences.search;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

import org.jetbrains.annotations.NotNull;

public final class SettingsSearchResultsAdapter extends RecyclerView.Adapter<SettingsSearchResultsAdapter.VH> {
    public final Function1<SettingsSearchEntry, Unit> onItemClick;
    public final ArrayList<SettingsSearchEntry> items;
    /**
     * Holds the query already normalized by SettingsSearchEngine, so it is lower case and has no
     * whitespace.
     */
    public String query;

    public SettingsSearchResultsAdapter(@NotNull Function1<? super SettingsSearchEntry, Unit> function1) {
        this.onItemClick = (Function1<SettingsSearchEntry, Unit>) function1;
        this.items = new ArrayList<>();
        this.query = "";
    }

    public static final void onRowClick(VH vh, SettingsSearchResultsAdapter settingsSearchResultsAdapter, View view) {
        int bindingAdapterPosition = vh.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, reported for a holder not bound to a position; such
        // clicks are ignored.
        if (bindingAdapterPosition != -1) {
            settingsSearchResultsAdapter.onItemClick.invoke(settingsSearchResultsAdapter.items.get(bindingAdapterPosition));
        }
    }

    public final void highlightMatches(TextView textView) {
        CharSequence text = textView.getText();
        int highlightColor = textView.getHighlightColor();
        // Hidden views, empty text and an empty query are left unstyled; an empty query would
        // otherwise match at every index.
        if (textView.getVisibility() != View.VISIBLE || text.length() == 0 || this.query.length() == 0) {
            return;
        }

        // 공백을 제외한 소문자 문자열과 원본 인덱스 매핑 구축
        StringBuilder normalizedBuilder = new StringBuilder(text.length());
        // offsetMap.get(j) is the original index of the j-th non-whitespace character, so a match
        // in the normalized string can be mapped back to the displayed text.
        List<Integer> offsetMap = new ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!CharsKt.isWhitespace(c)) {
                normalizedBuilder.append(Character.toLowerCase(c));
                offsetMap.add(i);
            }
        }

        String normalized = normalizedBuilder.toString();
        Spannable spannable = new SpannableString(text);
        int startIndex = normalized.indexOf(this.query);
        while (startIndex != -1) {
            // endIndex is inclusive. Example: for text "Dark Mode" and query "kmo", normalized is
            // "darkmode" and offsetMap is [0,1,2,3,5,6,7,8]. The match at 3 ends at 5, which maps
            // to original indexes 3 and 6, so the span is 3 to 7 and covers "k Mo", including the
            // space inside it.
            int endIndex = startIndex + this.query.length() - 1;
            if (endIndex < offsetMap.size()) {
                // 시작/끝 원본 인덱스로 치환
                int originalStart = offsetMap.get(startIndex);
                int originalEnd = offsetMap.get(endIndex);
                spannable.setSpan(
                        new ForegroundColorSpan(highlightColor),
                        originalStart,
                        originalEnd + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
            // Resuming at startIndex + 1 also finds overlapping matches, such as "aa" twice in
            // "aaa".
            startIndex = normalized.indexOf(this.query, startIndex + 1);
        }
        // The styled copy replaces the view's text, because the spans were added to a new
        // SpannableString, not to the original text.
        textView.setText(spannable);
    }

    @Override
    public void onBindViewHolder(@NotNull VH vh, int i) {
        CharSequence text;
        SettingsSearchEntry settingsSearchEntry = this.items.get(i);
        Context context = vh.itemView.getContext();
        CharSequence title = settingsSearchEntry.getTitleText(context);
        CharSequence summary = settingsSearchEntry.getSummaryText(context);
        CharSequence breadcrumb = settingsSearchEntry.formatBreadcrumb(context);

        // When the title is empty, the row shows the entry key instead.
        if (title.length() != 0) {
            text = title;
        } else {
            text = settingsSearchEntry.getKey();
        }

        vh.getTitleView().setText(text);
        vh.getBreadcrumbView().setText(breadcrumb);
        // Empty breadcrumb and summary views are set to GONE so they take no space in the row.
        vh.getBreadcrumbView().setVisibility(breadcrumb.length() == 0 ? View.GONE : View.VISIBLE);
        vh.getSummaryView().setText(summary);
        vh.getSummaryView().setVisibility(summary.length() == 0 ? View.GONE : View.VISIBLE);

        // These calls come after text and visibility are set, because highlightMatches reads both;
        // a GONE summary is skipped.
        highlightMatches(vh.getTitleView());
        highlightMatches(vh.getSummaryView());
    }

    @Override
    @NotNull
    public VH onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.settings_search_result_row, viewGroup, false);
        VH vh = new VH(view);
        // The listener is set once per holder, and the position is looked up at click time, so a
        // recycled holder reports the entry it currently shows.
        view.setOnClickListener(view2 -> {this.onRowClick(vh, this, view2);});
        return vh;
    }

    public final void setResults(@NotNull List<SettingsSearchEntry> list, @NotNull String str) {
        this.query = SettingsSearchEngine.INSTANCE.normalizeQuery(str);
        this.items.clear();
        this.items.addAll(list);
        // Every row is rebound, so highlights are redrawn with the new query as well as the new
        // items.
        notifyDataSetChanged();
    }

    /**
     * When bit value 2 is set in i, the query defaults to an empty string; otherwise str is passed
     * through to setResults.
     */
    public static void setResultsDefault(SettingsSearchResultsAdapter settingsSearchResultsAdapter, List list, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = "";
        }
        settingsSearchResultsAdapter.setResults(list, str);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    /**
     * Holds the row's three text views, looked up once when the holder is created so that binding
     * does not search the view tree.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final TextView breadcrumbView;
        public final TextView titleView;
        public final TextView summaryView;

        public VH(@NotNull View view) {
            super(view);
            this.breadcrumbView = (TextView) view.findViewById(R.id.settings_search_breadcrumb);
            this.titleView = (TextView) view.findViewById(R.id.settings_search_title);
            this.summaryView = (TextView) view.findViewById(R.id.settings_search_summary);
        }

        public final TextView getBreadcrumbView() {
            return this.breadcrumbView;
        }

        public final TextView getSummaryView() {
            return this.summaryView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }
}
