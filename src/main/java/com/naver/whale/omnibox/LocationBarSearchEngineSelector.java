/*
 * A popup content view: a title, a divider and a vertical RecyclerView. Its colors are chosen once
 * in the constructor from the incognito flag. `bindEngines` hands the engine list, the current
 * engine type and two click listeners to the adapter. The adapter shows one row per engine plus a
 * final settings row. Each engine row tags itself with the type `AutocompleteMatch.M` gives for
 * its keyword, shows the check mark when that type equals the current one, and takes its icon from
 * `getEngineIconRes`, which the controller also uses for the address bar icon.
 */
package com.naver.whale.omnibox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

import java.util.List;

import org.chromium.components.omnibox.AutocompleteMatch;
import org.chromium.components.search_engines.TemplateUrl;

/**
 * 주소창 검색 엔진 선택 팝업의 내용을 표시한다.
 */
public class LocationBarSearchEngineSelector extends LinearLayout {
    /**
     * Created empty in the constructor, so the list has only the settings row until `bindEngines`
     * supplies data.
     */
    public final SearchEngineSelectorAdapter adapter;

    /**
     * Rows are the engines followed by one settings row. Example: 3 engines give 4 rows, with
     * positions 0–2 as engines and position 3 as settings. A null list gives a single settings
     * row.
     */
    public static class SearchEngineSelectorAdapter extends RecyclerView.Adapter<SearchEngineSelectorViewHolder> {
        @Nullable
        public List<TemplateUrl> searchEngines = null;
        @Nullable
        public View.OnClickListener onSettingClickListener;
        @Nullable
        public View.OnClickListener onItemClickListener;
        /**
         * Compared with each row's own type to decide where the check mark appears.
         */
        public int currentEngineType = 0;
        public boolean isIncognito;

        public SearchEngineSelectorAdapter(boolean isIncognito) {
            this.isIncognito = isIncognito;
        }

        @Override
        public SearchEngineSelectorViewHolder onCreateViewHolder(
                ViewGroup viewGroup, int viewType) {
            // Inflates with the parent for layout params but without attaching, since RecyclerView
            // attaches item views itself.
            return new SearchEngineSelectorViewHolder(
                    LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.toolbar_search_engine_selector_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SearchEngineSelectorViewHolder holder, int position) {
            // Any position at or past the engine count, or any position when the list is null,
            // binds the settings row.
            if (searchEngines == null || position >= searchEngines.size()) {
                holder.bindSettings(onSettingClickListener, isIncognito);
            } else {
                TemplateUrl engine = searchEngines.get(position);
                holder.bindEngine(engine, currentEngineType, onItemClickListener, isIncognito);
            }
        }

        @Override
        public int getItemCount() {
            return searchEngines == null ? 1 : searchEngines.size() + 1;
        }

        /**
         * Only stores values; the caller must notify the adapter, which `bindEngines` does.
         */
        public final void setEngineData(List<TemplateUrl> engines, int type,
                View.OnClickListener itemClickListener, View.OnClickListener settingClickListener) {
            searchEngines = engines;
            currentEngineType = type;
            onItemClickListener = itemClickListener;
            onSettingClickListener = settingClickListener;
        }
    }

    public static class SearchEngineSelectorViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView checkView;
        public final ImageView iconView;

        public SearchEngineSelectorViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.search_engine_selector_icon);
            titleView = itemView.findViewById(R.id.search_engine_selector_text);
            checkView = itemView.findViewById(R.id.search_engine_selector_check);
        }

        public void bindSettings(View.OnClickListener onSettingsClickListener, boolean isIncognito) {
            // The settings row is tagged 0, but it has its own listener, so `onEngineItemClick`
            // never receives its tag.
            itemView.setTag(0);

            itemView.setOnClickListener(onSettingsClickListener);

            int resId = isIncognito ? R.color.search_engine_selector_item_title_secret
                    : R.color.search_engine_selector_item_title;
            titleView.setTextColor(
                    ContextCompat.getColor(
                            itemView.getContext(),
                            resId));
            String settings = itemView.getContext().getString(R.string.setting_name);
            titleView.setText(settings);

            // INVISIBLE rather than GONE keeps the check's space, so the settings text lines up
            // with the engine rows. Setting it here also hides a check left over on a recycled
            // holder.
            checkView.setVisibility(View.INVISIBLE);

            Drawable settingsIcon =
                    ContextCompat.getDrawable(itemView.getContext(), R.drawable.toolbar_ic_setting);
            if (settingsIcon != null) {
                if (isIncognito) {
                    settingsIcon.setTint(
                            ContextCompat.getColor(itemView.getContext(), R.color.search_engine_selector_icon_secret));
                } else {
                    settingsIcon.setTint(
                            ContextCompat.getColor(itemView.getContext(), R.color.search_engine_selector_icon));
                }
            }
            iconView.setImageDrawable(settingsIcon);
        }

        public void bindEngine(
                TemplateUrl engine, int currentType, @Nullable View.OnClickListener listener, boolean isIncognito) {
            // The same keyword-to-type mapping the controller uses, so a tag matches the
            // controller's `engineType` for that engine.
            int type = AutocompleteMatch.M(engine.getKeyword());
            itemView.setTag(type); // tag with this item's engine type
            itemView.setOnClickListener(listener);

            // Both branches set visibility explicitly because holders are reused, and a row
            // recycled from the checked engine would otherwise keep its check.
            int visibility = type == currentType ? View.VISIBLE : View.INVISIBLE;

            checkView.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                Drawable checkIcon =
                        ContextCompat.getDrawable(itemView.getContext(), R.drawable.common_ic_check_small);
                if (isIncognito) {
                    checkIcon.setTint(
                            ContextCompat.getColor(itemView.getContext(), R.color.search_engine_selector_icon_secret));
                } else {
                    checkIcon.setTint(
                            ContextCompat.getColor(itemView.getContext(), R.color.search_engine_selector_icon));
                }
                checkView.setImageDrawable(checkIcon);
            }

            int resourceId = getEngineIconRes(type);
            // A resource id of 0, returned only for type 0, clears the image so that a recycled
            // holder does not show the previous engine's icon.
            if (resourceId != 0) {
                iconView.setImageResource(resourceId);
            } else {
                iconView.setImageDrawable(null);
            }

            int resId = isIncognito ? R.color.search_engine_selector_item_title_secret
                    : R.color.search_engine_selector_item_title;
            titleView.setTextColor(
                    ContextCompat.getColor(
                            itemView.getContext(),
                            resId));
            titleView.setText(engine.getShortName());
        }
    }

    /**
     * The incognito flag is applied once here and again for each row through the adapter.
     * `dismissPopupListener` is attached to the frame view so that tapping it closes the popup.
     */
    public LocationBarSearchEngineSelector(boolean isIncognito, Context context, @Nullable AttributeSet attrs, View.OnClickListener dismissPopupListener) {
        super(context, attrs);

        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        inflate(context, R.layout.toolbar_search_engine_selector, this);

        // set background color
        int resId = isIncognito ? R.color.search_engine_selector_bg_secret
                : R.color.search_engine_selector_bg;
        setBackgroundColor(
                ContextCompat.getColor(
                        getContext(),
                        resId));

        // set dismiss listener
        findViewById(R.id.search_engine_selector_frame).setOnClickListener(dismissPopupListener);

        // set search engine title color
        TextView searchEngineTitle = findViewById(R.id.search_engine_selector_title);
        if (isIncognito) {
            searchEngineTitle.setTextColor(
                    ContextCompat.getColor(
                            getContext(),
                            R.color.search_engine_selector_title_secret));
        } else {
            searchEngineTitle.setTextColor(
                    ContextCompat.getColor(
                            getContext(),
                            R.color.search_engine_selector_title));
        }

        // set divider view
        View divider = findViewById(R.id.search_engine_selector_title_divider);
        if (isIncognito) {
            divider.setBackgroundColor(
                    ContextCompat.getColor(
                            getContext(),
                            R.color.search_engine_selector_divider_secret));
        } else {
            divider.setBackgroundColor(
                    ContextCompat.getColor(
                            getContext(),
                            R.color.search_engine_selector_divider));
        }

        // adapter와 layout manager 설정이 이뤄져 있다.
        RecyclerView recyclerView = findViewById(R.id.search_engine_selector_recycler);
        // The adapter keeps its own copy of the incognito flag for row colors.
        adapter = new SearchEngineSelectorAdapter(isIncognito);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @DrawableRes
    public static int getEngineIconRes(int searchType) {
        // Type 0 returns 0 ("no icon") before the switch, because the default branch would
        // otherwise return a drawable for it.
        if (searchType == 0) {
            return 0;
        }

        // Each listed type maps to its own drawable. Any unlisted value, e.g. 17 or -1, falls to
        // the default branch and still gets an icon.
        switch (searchType) {
            case 101:
                return R.drawable.omnibox_home_chatgpt;
            case 102:
                return R.drawable.omnibox_home_perplexity;
            case 103:
                return R.drawable.omnibox_home_claude;
            case 1:
                return R.drawable.omnibox_home_naver;
            case 2:
                return R.drawable.omnibox_home_google;
            case 3:
                return R.drawable.omnibox_home_daum;
            case 4:
                return R.drawable.omnibox_home_youtube;
            case 5:
                return R.drawable.omnibox_home_duckduckgo;
            case 6:
                return R.drawable.omnibox_home_bing;
            case 7:
                return R.drawable.omnibox_home_twitter;
            case 9:
                return R.drawable.omnibox_home_baidu;
            case 8:
                return R.drawable.omnibox_home_nate;
            case 10:
                return R.drawable.omnibox_home_sogou;
            case 11:
                return R.drawable.omnibox_home_so360;
            case 12:
                return R.drawable.omnibox_home_qwant;
            case 13:
                return R.drawable.omnibox_home_shopping;
            case 14:
                return R.drawable.omnibox_home_dic;
            case 15:
                return R.drawable.omnibox_home_mailru;
            case 16:
                return R.drawable.omnibox_home_yandex;
            default:
                return R.drawable.omnibox_home_yahoo;
        }
    }

    public void bindEngines(int currentEngine, List<TemplateUrl> engines,
            View.OnClickListener onClickListener, View.OnClickListener onSettingsClickListener) {
        // The argument order differs from `setEngineData`, which takes the list before the type.
        // `notifyDataSetChanged` rebinds every row, including the settings row.
        adapter.setEngineData(engines, currentEngine, onClickListener, onSettingsClickListener);
        adapter.notifyDataSetChanged();
    }
}
