/*
 * Shows bookmark shortcuts as a horizontal, draggable list fed by setShortcuts. setShortcuts
 * copies the incoming items and does nothing more when they match the current list field by field;
 * otherwise it replaces mShortcuts, resets the icon cache and refreshes mShortcutAdapter. The
 * first call registers a bookmark observer, which onDetachedFromWindow removes. mPendingAction,
 * paired with mSelectedBookmarkId, runs once: when that bookmark leaves the list or when the view
 * detaches.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.content.Context;
import android.text.TextUtils;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.chromium.components.bookmarks.BookmarkId;

import unnamed.BookmarkObserver;
import unnamed.BookmarkObserverRegistry;
import unnamed.ShortcutAdapter;
import unnamed.ShortcutData;
import unnamed.ShortcutListener;

public class QuickbarShortcutContainer extends QuickbarContainer {
    public static final int DEFAULT_SPAN = 0;
    /**
     * Current shortcuts; setShortcuts replaces them as a whole and onItemMove reorders them in
     * place.
     */
    public final ArrayList mShortcuts = new ArrayList();
    public BookmarkObserver mBookmarkObserver;
    public ShortcutListener mShortcutListener;
    public final ShortcutAdapter mShortcutAdapter = new ShortcutAdapter(this);
    public LruCache<String, Bitmap> mIconCache;
    /**
     * Run and cleared together with mSelectedBookmarkId once that bookmark is no longer listed, or
     * on detach.
     */
    public Runnable mPendingAction;
    public BookmarkId mSelectedBookmarkId;

    public QuickbarShortcutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(mShortcutAdapter);
        getContext();
        setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
    }

    public final void setShortcuts(List shortcutDatas) {
        if (mBookmarkObserver == null) {
            mBookmarkObserver = new BookmarkObserver(this);
            BookmarkObserverRegistry.INSTANCE.addObserver(mBookmarkObserver);
        }
        int size = shortcutDatas.size();
        ArrayList newItems = new ArrayList(size);
        // Each item is copied field by field, so the four compared fields keep the values they had
        // at this call.
        for (Iterator iterator = shortcutDatas.iterator(); iterator.hasNext();) {
            ShortcutData data = (ShortcutData) iterator.next();
            BookmarkId bookmarkId = data.bookmarkId;
            String title = data.title;
            String url = data.url;
            boolean isFolder = data.isFolder;
            ShortcutData shortcutItem = new ShortcutData();
            shortcutItem.bookmarkId = bookmarkId;
            shortcutItem.title = title;
            shortcutItem.url = url;
            shortcutItem.isFolder = isFolder;
            newItems.add(shortcutItem);
        }
        // Unchanged only when the sizes match and every position has the same bookmark id, title,
        // URL and folder flag; two empty lists count as unchanged, so nothing is refreshed.
        boolean unchanged = false;
        ArrayList shortcutItems = mShortcuts;
        if (shortcutItems.size() == newItems.size()) {
            int i = 0;
            while (true) {
                if (i >= newItems.size()) {
                    unchanged = true;
                    break;
                }
                ShortcutData item = (ShortcutData) shortcutItems.get(i);
                ShortcutData item2 = (ShortcutData) newItems.get(i);
                if (!Objects.equals(item.bookmarkId, item2.bookmarkId)
                        || !TextUtils.equals(item.title, item2.title) || !TextUtils.equals(item.url, item2.url)
                        || item.isFolder != item2.isFolder) {
                    break;
                }
                i++;
            }
        }
        if (!unchanged) {
            // A fresh three-entry cache drops the icons of the previous list.
            this.mIconCache = new LruCache<>(3);
            shortcutItems.clear();
            shortcutItems.ensureCapacity(newItems.size());
            shortcutItems.addAll(newItems);
            Runnable pendingAction = mPendingAction;
            if (pendingAction != null) {
                // The loop stops early if the selected bookmark is still listed, keeping the
                // action pending. Reaching the end clears both fields before running the action,
                // so it cannot run twice. Example: with B selected, a new list of A and C runs it.
                Iterator it = shortcutItems.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        Runnable pendingAction2 = mPendingAction;
                        this.mPendingAction = null;
                        this.mSelectedBookmarkId = null;
                        if (pendingAction2 != null) {
                            pendingAction2.run();
                            break;
                        }
                        break;
                    }
                    BookmarkId bookmarkId2 = ((ShortcutData) it.next()).bookmarkId;
                    if (bookmarkId2 != null && bookmarkId2.equals(mSelectedBookmarkId)) {
                        break;
                    }
                }
            }
            mShortcutAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The action runs on detach even if its bookmark is still listed; the observer is removed
        // and nulled so a later setShortcuts registers a new one.
        Runnable action = mPendingAction;
        mPendingAction = null;
        mSelectedBookmarkId = null;
        if (action != null) {
            action.run();
        }
        BookmarkObserver observer = mBookmarkObserver;
        if (observer != null) {
            BookmarkObserverRegistry.INSTANCE.removeObserver(observer);
            mBookmarkObserver = null;
        }
    }

    /** A dragged shortcut takes the place of the one it is dropped on. */
    @Override
    public boolean onItemMove(ViewHolder srcHolder, @NonNull ViewHolder dstHolder) {
        // Example: moving [A, B, C] from 0 to 2 removes A to give [B, C], then inserts it at 2 to
        // give [B, C, A]. A holder without an adapter position refuses the move.
        int from = srcHolder.getAdapterPosition();
        int to = dstHolder.getAdapterPosition();
        if (from < 0 || to < 0) return false;
        mShortcuts.add(to, mShortcuts.remove(from));
        mShortcutAdapter.notifyItemMoved(from, to);
        return true;
    }

    /** A drag puts the shortcuts in their editing (type 2). */
    @Override
    public void onTouchStateChanged(@Nullable ViewHolder holder, int state) {
        if (state == ItemTouchHelper.ACTION_STATE_DRAG && mShortcutListener != null) {
            mShortcutListener.onModifyStatusChanged(2);
        }
    }

    @Override
    public boolean isDragEnabled() {
        return true;
    }
}
