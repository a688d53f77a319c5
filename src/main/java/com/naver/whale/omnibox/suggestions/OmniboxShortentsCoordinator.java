/*
 * Shows a categorized short-content suggestion list in the omnibox, fed by a publisher's reactive
 * streams. bind builds the adapter, a non-scrolling layout manager, a divider and a refresh button
 * that refetches and logs. subscribeData then shows the section only when the locale check and the
 * preference both pass, subscribes to the category and loading streams, and triggers a fetch.
 * Category data replaces the adapter's category and sets a title, while error data, a stream error
 * or a true loading flag swap the list for a status message. Both subscriptions live in one
 * CompositeDisposable that the clear methods empty.
 */
package com.naver.whale.omnibox.suggestions;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.log.WLog;
import com.naver.whale.shortents.ShortentsCategoryPublisher;
import com.naver.whale.shortents.ShortentsModel;
import com.naver.whale.util.WhaleAccessibilityUtils;

import gen.base_module.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.text.StringsKt;

import org.chromium.base.ContextUtils;
import org.chromium.base.LocaleUtils;
import org.chromium.chrome.browser.omnibox.OmniboxDelegateWhale;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OmniboxShortentsCoordinator {
    @NotNull
    public final ShortentsCategoryPublisher publisher;
    @NotNull
    public final View container;
    @NotNull
    public final View backgroundView;
    @NotNull
    public final RecyclerView recyclerView;
    @NotNull
    public final TextView titleView;
    @NotNull
    public final TextView refreshView;
    @Nullable
    public OmniboxDelegateWhale omniboxDelegate;
    @NotNull
    public final TextView statusText;
    /**
     * Null until bind creates it; showCategory and refreshColors skip it while null.
     */
    @Nullable
    public OmniboxShortentsAdapter adapter;
    /**
     * Each subscribeData call adds two subscriptions to any still held; clear disposes them and
     * leaves the container usable for later additions.
     */
    @NotNull
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Captured in subscribeData and read by showCategory; while null, titles are shown without a
     * category name.
     */
    @Nullable
    public String currentLanguage;
    @Nullable
    public OmniboxItemDividerDecorator dividerDecorator;

    public OmniboxShortentsCoordinator(
            @NotNull ShortentsCategoryPublisher publisher,
            @NotNull View container,
            @NotNull TextView titleView,
            @NotNull TextView refreshView,
            @NotNull View backgroundView,
            @NotNull RecyclerView recyclerView,
            @NotNull TextView statusText) {
        this.publisher = publisher;
        this.container = container;
        this.titleView = titleView;
        this.refreshView = refreshView;
        this.backgroundView = backgroundView;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
    }

    public final void bind(@Nullable OmniboxDelegateWhale delegate) {
        omniboxDelegate = delegate;
        // The adapter starts with an empty category until the first category emission arrives.
        adapter = new OmniboxShortentsAdapter(ShortentsModel.Category.Companion.getEmpty(), omniboxDelegate, new OmniboxShortentsAdapter.AdapterDelegate() {
            @Override
            public void onExpandStateChanged(int expandingPosition, @Nullable Integer collapsingPosition) {
                RecyclerView.ViewHolder viewholder = recyclerView.t0(expandingPosition);
                if (viewholder != null) {
                    OmniboxShortentsAdapter.OmniboxShortentsViewHolder holder = viewholder instanceof OmniboxShortentsAdapter.OmniboxShortentsViewHolder ? (OmniboxShortentsAdapter.OmniboxShortentsViewHolder) viewholder : null;
                    if (holder != null) {
                        holder.animateExpand(true);
                    }
                }
                if (collapsingPosition != null) {
                    RecyclerView.ViewHolder viewholder2 = recyclerView.t0(collapsingPosition);
                    if (viewholder2 != null) {
                        OmniboxShortentsAdapter.OmniboxShortentsViewHolder holder = viewholder2 instanceof OmniboxShortentsAdapter.OmniboxShortentsViewHolder ? (OmniboxShortentsAdapter.OmniboxShortentsViewHolder) viewholder2 : null;
                        if (holder != null) {
                            holder.animateExpand(false);
                        }
                    }
                }
            }

            @Override
            public Drawable createPlaceholderDrawable(Context context, boolean isIncognito) {
                // A solid color placeholder whose color follows the incognito flag the adapter
                // passes in.
                return new ColorDrawable(ContextCompat.getColor(context, isIncognito ? R.color.omnibox_suggestion_shortents_placeholder_secret : R.color.omnibox_suggestion_shortents_placeholder));
            }
        });
        RecyclerView rv = recyclerView;
        Context context = rv.getContext();
        // The non-scrolling manager leaves scrolling to the surrounding layout.
        rv.setLayoutManager(new OmniboxShortentsCoordinator$initView$2(context));
        recyclerView.setAdapter(adapter);
        // Divider height comes from a dimension resource; its color is set later in updateColors.
        dividerDecorator = new OmniboxItemDividerDecorator(container.getResources().getDimensionPixelSize(R.dimen.omnibox_item_divider_height));
        recyclerView.w(dividerDecorator);
        ViewCompat.J1(titleView, true);
        WhaleAccessibilityUtils.applyButtonRole$default(refreshView, false, false, 6, null);
        // The refresh result arrives through the subscriptions made in subscribeData, not through
        // this handler.
        refreshView.setOnClickListener(view -> {
            if (omniboxDelegate != null) {
                omniboxDelegate.setKeyboardVisible(false);
            }
            publisher.fetch();
            String source = omniboxDelegate != null && omniboxDelegate.isQuickSearch() ? "quickSearch" : "omnibox_content";
            String action = "suggestion_shortents_refresh";
            WLog.logEvent(source, action, "tap");
        });
    }

    public final void subscribeData() {
        // When disabled, both views are hidden and nothing is subscribed or fetched.
        if (!isShortentsEnabled()) {
            backgroundView.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            return;
        }
        backgroundView.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
        // The language is captured once per subscription, so it is read again only on the next
        // subscribeData call.
        currentLanguage = LocaleUtils.getLanguage(container.getContext());
        disposables.add(publisher.getCategoriesSubject().subscribe(
                data -> handleData(this, (ShortentsModel.Data) data),
                throwable -> handleError(this, (Throwable) throwable)));
        disposables.add(publisher.getLoadingSubject().subscribe(
                isRefreshing -> handleRefreshFlag(this, (Boolean) isRefreshing)));
        // Fetching after both subscriptions are in place means the loading flag and the result
        // reach the handlers added here.
        publisher.fetch();
        updateColors();
    }

    public final void resetSubscriptions() {
        disposables.clear();
    }

    public final void disposeSubscriptions() {
        disposables.clear();
    }

    public final void refreshColors() {
        // Does nothing while the section is disabled, since the views are hidden.
        if (!isShortentsEnabled()) {
            return;
        }
        updateColors();
        if (adapter != null) {
            adapter.q1();
        }
    }

    public final boolean isKoreanLocale() {
        // The country comes from the application context rather than from a view's context.
        String lang = LocaleUtils.getCountry(ContextUtils.getApplicationContext());
        String country = Locale.KOREA.getCountry();
        return StringsKt.c2(lang, country, true);
    }

    public final boolean isShortentsEnabled() {
        // Both conditions must hold; the locale is checked first.
        return isKoreanLocale() && WhalePreferenceManager.getInstance().isShortcutsSuggestionEnabled();
    }

    public final void updateColors() {
        Context context = container.getContext();
        if (dividerDecorator != null) {
            dividerDecorator.updateColor(context, omniboxDelegate != null && omniboxDelegate.isIncognito());
        }
        titleView.setTextColor(ContextCompat.getColor(context, (omniboxDelegate != null && omniboxDelegate.isIncognito()) ? R.color.omnibox_suggestion_text_color_secret : R.color.omnibox_suggestion_text_color));
        refreshView.setTextColor(ContextCompat.getColor(context, (omniboxDelegate != null && omniboxDelegate.isIncognito()) ? R.color.omnibox_suggestion_desc_color_secret : R.color.omnibox_suggestion_desc_color));
        Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_shortents_refresh);
        // The tint is applied only when the drawable resolves; a null icon is still passed on,
        // leaving no start drawable.
        if (icon != null) {
            icon.setTint(ContextCompat.getColor(context, (omniboxDelegate != null && omniboxDelegate.isIncognito()) ? R.color.omnibox_suggestion_shortents_refresh_icon_color_secret : R.color.omnibox_suggestion_shortents_refresh_icon_color));
        }
        refreshView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        backgroundView.setBackground(ContextCompat.getDrawable(context, (omniboxDelegate != null && omniboxDelegate.isIncognito()) ? R.drawable.omnibox_suggestion_round_corner_bg_secret : R.drawable.omnibox_suggestion_round_corner_bg));
        statusText.setTextColor(ContextCompat.getColor(context, (omniboxDelegate != null && omniboxDelegate.isIncognito()) ? R.color.omnibox_suggestion_desc_color_secret : R.color.omnibox_suggestion_desc_color));
    }

    public final void showRecycler() {
        statusText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public final void showCategory(ShortentsModel.Category category) {
        showRecycler();
        if (adapter != null) {
            adapter.setCategory(category);
        }
        // The category name is only highlighted for Korean UI language.
        String title = (currentLanguage != null && currentLanguage.equals(Locale.KOREAN.getLanguage()))
                ? category.getCategoryDisplayName()
                : "";
        showTitle(title);
    }

    public final void showTitle(String title) {
        Context context = container.getContext();
        // The title is inserted into the format string before any highlighting.
        String fullText = context.getString(R.string.suggestion_shortents_title_format, title);
        // An empty title skips spanning and sets the plain formatted text.
        if (title.length() == 0) {
            titleView.setText(fullText);
            return;
        }
        SpannableString spannable = new SpannableString(fullText);
        // The span covers title.length() characters from start; for example, a start of 3 with a
        // 4-character title colors indexes 3 to 7.
        int start = StringsKt.J3(fullText, title, 0, false, 6, null);
        int end = start + title.length();
        int accentColor = ContextCompat.getColor(context, (omniboxDelegate != null && omniboxDelegate.isIncognito()) ? R.color.omnibox_suggestion_shortents_accents_secret : R.color.omnibox_suggestion_shortents_accents);
        spannable.setSpan(new ForegroundColorSpan(accentColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(spannable);
    }

    public final void showLoading() {
        showMessage(R.string.suggestion_shortents_loading);
    }

    public final void showLoadingFailed(Throwable throwable) {
        showMessage(R.string.suggestion_shortents_loading_fail);
    }

    /**
     * Swaps the list for the status text and sets the loading title for every message;
     * showCategory later restores the list and the title.
     */
    public final void showMessage(@StringRes int resId) {
        Context context = container.getContext();
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(context.getString(resId));
        titleView.setText(context.getString(R.string.suggestion_shortents_title_loading));
        recyclerView.setVisibility(View.GONE);
    }

    public static final RecyclerView getRecyclerView(OmniboxShortentsCoordinator this_) {
        return this_.recyclerView;
    }

    /**
     * Same steps as the refresh listener installed in bind.
     */
    public static final void onRefreshClick(OmniboxShortentsCoordinator this_, View v) {
        if (this_.omniboxDelegate != null) {
            this_.omniboxDelegate.setKeyboardVisible(false);
        }
        this_.publisher.fetch();
        OmniboxDelegateWhale delegate = this_.omniboxDelegate;
        String source = delegate != null && delegate.isQuickSearch() ? "quickSearch" : "omnibox_content";
        String action = "suggestion_shortents_refresh";
        WLog.logEvent(source, action, "tap");
    }

    /**
     * Category data shows the list, error data shows the failure message, and any other Data
     * subtype throws NoWhenBranchMatchedException.
     */
    public static final Unit handleData(OmniboxShortentsCoordinator this_, ShortentsModel.Data data) {
        if (data instanceof ShortentsModel.Category) {
            this_.showCategory((ShortentsModel.Category) data);
        } else if (data instanceof ShortentsModel.Error) {
            this_.showLoadingFailed(((ShortentsModel.Error) data).getThrowableValue());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    /**
     * A terminal error on the category stream shows the same failure message as error data.
     */
    public static final Unit handleError(OmniboxShortentsCoordinator this_, Throwable throwable) {
        this_.showLoadingFailed(throwable);
        return Unit.INSTANCE;
    }

    public static final Unit handleRefreshFlag(OmniboxShortentsCoordinator this_, Boolean isRefreshing) {
        // A false flag changes nothing here; the list returns only when category data arrives and
        // showCategory calls showRecycler.
        if (isRefreshing.booleanValue()) {
            this_.showLoading();
        }
        return Unit.INSTANCE;
    }
}
