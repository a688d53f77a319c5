/*
 * Shows a popup list of the tab's navigation history entries, anchored below a view. j asks the
 * delegate for a NavigationHistory, builds a RecyclerView of rows with createContentView, sizes
 * the popup with computeSize, shifts it with getPopupXOffset and shows it. Each
 * HistoryRowViewHolder binds one entry and tags its row, and a tap on a row passes those tags
 * through onHistoryClick to the delegate, then dismisses the popup and logs the tap. The adapter
 * owns an IconLoader that is destroyed on tap and again by the dismiss listener. mCurrentHistory
 * keeps the last shown history so onConfigurationChanged can resize the open popup, and h must set
 * the delegate before j or a row tap runs, as neither checks it for null.
 */
package org.chromium.chrome.browser.gesturenav;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.iconloader.IconLoader;
import com.naver.whale.iconloader.IconLoaderFactory;
import com.naver.whale.log.WLog;
import com.naver.whale.log.WLogConstants;

import gen.base_module.R;

import org.chromium.base.SysUtils;
import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.browser_ui.widget.RoundedCornerOutlineProvider;
import org.chromium.components.embedder_support.util.UrlUtilities;
import org.chromium.content_public.browser.NavigationEntry;
import org.chromium.content_public.browser.NavigationHistory;
import org.chromium.ui.UiUtils;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.url.GURL;

public class HistorySheet implements NavigationSheet {
    /**
     * Set only by h and dereferenced without a null check in j and onHistoryClick.
     */
    public NavigationSheet.Delegate mDelegate;
    public final PopupWindow mPopup;
    public final LayoutInflater mInflater;
    /**
     * Null until the first j call that finds entries; onConfigurationChanged checks it before
     * updateSize reads it.
     */
    public @Nullable NavigationHistory mCurrentHistory;
    public final View mAnchorView;
    /**
     * The height of this rectangle is the upper bound for the popup height in computeSize.
     */
    public final Supplier<Rect> mWindowRectSupplier;
    public final Profile mProfile;

    public static HistorySheet create(
            Context context,
            View anchorView,
            Profile profile,
            Supplier<Rect> windowRectSupplier) {
        return new HistorySheet(context, anchorView, profile, windowRectSupplier);
    }

    public HistorySheet(
            final Context context,
            View anchorView,
            Profile profile,
            Supplier<Rect> windowRectSupplier)  {
        mPopup = new PopupWindow(
                context, null, 0, R.style.NavigationPopupDialog);
        mInflater = LayoutInflater.from(context);
        mAnchorView = anchorView;
        mProfile = profile;
        mWindowRectSupplier = windowRectSupplier;

        // Focusable so the popup takes input, while INPUT_METHOD_NOT_NEEDED keeps it from raising
        // a soft keyboard.
        mPopup.setFocusable(true);
        mPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);

        mPopup.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        // Runs on every dismissal, whether from close, release, a row tap or a new j call, so each
        // icon loader is destroyed once its popup closes.
        mPopup.setOnDismissListener(this::destroyShownIconLoader);
        mPopup.setOutsideTouchable(true);

        // An animation style of 0 turns off the show and hide animation when SysUtils.isLowEndDevice() holds.
        if (SysUtils.isLowEndDevice())
            mPopup.setAnimationStyle(0);
    }

    @Override
    public void h(Delegate delegate) {
        this.mDelegate = delegate;
    }

    /**
     * Returns false and leaves any popup as it is when the delegate yields no entries; animate is
     * not used. Dismissing a showing popup before building new content lets the dismiss listener
     * destroy the old adapter's icon loader while the old content is still set. The elevation is
     * 2dp converted to pixels, e.g. 6px at a display density of 3.
     */
    @Override
    public boolean j(boolean forward, boolean animate) {
        NavigationHistory history = mDelegate.a(forward, mProfile.isOffTheRecord());
        if (history.getEntryCount() == 0) return false;

        mCurrentHistory = history;
        if (mPopup.isShowing()) mPopup.dismiss();
        final View content = createContentView(history, forward);
        content.setOutlineProvider( new RoundedCornerOutlineProvider(
                content.getResources().getDimensionPixelSize(
                        R.dimen.history_sheet_popup_bg_radius)));
        content.setClipToOutline(true);

        Pair<Integer, Integer> size = computeSize(history);
        int width = size.first;
        int height = size.second;
        int xOffset = getPopupXOffset(forward);

        mPopup.setWidth(width);
        mPopup.setHeight(height);
        mPopup.setContentView(content);

        if (mProfile.isOffTheRecord()) {
            mPopup.setBackgroundDrawable(ContextCompat.getDrawable(
                    content.getContext(), R.drawable.history_sheet_bg_secret_mode));
        } else {
            mPopup.setBackgroundDrawable(ContextCompat.getDrawable(
                    content.getContext(), R.drawable.history_sheet_bg));
        }

        mPopup.setElevation(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2, content.getResources().getDisplayMetrics()));
        mPopup.showAsDropDown(mAnchorView, xOffset, 0);

        return true;
    }

    /**
     * Returns 0 for the backward list on a tablet. Otherwise an anchor other than bottom_toolbar1
     * gets the start margin, and bottom_toolbar1 gets the start margin minus the simple toolbar
     * margin in both inner branches, e.g. 16 minus 12 gives 4.
     */
    public final int getPopupXOffset(boolean forward) {
        boolean isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(mAnchorView.getContext());
        int legacyMarginResId = R.dimen.history_sheet_popup_start_margin;
        int xShift = 0;
        // The backward list on a tablet is not shifted.
        if (!isTablet || forward) {
            if (mAnchorView.getId() != R.id.bottom_toolbar1) {
                xShift = mAnchorView.getResources().getDimensionPixelSize(legacyMarginResId);
            } else {
                int simpleMarginResId = R.dimen.whale_toolbar_simple_start_end_margin;
                int legacyMargin = mAnchorView.getResources().getDimensionPixelSize(legacyMarginResId);
                int simpleMargin = mAnchorView.getResources().getDimensionPixelSize(simpleMarginResId);

                if (forward && isTablet) {
                    xShift = -simpleMargin + legacyMargin;
                } else {
                    xShift = legacyMargin - simpleMargin;
                }
            }
        }
        return xShift;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public void c(float progress, float distance, boolean direction) {
        // Do nothing
    }

    /**
     * Rebuilds and reshows the list for the given direction; isSelection is not used.
     */
    @Override
    public void i(boolean forward, boolean isSelection) {
        j(forward, false);
    }

    @Override
    public boolean a() {
        return false;
    }

    /**
     * The dismissal also triggers the listener that destroys the icon loader; animate is not used.
     */
    @Override
    public void close(boolean animate) {
        if (mPopup != null) mPopup.dismiss();
    }

    @Override
    public void release() {
        if (mPopup != null) mPopup.dismiss();
    }

    /**
     * Does nothing when no content has been set or the list holds some other adapter. Calling it
     * after a row tap is harmless, because destroyIconLoader clears the field on its first call.
     */
    private void destroyShownIconLoader() {
        View content = mPopup.getContentView();
        if (content == null) return;
        RecyclerView list = (RecyclerView) content.findViewById(R.id.history_list);
        if (list != null && list.getAdapter() instanceof HistorySheetListAdapter) {
            ((HistorySheetListAdapter) list.getAdapter()).destroyIconLoader();
        }
    }

    /**
     * The lambda captures list and forward, so the click handler knows which list was tapped and
     * which direction to log. The dividers use no start or end padding and take their colour from
     * the off-the-record state. The vertical, non-reversed layout puts history index 0 at the top.
     */
    @NonNull
    public final View createContentView(@NonNull NavigationHistory history, boolean forward) {
        View content = mInflater.inflate(R.layout.history_sheet, null);
        RecyclerView list = (RecyclerView) content.findViewById(R.id.history_list);

        HistorySheetListAdapter adapter = new HistorySheetListAdapter(
                history,
                new DefaultIconProvider(content.getContext(), mProfile.isOffTheRecord()),
                (i, j) -> onHistoryClick(list, forward, i, j),
                mProfile::isOffTheRecord);

        float height =
                mAnchorView.getResources().getDimension(R.dimen.history_sheet_row_divider_height);
        int color = mProfile.isOffTheRecord()
                ? ContextCompat.getColor(mAnchorView.getContext(), R.color.menu_divider_color_on_secret_mode)
                : ContextCompat.getColor(mAnchorView.getContext(), R.color.new_era_line_2);
        list.addItemDecoration(new DividerDecoration(0, height, color));
        list.setLayoutManager(new LinearLayoutManager(mAnchorView.getContext(), RecyclerView.VERTICAL, false));
        list.setAdapter(adapter);
        return content;
    }

    /**
     * offset is the row's history_entry_index_tag value and goes to the delegate unchanged; index
     * is the row's adapter position and is used only in the logged value. The delegate is called
     * before the icon loader is destroyed and the popup dismissed.
     */
    public final void onHistoryClick(
            RecyclerView historyList, boolean forward, int offset, int index) {
        mDelegate.b(offset);

        RecyclerView.Adapter listAdapter = historyList.getAdapter();
        if (listAdapter instanceof HistorySheetListAdapter)
            ((HistorySheetListAdapter) listAdapter).destroyIconLoader();

        mPopup.dismiss();

        // An offset of -1 is logged as a history tap without a value. Any other offset is logged
        // as a list tap with the row position as its value.
        if (offset == -1) {
            WLogConstants.Event.Toolbar.toolbarValue();
            WLog.sendEvent("toolbar",
                    forward ? "forward_history" : "backward_history",
                    "tap");
        } else {
            WLogConstants.Event.Toolbar.toolbarValue();
            WLog.sendEventWithValue("toolbar",
                    forward ? "forward_list" : "backward_list",
                    "tap",
                    Integer.toString(index));
        }
    }

    /**
     * Shows one row per history entry, in the order of the history's own indices.
     */
    public static class HistorySheetListAdapter
            extends RecyclerView.Adapter<HistoryRowViewHolder> {
        @NonNull public NavigationHistory mHistory;
        @NonNull public DefaultIconProvider mDefaultIconProvider;
        @Nullable public OnHistoryClickListener mHistoryClickListener;
        @NonNull public Supplier<Boolean> mIncognitoStateSupplier;
        @Nullable public IconLoader mIconLoader;

        public HistorySheetListAdapter(@NonNull NavigationHistory history,
                                       @NonNull DefaultIconProvider defaultIconProvider,
                                       @Nullable OnHistoryClickListener listener,
                                       @NonNull Supplier<Boolean> incognitoStateSupplier) {
            mHistory = history;
            mDefaultIconProvider = defaultIconProvider;
            mHistoryClickListener = listener;
            mIncognitoStateSupplier = incognitoStateSupplier;
            // Every holder created by this adapter is given this same loader reference when it is
            // created.
            mIconLoader = IconLoaderFactory.createLoader(8);
        }

        @NonNull
        @Override
        public HistoryRowViewHolder onCreateViewHolder(
                @NonNull ViewGroup parent, int viewType) {
            return new HistoryRowViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.history_sheet_row, parent, false),
                    mHistoryClickListener,
                    mDefaultIconProvider,
                    mIconLoader,
                    mIncognitoStateSupplier);
        }

        @Override
        public void onBindViewHolder(@NonNull HistoryRowViewHolder holder, int position) {
            holder.bind(mHistory.getEntryAtIndex(position), position);
        }

        @Override
        public int getItemCount() {
            return mHistory.getEntryCount();
        }

        /**
         * Destroys the loader at most once, since the field is set to null after the first call.
         */
        public void destroyIconLoader() {
            if (mIconLoader != null) mIconLoader.destroy();
            mIconLoader = null;
        }
    }

    /**
     * Both row heights are read from resources once per holder, so bind can switch between them
     * without further lookups.
     */
    public static class HistoryRowViewHolder extends RecyclerView.ViewHolder {
        public final ImageView faviconView;
        public final TextView titleView;
        public final TextView urlView;
        public final OnHistoryClickListener clickListener;
        public final DefaultIconProvider iconProvider;
        public final @Nullable IconLoader iconLoader;
        public final @NonNull Supplier<Boolean> incognitoSupplier;
        public final int rowHeight;
        public final int rowHeightWithoutUrl;

        public HistoryRowViewHolder(
                @NonNull View itemView,
                @Nullable OnHistoryClickListener clickListener,
                @NonNull DefaultIconProvider defaultIconProvider,
                @Nullable IconLoader iconLoader,
                @NonNull final Supplier<Boolean> incognitoSupplier) {
            super(itemView);
            faviconView = itemView.findViewById(R.id.favicon);
            titleView = itemView.findViewById(R.id.title);
            urlView = itemView.findViewById(R.id.url);
            this.clickListener = clickListener;
            iconProvider = defaultIconProvider;
            this.iconLoader = iconLoader;
            this.incognitoSupplier = incognitoSupplier;

            // The listener passed to the constructor is captured here, and a null listener makes
            // taps do nothing.
            itemView.setOnClickListener(v -> onRowClick(clickListener, v));
            rowHeight = itemView.getContext().getResources().getDimensionPixelSize(
                    R.dimen.history_sheet_row_height);
            rowHeightWithoutUrl = itemView.getContext().getResources().getDimensionPixelSize(
                    R.dimen.history_sheet_row_height_without_url);
        }

        /**
         * Both tags come from itemView, since v is the view this listener is attached to, and both
         * are set by bind.
         */
        public final void onRowClick(OnHistoryClickListener listener, View v) {
            if (listener != null) {
                listener.onHistoryClick(
                        (Integer) v.getTag(R.id.history_entry_index_tag),
                        (Integer) itemView.getTag(R.id.history_entry_view_index_tag));
            }
        }

        /**
         * Icon checks run in order, and the first match wins. Rows that match none of them load an
         * icon for the URL spec through the shared loader, or have their image cleared once the
         * loader is gone.
         */
        public void bind(@NonNull NavigationEntry entry, int order) {
            boolean isNewTabPage = isNtpUrl(entry.g());
            boolean isSpecialUrl =
                    UrlUtilities.isInternalScheme(entry.g().getSpec()) || UrlUtilities.isNtpUrl(entry.g());
            boolean isHistoryPage = isNewTabPage
                    && entry.g().getOrigin().equals("chrome://history/");

            if (isSpecialUrl) {
                faviconView.setImageDrawable(iconProvider.getDefaultIcon());
            } else if (isHistoryPage) {
                faviconView.setImageDrawable(iconProvider.getHistoryIcon());
            } else if (isNewTabPage) {
                faviconView.setImageDrawable(iconProvider.getAppIcon());
            } else {
                if (iconLoader != null) {
                    iconLoader.loadIcon(entry.g().getSpec(), faviconView);
                } else {
                    faviconView.setImageBitmap(null);
                }
            }

            // The history page row shows a fixed string title instead of the entry's own text.
            if (isHistoryPage) {
                titleView.setText(R.string.open_history_name);
            } else {
                titleView.setText(entry.e());
            }

            // Hiding the URL matches the shorter row height set below.
            if (isNewTabPage) {
                urlView.setVisibility(View.GONE);
            } else {
                urlView.setVisibility(View.VISIBLE);
                urlView.setText(entry.g().getSpec());
            }

            Resources res = titleView.getResources();
            // Default colours are used unless the supplier has a value and that value is TRUE.
            if (!incognitoSupplier.hasValue() || !Boolean.TRUE.equals(incognitoSupplier.get())) {
                titleView.setTextColor(res.getColor(R.color.new_era_text_1, null));
                urlView.setTextColor(res.getColor(R.color.new_era_text_2, null));
            } else {
                titleView.setTextColor(
                        res.getColor(R.color.history_sheet_text_color_secret_mode, null));
                urlView.setTextColor(
                        res.getColor(R.color.history_sheet_url_text_color_secret_mode, null));
            }

            // Uses the same internal-scheme test as computeSize, so the popup height equals the
            // sum of the row heights until it is capped.
            itemView.getLayoutParams().height =
                    isNewTabPage ? rowHeightWithoutUrl : rowHeight;
            // onRowClick reads these two tags back when the row is tapped.
            itemView.setTag(R.id.history_entry_index_tag, entry.b());
            itemView.setTag(R.id.history_entry_view_index_tag, order);
        }
    }

    public interface OnHistoryClickListener {
        void onHistoryClick(int offset, int index);
    }

    /**
     * Tints all three drawables once, with the icon colour chosen by the incognito flag.
     */
    public static class DefaultIconProvider {
        public final boolean isIncognito;
        public Drawable appIcon;
        public Drawable historyIcon;
        public Drawable secretIcon;

        public DefaultIconProvider(@NonNull Context context, boolean isIncognito) {
            this.isIncognito = isIncognito;
            @ColorRes int colorId = isIncognito
                    ? R.color.history_sheet_icon_color : R.color.default_icon_color_tint_list;

            this.historyIcon = UiUtils.getTintedDrawable(
                    context, R.drawable.toolbar_ic_history, colorId);
            this.appIcon = UiUtils.getTintedDrawable(
                    context, R.drawable.toolbar_ic_whale, colorId);
            this.secretIcon = UiUtils.getTintedDrawable(
                    context, R.drawable.tablist_ic_secret, colorId);
        }

        public Drawable getAppIcon() {
            return appIcon;
        }

        public Drawable getHistoryIcon() {
            return historyIcon;
        }

        /**
         * Internal-scheme rows show the secret icon in incognito and the app icon otherwise.
         */
        public Drawable getDefaultIcon() {
            return isIncognito ? secretIcon : appIcon;
        }
    }

    /**
     * Draws a filled bar of dividerHeight below each child, across the list width minus its
     * padding. For example, a width of 300 with 8px padding on each side spans 8 to 292. Because
     * it draws in onDrawOver, the bar is drawn on top of the children, starting at the child's
     * bottom plus its bottom margin, and one is also drawn below the last row.
     */
    public static class DividerDecoration extends RecyclerView.ItemDecoration {
        public int startEndPadding;
        public float dividerHeight;
        public Paint paint;

        public DividerDecoration(int startEndPadding, float dividerHeight, int color) {
            this.startEndPadding = startEndPadding;
            this.dividerHeight = dividerHeight;
            paint = new Paint();
            paint.setColor(color);
            paint.setStrokeWidth(dividerHeight);
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            int left = parent.getPaddingStart() + startEndPadding;
            int right = parent.getWidth() - parent.getPaddingEnd() - startEndPadding;
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                float topY = child.getBottom() + params.bottomMargin;
                c.drawRect(left, topY, right, topY + dividerHeight, paint);
            }
        }
    }

    /**
     * Adds one row height per entry, using the shorter height for internal-scheme URLs. For
     * example, three entries with one internal, at heights of 64 and 48, give 176. When the sum
     * reaches the usable height, the anchor's measured height and the top margin are subtracted,
     * so a usable height of 1000 with a sum of 1200, an anchor of 56 and a margin of 16 gives 928.
     * The width is a fixed dimension.
     */
    public final Pair<Integer, Integer> computeSize(@NonNull NavigationHistory history) {
        int usableHeight = mWindowRectSupplier.get().height();
        int rowHeight = mAnchorView.getResources().getDimensionPixelSize(
                R.dimen.history_sheet_row_height);
        int rowHeightWithoutUrl = mAnchorView.getResources().getDimensionPixelSize(
                R.dimen.history_sheet_row_height_without_url);
        int height = 0;

        for (int i = 0; i < history.getEntryCount(); i++) {
            height += isSpecialUrl(history.getEntryAtIndex(i).g())
                    ? rowHeightWithoutUrl : rowHeight;
        }

        if (height >= usableHeight) {
            int topMargin = mAnchorView.getResources().getDimensionPixelSize(
                    R.dimen.history_sheet_popup_top_margin);
            height = usableHeight - mAnchorView.getMeasuredHeight() - topMargin;
        }

        int width = mAnchorView.getResources().getDimensionPixelSize(
                R.dimen.history_sheet_popup_width);

        return new Pair<Integer, Integer>(width, Math.min(usableHeight, height));
    }

    public static boolean isSpecialUrl(@NonNull GURL url) {
        return UrlUtilities.isInternalScheme(url);
    }

    /**
     * Performs the same internal-scheme test as isSpecialUrl.
     */
    public static boolean isNtpUrl(GURL url) {
        return isSpecialUrl(url);
    }

    /**
     * Needs mCurrentHistory to be non-null, which onConfigurationChanged checks before it posts
     * this call. PopupWindow.update resizes the popup while it is showing.
     */
    public final void updateSize() {
        Pair<Integer, Integer> size = computeSize(mCurrentHistory);
        int width = size.first;
        int height = size.second;
        mPopup.update(width, height);
    }

    /**
     * Does nothing unless a popup is currently showing. The resize is posted to the content view's
     * message queue rather than run inline.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (mCurrentHistory == null || mPopup == null || !mPopup.isShowing()) return;
        mPopup.getContentView().post(this::updateSize);
    }
}
