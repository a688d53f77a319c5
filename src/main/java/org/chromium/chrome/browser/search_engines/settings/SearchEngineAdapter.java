/*
 * Backs the search engine settings list by building engine lists from the TemplateUrlService,
 * drawing each row with a rank or a main/sub label, and turning row clicks into selection changes.
 * initialize creates the icon bridge, then refreshEngines either waits for the service to load and
 * resumes through onTemplateUrlServiceLoaded, or rebuilds mPrimaryEngines and the selection from
 * the service's lists. In dual mode the selection is a keyword list mirrored to the delegate as a
 * comma-joined string. Otherwise it is mSelectedEngines, written to the service with G by 1-based
 * rank. Whenever secondary engines exist, positions after the primary engines shift by one for a
 * header slot.
 */
package org.chromium.chrome.browser.search_engines.settings;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import com.naver.whale.annotations.Whale;
import com.naver.whale.log.WLogConstants;
import com.naver.whale.log.WLogForAllAround;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.chromium.build.annotations.Initializer;
import org.chromium.build.annotations.MonotonicNonNull;
import org.chromium.build.annotations.NullMarked;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.regional_capabilities.RegionalCapabilitiesServiceFactory;
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory;
import org.chromium.chrome.browser.ui.favicon.FaviconUtils;
import org.chromium.components.favicon.LargeIconBridge;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;
import org.chromium.net.NetworkTrafficAnnotationTag;
import org.chromium.url.GURL;

/** A list adapter that lists all of the search engines available. */
@NullMarked
public class SearchEngineAdapter extends BaseAdapter
        implements TemplateUrlService.LoadListener,
                TemplateUrlService.TemplateUrlServiceObserver,
                View.OnClickListener {
    /**
     * Passed to the bridge's k call in loadFavicon; the later l and i calls in
     * requestGoogleFavicon do not take it.
     */
    public static final NetworkTrafficAnnotationTag FAVICON_TRAFFIC_ANNOTATION =
            NetworkTrafficAnnotationTag.a(
                    "search_engine_adapter",
                    """
semantics {
    sender: 'SearchEngineAdapter'
    description: 'Sends a request to a Google server to retrieve the favicon bitmap.'
    trigger:
        'A request is sent when the user opens search engine settings and Chrome does '
        'not have a favicon.'
    data: 'Search engine URL and desired icon size.'
    destination: GOOGLE_OWNED_SERVICE
    internal {
        contacts {
            email: 'settings-team@mail.example'
        }
        contacts {
            email: 'favicon-owner@mail.example'
        }
    }
    user_data {
        type: NONE
    }
    last_reviewed: '2023-12-04'
}
policy {
    cookies_allowed: NO
    policy_exception_justification: 'Not implemented.'
    setting: 'This feature cannot be disabled by settings.'
}""");

    /**
     * Static and mutable, so setMaxDualEngines changes the cap for every adapter; selectEngine
     * uses it to cap both the dual keyword list and mSelectedEngines, and ignores clicks that
     * would add past it.
     */
    @Whale public static int maxDualEngines = 4;
    /**
     * Only the first two dual keywords get a main or sub label in getView, and seeding from the
     * service in refreshEngines takes at most this many.
     */
    public static final int DUAL_ENGINE_SLOTS = 2;

    /**
     * This is the number of engines that we want to show in the "recently visted" list, in addition
     * to the prepopulated engines.
     */
    public static final int MAX_RECENT_ENGINES = 4;

    /**
     * Two days, 2 × 86,400,000 = 172,800,000 ms; sortAndPruneEngines drops class-2 engines whose
     * d() is at or before now minus this.
     */
    public static final long RECENT_THRESHOLD_MS = DateUtils.DAY_IN_MILLIS * 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface TemplateUrlSourceType {
        int SOURCE_NONE = 0;
        int SOURCE_CUSTOM = 1;
        int SOURCE_POLICY = 2;
    }

    /**
     * @param context Android context to use to get resources from.
     * @param profile The profile to use to serve icons.
     */
    public SearchEngineAdapter(Context context, Profile profile) {
        mContext = context;
        mProfile = profile;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Builds the ordering used by sortAndPruneEngines; only pairs whose e() values differ are
     * ordered, and any pair with equal e() compares as 0.
     */
    public static Comparator<TemplateUrl> createComparator(
            final TemplateUrl defaultSearchEngine, final boolean sortPrepopulatedEngines) {
        return (lhs, rhs) -> {
            // Always consider prepopulated search engines to be more important than
            // non-prepopulated ones.
            if (lhs.e() != rhs.e()) {
                // When both sides have b(), the pair is ordered by ascending g() if sorting is
                // requested: g() 3 vs 7 gives -4, so lhs comes first. Otherwise it falls through
                // to 0.
                if (lhs.b() && rhs.b()) {
                    // If both engines are prepopulated, order based on prepopulated order.
                    if (sortPrepopulatedEngines) {
                        return lhs.g() - rhs.g();
                    }
                } else if (lhs.b()) {
                    // When only one side has b(), that side sorts first.
                    return -1;
                } else if (rhs.b()) {
                    return 1;
                } else {
                    // Make sure that the default search engine is above non-prepopulated
                    // ones that have been used more recently. This comparison isn't
                    // transitive, but it's ok since non-prepopulated engines are on a
                    // separate component.
                    if (lhs.equals(defaultSearchEngine)) return -1;
                    // After the default check, the remaining pair is ordered by larger d() first:
                    // d() 500 vs 300 gives Long.compare(300, 500) = -1, so the 500 engine leads.
                    if (rhs.equals(defaultSearchEngine)) return 1;

                    // Order non-prepopulated engines in MRU order.
                    return Long.compare(rhs.d(), lhs.d());
                }
            }
            // Reached for equal e() values, and for two b() engines when prepopulated sorting is
            // off, so the sort gives neither side preference.
            return 0;
        };
    }

    /**
     * Returns 1 when url.b() is true, 0 when url shares the default's e(), and 2 otherwise; only
     * class 2 is pruned in sortAndPruneEngines and left out of mPrimaryEngines in refreshEngines.
     * The b() test comes first, so a b() engine that is also the default still gets 1. A null
     * default throws NullPointerException once a non-b() engine is reached.
     */
    public static int classifyEngine(TemplateUrl url, TemplateUrl defaultSearchEngine) {
        if (url.b()) {
            return 1;
        } else if (url.e() == defaultSearchEngine.e()) {
            return 0;
        } else {
            return 2;
        }
    }

    /**
     * Matches on b(), c() and h() only, with TextUtils.equals counting two nulls as equal, so two
     * distinct objects with the same three values match. An empty list returns false.
     */
    public static boolean containsEquivalent(List<TemplateUrl> urls, TemplateUrl expected) {
        for (int i = 0; i < urls.size(); i++) {
            TemplateUrl url = urls.get(i);
            // Check if two TemplateUrl objects has same characteristics.
            if ((url.b() == expected.b())
                    && TextUtils.equals(url.c(), expected.c())
                    && TextUtils.equals(url.h(), expected.h())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Sorts in place, then keeps every class 0 and class 1 engine but only the first four class-2
     * engines in sorted order whose d() is after now minus two days. Sorting first makes the kept
     * recent engines the best ranked ones. Example: five class-2 engines used an hour ago keep the
     * first four and drop the fifth, and one used exactly two days ago is dropped because the test
     * is <=. The sortPrepopulatedEngines flag is the negation of isEeaChoiceCountry.
     */
    @VisibleForTesting
    public static void sortAndPruneEngines(
            List<TemplateUrl> urls,
            TemplateUrl defaultSearchEngine,
            boolean isEeaChoiceCountry) {
        // First sort the engines based on ordering scheme.
        urls.sort(createComparator(defaultSearchEngine, !isEeaChoiceCountry));

        // Engines used after this time count as recently used.
        int numRecentEngines = 0;
        long mostRecentlyUsedTimestamp = System.currentTimeMillis() - RECENT_THRESHOLD_MS;

        // Prune the less recently visited engines.
        for (Iterator<TemplateUrl> iter = urls.iterator(); iter.hasNext();) {
            TemplateUrl templateUrl = iter.next();
            if (classifyEngine(templateUrl, defaultSearchEngine) != 2) {
                continue;
            }

            if (numRecentEngines >= MAX_RECENT_ENGINES
                    || templateUrl.d() <= mostRecentlyUsedTimestamp) {
                // Removing through the iterator keeps the loop valid while the list shrinks.
                iter.remove();
                continue;
            }

            numRecentEngines++;
        }
    }

    /**
     * Rank passed to G with the current default's keyword at the start of every selectEngine call.
     */
    @VisibleForTesting
    public static final int FIRST_INDEX = 1;
    @VisibleForTesting
    public static final int NO_INDEX = 0;

    /**
     * Set true by selectEngine when a click adds or removes an engine; nothing in this class
     * clears it.
     */
    @Whale public boolean mSettingsChanged;
    /**
     * Non-dual selection in rank order, with entry i written to the service as G(i + 1, keyword);
     * refreshEngines refills it from the service's p() list.
     */
    @Whale public List<TemplateUrl> mSelectedEngines = new ArrayList<>();
    @Whale public boolean mDualSearchEnabled;
    /**
     * Dual-mode selection as keywords. getView labels index 0 main and index 1 sub, and the list
     * is mirrored to the delegate as a comma-joined string after changes.
     */
    @Whale public List<String> mDualEngineKeywords = new ArrayList<>();
    @Whale("Added in 96 to resolve dependency error in ninja")
    public SearchEngineAdapterDelegate mDelegate;
    /**
     * Names h() of mSelectedEngines captured in refreshEngines; selectEngine does not update it.
     */
    @Whale public List<String> mSelectedEngineNames = new ArrayList<>();

    public final Context mContext;
    public final Profile mProfile;
    public final LayoutInflater mInflater;

    /**
     * Null until initialize runs; loadFavicon, requestGoogleFavicon and refreshObservers all
     * dereference it.
     */
    public LargeIconBridge mLargeIconBridge;

    /**
     * Engines of class 0 or 1 in the service's k() order; they take adapter positions 0 to size -
     * 1.
     */
    public List<TemplateUrl> mPrimaryEngines = new ArrayList<>();

    /**
     * Shown after a header slot when non-empty. refreshEngines resets it to empty, and getCount,
     * getItem, getKeywordAt and getSecondaryOffset account for it.
     */
    public List<TemplateUrl> mSecondaryEngines = new ArrayList<>();
    // Favicons already loaded, by icon URL.
    public final Map<GURL, Bitmap> mFaviconCache = new HashMap<>();

    /**
     * Position of the default engine after refreshEngines, or -1 before a default is found.
     * selectEngine overwrites it with the clicked position, and getView's fallback branch reads
     * it.
     */
    public int mDefaultIndex = -1;
    /**
     * True while refreshEngines waits for the service to load; refreshObservers and
     * onTemplateUrlServiceLoaded call H and then clear it.
     */
    public boolean mIsObserving;

    public @MonotonicNonNull Runnable mLoadCallback;
    /**
     * Copy of mDefaultIndex taken at the end of a full rebuild in refreshEngines.
     */
    public int mLastDefaultIndex = -1;
    /**
     * Read and cleared at the start of refreshEngines; when set, an unchanged engine list still
     * triggers notifyDataSetChanged.
     */
    public boolean mPendingNotify;

    /** Creates the bridge used to fetch favicons. */
    @VisibleForTesting
    public LargeIconBridge createLargeIconBridge() {
        // initialize calls this once, before refreshEngines, so tests can substitute the bridge by
        // overriding it.
        return new LargeIconBridge(mProfile);
    }

    @Override
    public void onTemplateURLServiceChanged() {}

    /**
     * @return The count of search engines.
     */
    @Override
    public int getCount() {
        // Counts the primary engines, plus the secondary engines and one header slot when any
        // secondary engines exist. 3 primary and 2 secondary give 3 + 2 + 1 = 6, while 3 primary
        // and none give 3.
        int count = 0;

        if (mPrimaryEngines != null) count += mPrimaryEngines.size();

        int secondaryEngineLength = mSecondaryEngines == null ? 0 : mSecondaryEngines.size();
        // One mock entry to add one more header as the delimiter.
        count += secondaryEngineLength == 0 ? 0 : secondaryEngineLength + 1;

        return count;
    }

    @Override
    public Object getItem(int pos) {
        // A position equal to the primary size is the header slot and returns null. Later
        // positions subtract getSecondaryOffset: with 3 primary and 2 secondary, position 4 gives
        // secondary index 0 and position 5 gives index 1.
        if (pos < mPrimaryEngines.size()) return mPrimaryEngines.get(pos);
        if (pos > mPrimaryEngines.size()) {
            int secondaryPosition = pos - getSecondaryOffset();

            // Use secondaryPosition to handle the mock entry.
            return mSecondaryEngines.get(secondaryPosition);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Calls d on the icon bridge. If refreshEngines left a load wait pending, it calls H with this
     * and clears mIsObserving, then calls z with this. initialize must have created the bridge
     * first.
     */
    public void refreshObservers() {
        mLargeIconBridge.d();

        // Remove any previously registered observers.
        if (mIsObserving) {
            TemplateUrlServiceFactory.b(mProfile).H(this);
            mIsObserving = false;
        }

        TemplateUrlServiceFactory.b(mProfile).z(this);
    }

    /**
     * If s() reports the service is not loaded, this registers itself with y, calls w and returns,
     * and onTemplateUrlServiceLoaded calls back in later. Otherwise it reads the service's list
     * k(), its default e() and, depending on mode, its p() list.
     */
    public final void refreshEngines() {
        TemplateUrlService templateUrlService = TemplateUrlServiceFactory.b(mProfile);

        if (!templateUrlService.s()) {
            mIsObserving = true;
            templateUrlService.y(this);
            templateUrlService.w();
            return;
        }

        RegionalCapabilitiesServiceFactory.b(mProfile);
        List<TemplateUrl> sortedUrls = templateUrlService.k();
        TemplateUrl defaultSearchEngine = templateUrlService.e();

        // The flag is taken and cleared before the early return, so a deferred notify fires at
        // most once.
        boolean pendingNotify = mPendingNotify;
        mPendingNotify = false;

        // An unchanged list keeps the existing lists, selection and mDefaultIndex, so clicks made
        // since the last rebuild are not discarded.
        if (!hasEngineListChanged(sortedUrls)) {
            if (pendingNotify) notifyDataSetChanged();
            return;
        }
        // A changed list resets all five lists before rebuilding; mSecondaryEngines stays empty
        // afterwards.
        mPrimaryEngines = new ArrayList<TemplateUrl>();
        mSecondaryEngines = new ArrayList<TemplateUrl>();
        mSelectedEngines = new ArrayList<TemplateUrl>();
        mSelectedEngineNames = new ArrayList<String>();
        mDualEngineKeywords = new ArrayList<String>();

        // Keeps the service's order and drops class-2 engines; no sorting or recent-engine pruning
        // happens here.
        for (int i = 0; i < sortedUrls.size(); i++) {
            TemplateUrl tempUrl = sortedUrls.get(i);
            int type = classifyEngine(tempUrl, defaultSearchEngine);
            if (type != 2) {
                mPrimaryEngines.add(tempUrl);
            }
        }

        if (mDualSearchEnabled) {
            String dualEnginesKeywords = mDelegate != null ? mDelegate.getDualEngineKeywords() : "";
            // Empty pieces are skipped, so the trailing comma this class writes adds nothing:
            // "a,b," gives [a, b].
            String[] keywordArray = dualEnginesKeywords.split(",");

            for (String keyword : keywordArray) {
                if (!TextUtils.isEmpty(keyword)) {
                    mDualEngineKeywords.add(keyword);
                }
            }

            // With no stored keywords, this seeds at most the first two entries of p() and, if a
            // delegate is set, stores them back as "k1,k2,".
            if (mDualEngineKeywords.isEmpty()) {
                List<TemplateUrl> selected = templateUrlService.p();

                for (int i = 0; i < selected.size(); i++) {
                    if (i >= DUAL_ENGINE_SLOTS) break;
                    TemplateUrl engine = selected.get(i);
                    mDualEngineKeywords.add(engine.c());
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < mDualEngineKeywords.size(); i++) {
                    sb.append(mDualEngineKeywords.get(i));
                    sb.append(",");
                }
                if (mDelegate != null) mDelegate.setDualEngineKeywords(sb.toString());
            }
        } else {
            // Non-dual mode copies all of p() in order, with matching names and no size cap.
            List<TemplateUrl> selected = templateUrlService.p();
            for (int i = 0; i < selected.size(); i++) {
                TemplateUrl engine = selected.get(i);
                mSelectedEngines.add(engine);
                mSelectedEngineNames.add(engine.h());
            }
        }

        // Reset so that a default missing from both lists is caught below.
        mDefaultIndex = -1;

        // The loop does not stop at the first match, so if equals matches more than once the last
        // position wins.
        for (int i = 0; i < mPrimaryEngines.size(); i++) {
            if (mPrimaryEngines.get(i).equals(defaultSearchEngine)) {
                mDefaultIndex = i;
            }
        }

        // Secondary matches are stored as adapter positions, shifted past the header slot.
        for (int i = 0; i < mSecondaryEngines.size(); i++) {
            if (mSecondaryEngines.get(i).equals(defaultSearchEngine)) {
                mDefaultIndex = i + getSecondaryOffset();
            }
        }

        // A rebuilt list must contain the default engine. Otherwise this throws
        // IllegalStateException, reporting whether the default is non-null and the service's r()
        // value.
        if (mDefaultIndex == -1) {
            throw new IllegalStateException(
                    String.format(
                            "Default search engine is not found in available search engines:"
                                    + " DSE is valid=%b, is managed=%b",
                            defaultSearchEngine != null,
                            TemplateUrlServiceFactory.b(mProfile).r()));
        }
        mLastDefaultIndex = mDefaultIndex;

        // Runs only after a successful rebuild, so the list view redraws with the new lists.
        notifyDataSetChanged();
    }

    /**
     * Returns c() of the engine at an adapter position. A position past the primary engines is
     * shifted by getSecondaryOffset, so the header slot maps to index -1 and throws
     * IndexOutOfBoundsException, as does any position past the end.
     */
    public final String getKeywordAt(int index) {
        if (index < mPrimaryEngines.size()) return mPrimaryEngines.get(index).c();

        int secondaryPosition = index - getSecondaryOffset();
        return mSecondaryEngines.get(secondaryPosition).c();
    }

    /** Called when the list is clicked. */
    @Override
    public void onClick(View v) {
        // The tag is the position set by getView. Selection runs first so logEngineSelection sees
        // the updated lists: when logged, a click that adds an engine logs "on".
        selectEngine((Integer) v.getTag());
        int position = (int) v.getTag();
        if (position >= 0) {
            logEngineSelection(position);
        }
    }

    public String getEngineKeyword(int position) {
        return getKeywordAt(position);
    }

    /**
     * Returns mDefaultIndex as text, "-1" before any default is found; selectEngineAt parses such
     * a string back.
     */
    public String getSelectedPositionString() {
        return Integer.toString(mDefaultIndex);
    }

    @Whale
    public boolean hasTwoDualEngines() {
        // True only at exactly two keywords; three or more return false.
        return mDualEngineKeywords.size() == 2;
    }

    public void setLoadCallback(Runnable callback) {
        mLoadCallback = callback;
    }

    /** Returns the starting offset at which the secondary search engines start. */
    public final int getSecondaryOffset() {
        // We need to offset by 1 if we are showing secondary engines to reserve the position of
        // the mock header.
        return (mSecondaryEngines.size() > 0) ? mPrimaryEngines.size() + 1 : mPrimaryEngines.size();
    }

    /**
     * A cached bitmap is set at once with no request. Otherwise a placeholder from FaviconUtils.b,
     * sized by the search_engine_favicon_size dimension, is shown and the bridge's k is called
     * with the URL path trimmed. Its callback runs requestGoogleFavicon, whose result reaches
     * onFaviconLoaded, which replaces the placeholder and caches the icon.
     */
    public final void loadFavicon(final ImageView iconView, final GURL iconUrl) {
        if (mFaviconCache.containsKey(iconUrl)) {
            iconView.setImageBitmap(mFaviconCache.get(iconUrl));
            return;
        }

        Resources resources = mContext.getResources();
        final int iconWidthDp = resources.getDimensionPixelSize(R.dimen.search_engine_favicon_size);

        // Set a default placeholder image to use before favicon loads.
        iconView.setImageBitmap(
                FaviconUtils.b(mContext, iconWidthDp, null));

        final LargeIconBridge.LargeIconCallback faviconCallback =
                (icon, fallbackColor, isFallbackColorDefault, iconType) ->
                        onFaviconLoaded(
                                iconView,
                                iconUrl,
                                icon,
                                fallbackColor,
                                isFallbackColorDefault,
                                iconType);
        final LargeIconBridge.GoogleFaviconServerCallback googleFaviconCallback =
                status -> requestGoogleFavicon(iconUrl, iconWidthDp, faviconCallback, status);

        mLargeIconBridge.k(
                iconUrl,
                /* shouldTrimPageUrlPath= */ true,
                FAVICON_TRAFFIC_ANNOTATION,
                googleFaviconCallback);
    }

    /**
     * Reuses convertView when given. The click listener, position tag and index label are reset on
     * every call because recycled rows keep their old values.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TemplateUrlService templateUrlService = TemplateUrlServiceFactory.b(mProfile);
        int type = getItemViewType(position);

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.search_engine_whale, parent, false);
        }

        convertView.setOnClickListener(this);

        convertView.setTag(position);

        TextView nameView = convertView.findViewById(R.id.name);

        TemplateUrl item = (TemplateUrl) getItem(position);
        nameView.setText(item.h());
        TextView indexView = convertView.findViewById(R.id.index);
        indexView.setText(null);

        boolean hasSelectedIndex = false;

        // In dual mode the row's keyword is compared with the first two keywords: slot 0 shows the
        // main label and slot 1 the sub label.
        if (mDualSearchEnabled) {
            for (int i = 0; i < mDualEngineKeywords.size(); i++) {
                if (i >= DUAL_ENGINE_SLOTS) break;
                if (mDualEngineKeywords.get(i).equals(item.c())) {
                    int resid = i == 0 ? R.string.prefs_dual_search_main : R.string.prefs_dual_search_sub;
                    indexView.setText(resid);
                    hasSelectedIndex = true;
                    break;
                }
            }
            nameView.setTextColor(hasSelectedIndex
                    ? ContextCompat.g(mContext, R.color.prefs_selected_text_color)
                    : ContextCompat.g(mContext, R.color.prefs_text_color));
            indexView.setTextColor(hasSelectedIndex
                    ? ContextCompat.g(mContext, R.color.prefs_selected_text_color)
                    : ContextCompat.g(mContext, R.color.prefs_text_color));
        } else if (!mSelectedEngines.isEmpty()) {
            // Index shown is the position among the selected engines.
            for (int i = 0; i < mSelectedEngines.size(); i++) {
                // Matches by name h() rather than keyword and shows the 1-based rank, so the
                // second selected engine shows "2".
                if (mSelectedEngines.get(i).h().equals(item.h())) {
                    indexView.setText(String.valueOf(i + 1));
                    hasSelectedIndex = true;
                    break;
                }
            }
            nameView.setTextColor(hasSelectedIndex
                    ? ContextCompat.g(mContext, R.color.prefs_selected_text_color)
                    : ContextCompat.g(mContext, R.color.prefs_text_color));
            indexView.setTextColor(hasSelectedIndex
                    ? ContextCompat.g(mContext, R.color.prefs_selected_text_color)
                    : ContextCompat.g(mContext, R.color.prefs_text_color));
        } else if (mPrimaryEngines
                .get((mDefaultIndex == -1 ? 0 : mDefaultIndex))
                .h()
                .equals(item.h())) {
            // Reached only outside dual mode with nothing selected. The row whose name matches the
            // default engine, or the first primary engine when mDefaultIndex is -1, shows "1" and
            // goes through selectEngine. Below the maxDualEngines cap, selectEngine writes G(1,
            // keyword), adds the row to mSelectedEngines and calls notifyDataSetChanged, so the
            // next redraw takes the selected-engines branch.
            indexView.setText(String.valueOf(1));
            hasSelectedIndex = true;
            selectEngine(position);
        }
        // These calls run after every branch and decide the final colors, including for the
        // default-engine branch, which sets none of its own.
        nameView.setTextColor(
                hasSelectedIndex
                        ? ContextCompat.g(
                                mContext, R.color.prefs_selected_text_color)
                        : ContextCompat.g(
                                mContext,
                                R.color.prefs_text_color));
        indexView.setTextColor(
                hasSelectedIndex
                        ? ContextCompat.g(
                                mContext, R.color.prefs_selected_text_color)
                        : ContextCompat.g(
                                mContext,
                                R.color.prefs_text_color));
        return convertView;
    }

    @Override
    public void onTemplateUrlServiceLoaded() {
        // Calls H with this and clears mIsObserving before rebuilding, so refreshObservers does
        // not call H again for a finished wait.
        TemplateUrlServiceFactory.b(mProfile).H(this);

        mIsObserving = false;

        refreshEngines();
    }

    /**
     * Reports a change when the count differs from primary plus secondary, or when any new entry
     * has no equivalent (same b(), c() and h()) in either list. Example: the same count with one
     * engine renamed gives true.
     */
    public final boolean hasEngineListChanged(List<TemplateUrl> newEngineList) {
        // If the number of the engines changed, we're definitely updated.
        if (newEngineList.size() != mPrimaryEngines.size() + mSecondaryEngines.size()) {
            return true;
        }
        // Any engine without an equivalent in the current lists means the list changed.
        for (int i = 0; i < newEngineList.size(); i++) {
            TemplateUrl engine = newEngineList.get(i);

            if (!containsEquivalent(mPrimaryEngines, engine)
                    && !containsEquivalent(mSecondaryEngines, engine)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Toggles the engine at an adapter position in the current mode's selection and returns its
     * keyword. It first sets mDefaultIndex to the position and, if the service has a default,
     * writes that default's keyword with G(FIRST_INDEX, ...). The position must be a primary one,
     * since additions read mPrimaryEngines.get(index).
     */
    public final String selectEngine(int index) {
        mDefaultIndex = index;
        String selectedKeyword = getKeywordAt(index);

        TemplateUrlService service = TemplateUrlServiceFactory.b(mProfile);
        TemplateUrl dse = service.e();
        if (dse != null) {
            service.G(FIRST_INDEX, dse.c());
        }

        if (mDualSearchEnabled) {
            selectedKeyword = ((TemplateUrl) getItem(mDefaultIndex)).c();
            // loc is the keyword's 1-based place in the dual list, or 0 when it is absent.
            int loc = 0;
            boolean exists = false;
            for (int i = 0; i < mDualEngineKeywords.size(); i++) {
                if (mDualEngineKeywords.get(i).equals(selectedKeyword)) {
                    loc = i + 1;
                    exists = true;
                    break;
                }
            }
            if (exists && loc == 1 && mDualEngineKeywords.size() == 1) {
                // just refresh view, can't remove all engines
                notifyDataSetChanged();
                return selectedKeyword;

            } else if (exists) {
                if (loc > mDualEngineKeywords.size()) {
                    TemplateUrlServiceFactory.b(mProfile)
                            .G(loc, selectedKeyword);
                    mDualEngineKeywords.add(mPrimaryEngines.get(index).c());
                } else {
                    // Removal example: with [a, b, c] and b clicked, loc is 2, so index 1 is
                    // removed, leaving [a, c].
                    mDualEngineKeywords.remove(loc - 1);
                }
                mSettingsChanged = true;
            } else {
                // An absent keyword is appended only below maxDualEngines. At the cap the click
                // changes nothing, though the write-back and redraw still run.
                if (mDualEngineKeywords.size() < maxDualEngines) {
                    mDualEngineKeywords.add(mPrimaryEngines.get(index).c());
                    mSettingsChanged = true;
                }
            }
            // The whole list is rewritten with each keyword followed by a comma, e.g. "a,c,",
            // which refreshEngines splits back.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mDualEngineKeywords.size(); i++) {
                sb.append(mDualEngineKeywords.get(i));
                sb.append(",");
            }
            if (mDelegate != null) mDelegate.setDualEngineKeywords(sb.toString());
        } else {
            boolean exists = false;
            int correctLoc = 0;
            // Non-dual mode matches selected engines by keyword c() and records a 1-based place.
            for (int i = 0; i < mSelectedEngines.size(); i++) {
                TemplateUrl other = mSelectedEngines.get(i);
                if (other.c().equals(selectedKeyword)) {
                    correctLoc = i + 1;
                    exists = true;
                    break;
                }
            }
            if (exists && correctLoc == 1 && mSelectedEngines.size() == 1) {
                // just refresh view, can't remove all engines
                notifyDataSetChanged();
                return selectedKeyword;
            } else if (exists) {
                if (correctLoc > mSelectedEngines.size()) {
                    TemplateUrlServiceFactory.b(mProfile)
                            .G(correctLoc, selectedKeyword);
                    mSelectedEngines.add(mPrimaryEngines.get(index));
                } else {
                    mSelectedEngines.remove(correctLoc - 1);
                }
                // After a removal the service receives A with 2, 3 and 4, then each remaining
                // engine is written with G at its new 1-based rank: removing a from [a, b, c]
                // writes G(1, b) and G(2, c).
                TemplateUrlServiceFactory.b(mProfile).A(2);
                TemplateUrlServiceFactory.b(mProfile).A(3);
                TemplateUrlServiceFactory.b(mProfile).A(4);
                for (int i = 0; i < mSelectedEngines.size(); i++) {
                    TemplateUrl engine = mSelectedEngines.get(i);
                    TemplateUrlServiceFactory.b(mProfile)
                            .G(i + 1, engine.c());
                }
                mSettingsChanged = true;
            } else {
                // An addition writes only the new rank: with two engines selected, the new one is
                // written as G(3, keyword). At the maxDualEngines cap nothing is written or added.
                if (mSelectedEngines.size() < maxDualEngines) {
                    TemplateUrlServiceFactory.b(mProfile)
                            .G(mSelectedEngines.size() + 1, selectedKeyword);
                    mSelectedEngines.add(mPrimaryEngines.get(index));
                    mSettingsChanged = true;
                }
            }
        }
        notifyDataSetChanged();
        return selectedKeyword;
    }

    @Whale
    public void persistSelectedEngines() {
        // Rewrites every selected engine with G at its 1-based rank, as selectEngine does after a
        // removal but without the A calls; an empty or null list writes nothing.
        if (mSelectedEngines != null && mSelectedEngines.size() > 0) {
            for (int i = 0; i < mSelectedEngines.size(); i++) {
                TemplateUrl engine = mSelectedEngines.get(i);
                TemplateUrlServiceFactory.b(mProfile)
                        .G(i + 1, engine.c());
            }
        }
    }

    /** Logs whether the engine at the given position is now turned on or off. */
    @Whale
    public final void logEngineSelection(int position) {
        // Only primary positions are logged, and only when g() is not -1 and the key is known.
        // Absence from mSelectedEngines (or mDualEngineKeywords in dual mode) logs "off",
        // presence logs "on".
        TemplateUrl templateUrl = null;

        if (position < mPrimaryEngines.size()) {
            templateUrl = mPrimaryEngines.get(position);
        }

        if (templateUrl != null) {
            TemplateUrlService templateUrlService = TemplateUrlServiceFactory.b(mProfile);

            int type = templateUrlService.g(templateUrl.c());

            if (type != -1) {
                // The dual check uses List.contains on keywords, while the other mode compares c()
                // with TextUtils.equals.
                boolean isAlive = true;

                if (mDualSearchEnabled) {
                    isAlive = !mDualEngineKeywords.contains(templateUrl.c());
                } else {
                    for (TemplateUrl url : mSelectedEngines) {
                        if (TextUtils.equals(url.c(), templateUrl.c())) {
                            isAlive = false;
                            break;
                        }
                    }
                }

                String logText = getSearchEngineKey(type);

                // TextUtils.isEmpty treats the null returned for unmapped ids as empty, so those
                // ids log nothing.
                if (!TextUtils.isEmpty(logText)) {
                    WLogForAllAround logger = WLogForAllAround.getInstance();
                    String logValue;
                    if (isAlive) {
                        WLogConstants.EventValue.getOff();
                        logValue = "off";
                    } else {
                        WLogConstants.EventValue.getOn();
                        logValue = "on";
                    }
                    logger.log("settings", logText, logValue);
                }
            }
        }
    }

    /**
     * Maps a g() value to a fixed log key; any value without a case returns null.
     */
    public static String getSearchEngineKey(int prepopulatedId) {
        String key;

        switch (prepopulatedId) {
            case 9:
                key = "searchEngine_daum";
                break;
            case 14:
                key = "searchEngine_google";
                break;
            case 24:
                key = "searchEngine_naver";
                break;
            case 26:
                key = "searchEngine_naverShop";
                break;
            case 27:
                key = "searchEngine_youtube";
                break;
            case 50:
                key = "searchEngine_yahoo";
                break;
            case 55:
                key = "searchEngine_duckduckgo";
                break;
            case 54:
                key = "searchEngine_coccoc";
                break;
            case 7:
                key = "searchEngine_bing";
                break;
            case 86:
                key = "searchEngine_chatGpt";
                break;
            case 87:
                key = "searchEngine_claude";
                break;
            case 88:
                key = "searchEngine_perplexity";
                break;
            default:
                key = null;
                break;
        }

        return key;
    }

    public String selectEngineAt(String position) {
        // Parses a decimal position, e.g. "3" selects position 3; non-numeric input throws
        // NumberFormatException before anything changes.
        return selectEngine(Integer.parseInt(position));
    }

    @Whale
    public void setDualSearchEnabled(boolean enabled) {
        // Only sets the flag. The mode's lists are rebuilt by refreshEngines, and only when
        // hasEngineListChanged reports a change, so switching modes does not fill the other mode's
        // selection by itself.
        mDualSearchEnabled = enabled;
    }

    @Whale
    public void setMaxDualEngines(int max) {
        // Writes the static cap, so it applies to every adapter instance.
        maxDualEngines = max;
    }

    public final void onFaviconLoaded(
            ImageView iconView,
            GURL iconUrl,
            Bitmap icon,
            int fallbackColor,
            boolean isFallbackColorDefault,
            int faviconType) {
        // A null icon leaves the placeholder and caches nothing, so a later loadFavicon for this
        // URL asks again.
        if (icon != null) {
            iconView.setImageBitmap(icon);
            mFaviconCache.put(iconUrl, icon);
        }
    }

    public final void requestGoogleFavicon(
            GURL iconUrl,
            int iconSize,
            LargeIconBridge.LargeIconCallback faviconCallback,
            int googleServerStatusFromFaviconBridge) {
        // Calls l and then i on the bridge with the icon URL, passing the placeholder size and
        // faviconCallback so that the result reaches onFaviconLoaded.
        mLargeIconBridge.l(iconUrl);
        mLargeIconBridge.i(iconUrl, 1, iconSize, faviconCallback);
    }

    @Whale
    public void setDelegate(@NonNull SearchEngineAdapterDelegate delegate) {
        // Must be set before refreshEngines for dual mode to read stored keywords and write
        // changes back.
        mDelegate = delegate;
    }

    @Initializer
    public void initialize() {
        // Create LargeIconBridge instance.
        mLargeIconBridge = createLargeIconBridge();

        // The bridge is created first because favicon loading and refreshObservers need it.
        // refreshEngines then either builds the list or starts waiting for the service, and b is
        // called on the service with this last.
        refreshEngines();

        TemplateUrlServiceFactory.b(mProfile).b(this);
    }
}
