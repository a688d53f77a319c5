/*
 * Lets the user pick a translation language in a bottom panel. A header with source and target
 * buttons, a swap button and two labels sits above a RecyclerView of languages, which may start
 * with an always-translate toggle row. newInstance stores the side and a parcelable delegate in
 * the arguments, and onViewCreated reads them, wires the views and fills the list. The delegate
 * supplies the languages and the current source and target, and receives selections, swaps and the
 * toggle state. The isSource flag is shared state: header clicks flip it, and it decides the label
 * highlight colours and which delegate language gets the check mark.
 */
package com.naver.whale.bottomlayout.translate;

import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.instantpanel.InstantFragment;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.translate.g;
import org.chromium.ui.base.DeviceFormFactor;

import unnamed.AppContextHolder;
import unnamed.InstantPanelContent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PanelHeightProvider;
import unnamed.R;
import unnamed.ScrollStateProvider;
import unnamed.TextTruncator;
import com.naver.whale.util.FragmentResUtils;
import unnamed.TrackerValue;
import unnamed.TranslateTracker;

/**
 * Besides being the fragment, it is the panel content, the night-mode listener, the click listener
 * for the three header buttons, and the source of scroll and height information for the host
 * panel.
 */
public class TranslateLanguageSelectFragment extends InstantFragment implements InstantPanelContent,
        WhaleThemeManager.NightModeListener,
        ScrollStateProvider,
        View.OnClickListener,
        PanelHeightProvider {

    /**
     * Argument key for the boolean that decides which side starts highlighted; onViewCreated reads
     * it back into isSource.
     */
    public static final String ARG_IS_SOURCE = "is_source";
    /**
     * Argument key for the parcelable SelectLanguageDelegate; newInstance puts it and
     * onViewCreated reads it, so the fragment must be built through newInstance.
     */
    public static final String ARG_SELECT_LANGUAGE_DELEGATE = "select_language_delegate";
    /**
     * Maps the languages field to rows with an optional first row counted by getHeaderCount; each
     * language position is shifted down by that count.
     */
    private class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The toggle and header constants share the value 1, so a header position reported by
         * getItemViewType is inflated by onCreateViewHolder as a ToggleViewHolder.
         */
        static final int VIEW_TYPE_TOGGLE = 1;
        static final int VIEW_TYPE_HEADER = 1;
        static final int VIEW_TYPE_LANGUAGE = 2;
        boolean showHeader = false;

        @Override
        public int getItemCount() {
            // With the header shown and 30 languages this reports 31 rows; languages must already
            // be filled by setLanguages before the list asks.
            return languages.size() + getHeaderCount();
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 can be the header, and only when showHeader is set.
            if (position == 0 && showHeader) return VIEW_TYPE_HEADER;
            else return VIEW_TYPE_LANGUAGE;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Subtracting the header count maps the adapter position back to a languages index,
            // e.g. position 3 with a header binds languages.get(2).
            if (holder instanceof LanguageViewHolder) ((LanguageViewHolder) holder)
                    .bindLanguage(languages.get(position - getHeaderCount()));
            else if (holder instanceof ToggleViewHolder) ((ToggleViewHolder) holder).bindToggle();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_TOGGLE:
                    return new ToggleViewHolder(LayoutInflater.from(getContext()).inflate(
                            R.layout.bottom_layout_select_language_cell_toggle, viewGroup,
                            false));
                case VIEW_TYPE_LANGUAGE:
                    return new LanguageViewHolder(LayoutInflater.from(getContext()).inflate(
                            R.layout.bottom_layout_select_language_cell, viewGroup, false));
            }
            // Any view type other than 1 or 2 yields null.
            return null;
        }

        private int getHeaderCount() {
            return showHeader ? 1 : 0;
        }

        /**
         * Called from setLanguages before the range refresh, so the row count matches
         * getLanguageOffset.
         */
        private void setHeaderVisible(boolean visible) {
            showHeader = visible;
        }

    }

    /**
     * One language row: a name, a check mark for the current language, and a tag holding the bound
     * entry for the click handler.
     */
    private class LanguageViewHolder extends RecyclerView.ViewHolder {

        public View rowContainer;
        private ImageView checkIcon;
        private TextView nameText;

        LanguageViewHolder(View itemView) {
            super(itemView);
            rowContainer = itemView.findViewById(R.id.select_language_cell);
            nameText = itemView.findViewById(R.id.select_language_text);
            checkIcon = itemView.findViewById(R.id.select_language_checked);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row tag set in bindLanguage carries the entry; the tracker event is sent
                    // only when the delegate accepts the selection, with the entry's b string as
                    // value, or null when that string is empty.
                    if (languageDelegate.selectLanguage(isSource,
                            (g.a) view.getTag())) {
                        String languageTitle =
                                ((g.a) view.getTag()).b;
                        TranslateTracker.sendEventWithValue("whale", "translateSettings",
                                isSource ? "cell.sourceLanguage" : "cell.targetLanguage", "tap",
                                TextUtils.isEmpty(languageTitle) ? null : languageTitle);
                    }
                    // Whatever the selection result, dismissPanel is called when a panel delegate
                    // exists, and then the delegate's showPanel runs.
                    if (instantPanelDelegate != null) {
                        instantPanelDelegate.dismissPanel(true);
                    }
                    languageDelegate.showPanel();
                }
            });
        }

        /**
         * Colours are read from resources on every bind rather than kept in the holder.
         */
        public void bindLanguage(g.a languageData) {
            String language = languageData.b;
            rowContainer.setBackgroundColor(
                    getResources().getColor(R.color.bottom_layout_contents_background));
            nameText.setTextColor(getResources().getColor(R.color.bottom_layout_font_default));
            nameText.setText(language);
            // The comparison ignores case; every other row hides its check with INVISIBLE, which
            // keeps its space so the names stay aligned.
            if (language.equalsIgnoreCase(getCurrentLanguage())) {
                checkIcon.setVisibility(View.VISIBLE);
            } else {
                checkIcon.setVisibility(View.INVISIBLE);
            }
            // The tag must be set again on each bind, because recycled holders are reused for
            // different entries.
            itemView.setTag(languageData);
        }

    }

    /**
     * Always-translate toggle row, shown at the top of the list when getLanguageOffset is 1.
     */
    private class ToggleViewHolder extends RecyclerView.ViewHolder {

        public View rowContainer;
        private ImageButton toggleButton;
        private TextView titleText;

        ToggleViewHolder(View itemView) {
            super(itemView);
            rowContainer = itemView.findViewById(R.id.select_language_cell_toggle);
            titleText = itemView.findViewById(R.id.select_language_toggle_title);
            toggleButton = itemView.findViewById(R.id.select_language_toggle_button);
            // The selected state is read from the delegate once, when the holder is created;
            // bindToggle only repaints colours.
            toggleButton.setSelected(languageDelegate.isAlwaysTranslate());
            toggleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The new value comes from the delegate rather than the button, and the button
                    // is then set from the delegate again, so it shows what the delegate reports
                    // after storing.
                    boolean selectedNow = !languageDelegate.isAlwaysTranslate();
                    languageDelegate.setAlwaysTranslate(selectedNow);
                    toggleButton.setSelected(languageDelegate.isAlwaysTranslate());
                    TranslateTracker.sendEvent("whale", "translateSettings", "alwaysTranslate",
                            selectedNow ? TrackerValue.Toggle.on() : TrackerValue.Toggle.off());

                }
            });
        }

        public void bindToggle() {
            rowContainer.setBackgroundColor(
                    getResources().getColor(R.color.bottom_layout_contents_background));
            titleText.setTextColor(getResources().getColor(R.color.bottom_layout_font_default));
        }

    }

    /**
     * True while the source side is highlighted; the header buttons change it, and
     * getCurrentLanguage and updateTextColors read it.
     */
    private boolean isSource;
    /**
     * Measured width of the header layout; it stays zero until the first global layout callback
     * sets it.
     */
    private int layoutWidth;
    /**
     * Sum of the header's fixed margins, paddings and icon width; label text may use only
     * layoutWidth minus this.
     */
    private int fixedPadding;
    /**
     * Entries shown in the list, without the "zh" entry that setLanguages leaves out.
     */
    private ArrayList<g.a> languages;
    private TranslateBottomLayout.SelectLanguageDelegate languageDelegate;
    private View layout;
    private View sourceButton;
    private View targetButton;
    private ImageView sourceIcon;
    private TextView sourceLabel;
    private ImageView targetIcon;
    private TextView targetLabel;
    private ImageButton swapButton;
    private RecyclerView recyclerView;
    private LanguageAdapter adapter;
    private View shadowView;
    private View divider;

    /**
     * The delegate must be parcelable, because it travels in the arguments Bundle and is read back
     * in onViewCreated.
     */
    public static TranslateLanguageSelectFragment newInstance(boolean isSource,
            @NonNull TranslateBottomLayout.SelectLanguageDelegate languageDelegate) {
        Bundle args = new Bundle();
        TranslateLanguageSelectFragment fragment = new TranslateLanguageSelectFragment();
        args.putBoolean(ARG_IS_SOURCE, isSource);
        args.putParcelable(ARG_SELECT_LANGUAGE_DELEGATE, languageDelegate);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getTopMargin() {
        // Sum of two dimension resources, in pixels.
        return getResources().getDimensionPixelSize(R.dimen.overview_padding_title_f_c)
                + getResources().getDimensionPixelSize(R.dimen.overview_padding_by_main_border);
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    /**
     * When isSource is true this returns the delegate's target language, otherwise its source
     * language; rows that match the result get the check mark.
     */
    private String getCurrentLanguage() {
        return isSource ? languageDelegate.getTargetLanguage() : languageDelegate.getSourceLanguage();
    }

    @Override
    public void onClick(View view) {
        // Read before isSource changes, so scrollToLanguage receives the language that was current
        // before the click.
        String language = getCurrentLanguage();
        if (view == sourceButton) {
            if (!isSource) {
                isSource = true;
                updateTextColors();
                scrollToLanguage(language);
            }
        } else if (view == targetButton) {
            if (isSource) {
                isSource = false;
                updateTextColors();
                scrollToLanguage(language);
            }
        } else if (view == swapButton && languageDelegate.swapLanguagesFromDelegate()) {
            updateLabelText(languageDelegate.getTargetLanguage(),
                    languageDelegate.getSourceLanguage());
            scrollToLanguage(language);
            TranslateTracker.sendEvent("whale", "translateSettings", "swapBT", "tap");
        }

    }

    // The toggle row takes the first position when translation is not available.
    private int getLanguageOffset() {
        return languageDelegate.canTranslate() ? 0 : 1;
    }

    /**
     * Adds the header's fixed gaps; the button margin, label left margin and label left padding
     * appear on both halves, so each is counted twice.
     */
    private int computeFixedPadding() {
        return getResources().getDimensionPixelSize(R.dimen.translate_language_gap)
                + getResources().getDimensionPixelSize(R.dimen.translate_language_btn_margin) * 2
                + getResources().getDimensionPixelSize(R.dimen.translate_language_label_left_margin)
                * 2
                + getResources().getDimensionPixelSize(
                R.dimen.translate_language_label_left_padding) * 2
                + getResources().getDimensionPixelSize(R.dimen.translate_language_label_padding)
                + getResources().getDimensionPixelSize(R.dimen.translate_language_icon_width)
                + getResources().getDimensionPixelSize(R.dimen.translate_language_end_margin)
                + getResources().getDimensionPixelSize(R.dimen.translate_language_end_padding);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        updateLayoutHeight(isLandscape);
        // The new width is known only after the next layout pass, so the labels are measured again
        // in a one-shot listener rather than at once.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first stops it from running on every later layout.
                        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        layoutWidth = layout.getMeasuredWidth();
                        updateLabelText(languageDelegate.getTargetLanguage(),
                                languageDelegate.getSourceLanguage());
                    }
                });
    }

    private void updateLayoutHeight(boolean isLandscape) {
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // The regular height is used in portrait and whenever DeviceFormFactor.h returns true;
        // only the other landscape cases get the landscape height.
        if (!isLandscape || DeviceFormFactor.h(getContext())) {
            layoutParams.height =
                    getResources().getDimensionPixelSize(R.dimen.bottom_layout_height);
        } else {
            layoutParams.height =
                    getResources().getDimensionPixelSize(R.dimen.bottom_panel_height_landscape);
        }
        layout.setLayoutParams(layoutParams);
    }

    /**
     * Reads the orientation from the application context, because onViewCreated needs it before
     * any configuration change arrives.
     */
    private boolean isLandscape() {
        return AppContextHolder.getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.bottom_layout_select_language, container, false);
    }

    /**
     * Removes the night-mode listener added in onViewCreated and calls the delegate's showPanel
     * before the view goes away.
     */
    @Override
    public void onDestroyView() {
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        languageDelegate.showPanel();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // getArguments is assumed non-null, which holds when the fragment comes from newInstance.
        isSource = args.getBoolean(ARG_IS_SOURCE);
        languageDelegate = args.getParcelable(ARG_SELECT_LANGUAGE_DELEGATE);
        layout = view.findViewById(R.id.translate_select_language_layout);
        updateLayoutHeight(isLandscape());
        sourceButton = view.findViewById(R.id.translate_select_language_original_btn);
        targetButton = view.findViewById(R.id.translate_select_language_to_btn);
        sourceIcon = view.findViewById(R.id.translate_select_language_original_icon);
        targetIcon = view.findViewById(R.id.translate_select_language_to_icon);
        divider = view.findViewById(R.id.divider);
        sourceLabel = view.findViewById(R.id.translate_select_language_original_label);
        targetLabel = view.findViewById(R.id.translate_select_language_to_label);
        swapButton = view.findViewById(R.id.translate_select_language_swap_btn);
        recyclerView = view.findViewById(R.id.select_language_list);
        shadowView = view.findViewById(R.id.shadow_view);
        sourceButton.setOnClickListener(this);
        targetButton.setOnClickListener(this);
        swapButton.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter = new LanguageAdapter());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The shadow shows while more rows lie below and hides once the list reaches its
                // end; the visibility checks skip updates that change nothing.
                if (!recyclerView.canScrollVertically(1)) {
                    if (shadowView.getVisibility() != View.INVISIBLE) {
                        shadowView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (shadowView.getVisibility() != View.VISIBLE) {
                        shadowView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Computed here, before the layout listener below can run, because updateLabelText
        // subtracts it from layoutWidth.
        fixedPadding = computeFixedPadding();
        layout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs once, after the first layout, when the measured width exists; until
                        // then layoutWidth is zero and the labels are not set.
                        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        layoutWidth = layout.getMeasuredWidth();

                        updateLabelText(languageDelegate.getTargetLanguage(),
                                languageDelegate.getSourceLanguage());
                    }
                });
        updateTextColors();
        // setLanguages uses the adapter and the delegate, so it must come after both are set up
        // above.
        setLanguages(languageDelegate.getLanguages());
        WhaleThemeManager.getInstance().addNightModeListener(this);
        TranslateTracker.sendPageView("whale", "translateSettings");
    }

    /**
     * Reloads every themed drawable and colour and the label colours, then calls the adapter's j1.
     */
    @Override
    public void onNightModeChanged(boolean nightModeEnabled) {
        layout.setBackground(FragmentResUtils.getDrawable(this, R.drawable.bottom_bar_background));
        sourceIcon.setImageResource(R.drawable.translate_language_icon);
        targetIcon.setImageResource(R.drawable.translate_language_icon);
        swapButton.setImageResource(R.drawable.translate_language_swap);
        divider.setBackgroundColor(FragmentResUtils.getColor(this, R.color.divider_color));
        shadowView.setBackgroundResource(R.drawable.bottom_layout_shadow);
        updateTextColors();
        recyclerView.getAdapter().j1();
    }

    /**
     * Walks the list once. Rows whose b string equals language are passed at their adapter
     * position to the adapter's i method, and the row equal to the current language is remembered,
     * then refreshed and scrolled to. For example, with offset 1 and the current language at index
     * 4, position 5 is refreshed and shown; when no row matches, the list scrolls to position
     * offset.
     */
    private void scrollToLanguage(String language) {
        int offset = getLanguageOffset();
        int checkedLocation = -1;
        for (int i = 0; i < languages.size(); i++) {
            g.a item = languages.get(i);
            if (item.b.equalsIgnoreCase(language)) {
                recyclerView.getAdapter().i(i + offset);
            } else if (item.b.equalsIgnoreCase(getCurrentLanguage())) {
                checkedLocation = i;
            }
        }
        recyclerView.getAdapter().notifyItemChanged(checkedLocation + offset);
        recyclerView.getLayoutManager().scrollToPosition(checkedLocation != -1 ? checkedLocation + offset : offset);
    }

    /**
     * Rebuilds languages from the delegate's list without "zh" and finds the current language's
     * index in the rebuilt list. Example: input en, zh, ko with ko current gives i = 2, minus one
     * for the skipped entry, so checkedLocation is 1, ko's index in languages; with the toggle row
     * shown the list scrolls to position 2.
     */
    private void setLanguages(@NonNull List<g.a> languageList) {
        languages = new ArrayList<>();
        int offset = getLanguageOffset();
        // The header flag must match the offset before the refresh, so getItemCount and the
        // positions agree.
        adapter.setHeaderVisible(offset > 0);
        int checkedLocation = -1;
        boolean chinese = false;
        for (int i = 0; i < languageList.size(); i++) {
            g.a language = languageList.get(i);
            // The "zh" entry is left out of the list, so later positions shift by one.
            if (language.a.equalsIgnoreCase("zh")) {
                chinese = true;
                continue;
            }
            // Only the first case-insensitive match is kept.
            if (checkedLocation == -1 && language.b.equalsIgnoreCase(getCurrentLanguage())) {
                if (chinese)
                    checkedLocation = i - 1;
                else
                    checkedLocation = i;
            }
            languages.add(language);
        }
        recyclerView.getAdapter().notifyItemRangeChanged(0, languages.size() + offset);
        recyclerView.getLayoutManager().scrollToPosition(checkedLocation != -1 ? checkedLocation + offset : offset);
    }

    /**
     * Splits the free header width between the two labels, lets one label use the other's unused
     * room, and passes both to TextTruncator with ".." only when the two texts together do not
     * fit.
     */
    private void updateLabelText(@NonNull String sourceLanguage,
            @NonNull String targetLanguage) {
        // Example: layoutWidth 1000 and fixedPadding 200 give each box 400. If targetLanguage
        // measures 300, the source box grows to 500; with a source of 550 the total of 850 plus
        // 200 exceeds 1000, so TextTruncator gets widths 500 and 400.
        int fixedWidth = (layoutWidth - fixedPadding) / 2;
        int targetBoxWidth = (layoutWidth - fixedPadding) / 2;
        Paint sourcePaint = sourceLabel.getPaint();
        Paint targetPaint = targetLabel.getPaint();
        float sourceWidth = sourcePaint.measureText(sourceLanguage);
        float targetWidth = targetPaint.measureText(targetLanguage);
        // Spare room goes to one side only: the source box first takes the target's unused width,
        // and the target box takes the source's unused width only when the target text fills its
        // own box.
        if (targetBoxWidth > targetWidth) {
            fixedWidth += (targetBoxWidth - targetWidth);
        } else if (fixedWidth > sourceWidth) {
            targetBoxWidth += (fixedWidth - sourceWidth);
        }
        float totalTextWidth = sourceWidth + targetWidth;
        // Nothing is truncated when both texts plus the fixed padding fit in layoutWidth, even if
        // one of them alone is wider than its box.
        if ((totalTextWidth + fixedPadding)
                > layoutWidth) {
            sourceLanguage = TextTruncator
                    .truncate(sourceLanguage, fixedWidth, sourceWidth, sourcePaint,
                            "..");
            targetLanguage = TextTruncator
                    .truncate(targetLanguage, targetBoxWidth, targetWidth, targetPaint,
                            "..");
        }
        sourceLabel.setText(sourceLanguage);
        targetLabel.setText(targetLanguage);
    }

    /**
     * The highlighted side follows isSource; this runs on creation, on a side change and on a
     * night-mode change, reading the colours from resources each time.
     */
    private void updateTextColors() {
        if (isSource) {
            sourceLabel
                    .setTextColor(
                            getResources().getColor(R.color.translate_language_highlight_label));
            targetLabel
                    .setTextColor(getResources().getColor(R.color.translate_language_label));
        } else {
            sourceLabel
                    .setTextColor(getResources().getColor(R.color.translate_language_label));
            targetLabel
                    .setTextColor(
                            getResources().getColor(R.color.translate_language_highlight_label));

        }
    }

    /**
     * Reports top only when the list's vertical scroll offset is exactly zero.
     */
    @Override
    public boolean isScrolledToTop() {
        return recyclerView.computeVerticalScrollOffset() == 0;
    }

}
