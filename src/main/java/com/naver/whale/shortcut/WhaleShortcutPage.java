/*
 * Shows a grid of shortcut tiles in a RecyclerView and switches between pages by changing how many
 * items the adapter exposes and how tall the list is. onFinishInflate wires up the list, the
 * layout manager, the adapter and an update observer, and it must run before switchToPage, which
 * reads the adapter it creates. switchToPage turns a page index into an item limit with
 * spanForPosition and compares item counts through the adapter. It then either swaps the limit at
 * once or hands off to animatePageSwitch, which resizes the list by whole rows, either directly or
 * through a spring animation. The column count feeds both the layout manager and the height math,
 * and it depends on the compact flag and on the owner code read in the constructor.
 */
package com.naver.whale.shortcut;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.ShortcutListDelegate;
import unnamed.StyleableAttrs;
import unnamed.ShortcutUpdateObserver;
import unnamed.HeightUpdateListener;
import unnamed.AnimationEndListener;
import unnamed.ShortcutClickListener;
import unnamed.ShortcutPageListener;
import unnamed.ShortcutGridLayoutManager;
import unnamed.PageSwitchEndListener;
import unnamed.ShortcutAdapter;
import unnamed.ShortcutUpdateNotifier;
import unnamed.SpringAnimators;
import unnamed.SpringAnimator;
import unnamed.BrowserActivity;
import unnamed.SpringPropertyRes;
import unnamed.ShortcutSubscription;
import unnamed.ContextMenuDimens;
import unnamed.ShortcutSubscriptions;
import unnamed.ContextMenuIds;
import unnamed.ShortcutObserver;
import unnamed.IntegerRes;

public class WhaleShortcutPage extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;
    public boolean inflated;

    public boolean enabled;
    public View.OnClickListener clickListener;
    public boolean compact;

    public RecyclerView shortcutList;
    public ShortcutAdapter shortcutAdapter;
    public ShortcutPageListener pageListener;
    /**
     * Owner code read from the XML attributes in the constructor, and it stays 2 when no
     * attributes are given. A value of 3 pins the grid to five columns in getColumnCount.
     */
    public int shortcutPageOwner = 2;

    /**
     * The height animation is kept so that a later switch can see whether it is still running and
     * then cancel it or refuse to switch.
     */
    public SpringAnimator springAnimation;
    public boolean scrollPending;
    public ShortcutSubscription subscription;
    public ShortcutObserver observer;
    public final ArrayList items;

    /**
     * Maps a page index to the adapter's item limit, and page 0 shows two full rows. With six
     * compact columns the limit is 12, and with five columns it is 10. Any other index gives -1,
     * which switchToPage stores as the limit unchanged.
     */
    public final int spanForPosition(int position) {
        switch (position) {
            case 0:
                return 2 * getColumnCount(this.compact);
            default:
                return -1;
        }

    }

    public final void animatePageSwitch(int fromCount, int toCount, int newIndex, boolean animate) {
        int columnCount1 = this.getColumnCount(this.compact);
        int containerHeight = this.getResources().getDimensionPixelSize(ContextMenuDimens.whale_omnibox_shortcut_container_height);
        // Each height is whole rows times the container height. Example with five columns:
        // fromCount 7 gives ceil(1.4) = 2 rows and toCount 12 gives ceil(2.4) = 3 rows, so the
        // list grows from two to three container heights.
        double from = fromCount / (double) columnCount1;
        int fromHeight = (int) Math.ceil(from) * containerHeight;
        double to = toCount / (double) columnCount1;
        int toHeight = (int) Math.ceil(to) * containerHeight;
        if (!animate) {
            if (this.shortcutList != null) {
                ViewGroup.LayoutParams lp = shortcutList.getLayoutParams();
                lp.height = toHeight;
                this.shortcutList.requestLayout();
            }

            // Without animation the limit and the range notification change together with the
            // height. The notified range is the difference between the counts: going from 12 to 7
            // removes 5 items starting at position 7.
            this.shortcutAdapter.itemLimit = newIndex;
            if (toCount < fromCount) {
                this.shortcutAdapter.notifyRangeRemoved(toCount, fromCount - toCount);
            } else {
                this.shortcutAdapter.notifyRangeInserted(fromCount, toCount - fromCount);
            }

        } else {

            SpringAnimator curSa = this.springAnimation;
            boolean running = curSa != null && curSa.running;

            // A spring that is still running is cancelled so that two animations never drive the
            // same layout height.
            if (running && curSa != null) {
                curSa.cancel();
            }

            SpringAnimator springAnimation = SpringAnimators.create(shortcutList, SpringPropertyRes.omnibox_url_spring_properties);
            springAnimation.setUpdateListener(new HeightUpdateListener(this, toHeight), null, false);
            springAnimation.setEndListener(new AnimationEndListener(this));
            this.springAnimation = springAnimation;
            springAnimation.addPageListener(new PageSwitchEndListener(this, toCount, fromCount, newIndex));
            // The height is first set to the start value so that the spring begins from the
            // current page size, then it animates from fromHeight to toHeight.
            shortcutList.getLayoutParams().height = fromHeight;
            this.shortcutList.requestLayout();
            springAnimation.setRange(fromHeight, toHeight);
            springAnimation.start();
        }
    }

    /**
     * Owner 3 always gets five columns, while other owners get six in compact layout and five
     * otherwise.
     */
    public final int getColumnCount(boolean compact) {
        if (this.shortcutPageOwner == 3) {
            return 5;
        } else {
            return compact ? 6 : 5;
        }

    }

    /**
     * Switch from the current page to the designated page.
     */
    public final boolean switchToPage(int index, boolean animate) {
        int newIndex = this.spanForPosition(index);
        int fromCount = shortcutAdapter.countItems(shortcutAdapter.itemLimit);
        ShortcutAdapter adapter = this.shortcutAdapter;
        if (newIndex != adapter.itemLimit) {
            int toCount = adapter.countItems(newIndex);
            // The page switch is animated only when both pages have items and their counts differ.
            // An empty page or equal counts needs no height change, so the limit is swapped and
            // the adapter rebinds. If the limit is already the target, the outer else branch only
            // rebinds and returns false.
            if (fromCount != 0 && toCount != 0 && fromCount != toCount) {

                SpringAnimator curSa = this.springAnimation;
                boolean running = curSa != null && curSa.running;

                // While a height animation is running the switch is refused and false is returned,
                // so the caller sees that nothing changed.
                if (running) {
                    return false;
                }

                this.animatePageSwitch(fromCount, toCount, newIndex, animate);
            } else {
                adapter.itemLimit = newIndex;

                shortcutAdapter.notifyChanged();
            }

            return true;
        } else {
            shortcutAdapter.notifyChanged();

            return false;
        }

    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        if (getContext() instanceof BrowserActivity) {
            this.compact = ((BrowserActivity) getContext()).compactLayout;
        }

        // In the layout editor no list, adapter or observer setup runs, and inflated stays false.
        if (!this.isInEditMode()) {
            this.clickListener = new ShortcutClickListener(this);

            this.shortcutList = findViewById(ContextMenuIds.newTabShortcuts);
            if (shortcutList != null) {
                // The layout manager gets the same column count that spanForPosition and
                // animatePageSwitch use, so the rows match the height math.
                shortcutList.setLayoutManager(new ShortcutGridLayoutManager(this.getColumnCount(this.compact)));
            }

            shortcutList.z0(new ShortcutListDelegate(shortcutList));
            shortcutList.x0(shortcutAdapter = new ShortcutAdapter(this));
            shortcutList.G.h = true;
            shortcutList.setFocusable(false);
            ShortcutUpdateObserver observer = new ShortcutUpdateObserver(this, 0);
            ShortcutUpdateNotifier.INSTANCE.addObserver(observer);
            int padding = getResources().getDimensionPixelSize(ContextMenuDimens.whale_suggestion_tile_group_padding_horizontal);
            setPadding(padding, 0, padding, 0);
            subscription = ShortcutSubscriptions.create(0);
            inflated = true;
        }

    }

    public WhaleShortcutPage(Context context, AttributeSet attributeSet) throws Exception {
        super(context, attributeSet);
        items = new ArrayList();
        if (attributeSet != null) {
            // The attribute holds the id of an integer resource rather than the integer itself, so
            // the id is resolved through getInteger. When the attribute is absent, the omnibox
            // owner resource is used. try-with-resources closes the TypedArray.
            try (TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.WhaleShortcutPage)) {
                int type = IntegerRes.whale_shortcut_page_owner_omnibox;
                this.shortcutPageOwner = context.getResources().getInteger(typedArray.getResourceId(StyleableAttrs.WhaleShortcutPage_shortcutPageOwner, type));
            }
        }

    }


}
