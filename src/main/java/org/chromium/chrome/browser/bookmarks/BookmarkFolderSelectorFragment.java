package org.chromium.chrome.browser.bookmarks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.naver.whale.bookmarks.BookmarkDefaultFragment;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;

/**
 * The bookmark pages' folder picker (the container's folder-selector page): every folder, indented
 * by depth; the picked one goes to the page that opened it, and the picker closes.
 */
public class BookmarkFolderSelectorFragment extends BookmarkDefaultFragment {
    /** Hears the picked folder. */
    public interface Listener {
        void onFolderSelected(BookmarkId folderId);
    }

    private static final String ARG_CURRENT = "com.naver.whale.bookmarks.Current.BookmarkId";
    private Listener mListener;

    public static BookmarkFolderSelectorFragment newInstance(BookmarkId current, Listener listener) {
        BookmarkFolderSelectorFragment fragment = new BookmarkFolderSelectorFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CURRENT, current == null ? "" : current.toString());
        fragment.setArguments(args);
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BookmarkModel model = BookmarkModel.getForProfile(ProfileManager.getLastUsedRegularProfile());
        BookmarkId current = BookmarkId.getBookmarkIdFromString(requireArguments().getString(ARG_CURRENT));
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (BookmarkId top : model.getTopLevelFolderIds()) addFolders(model, top, 0, current, list);
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.setBackgroundColor(requireContext().getColor(unnamed.ColorResourceIds.bookmark_bg_color));
        scrollView.addView(list);
        return scrollView;
    }

    private void addFolders(BookmarkModel model, BookmarkId id, int depth, BookmarkId current,
            LinearLayout list) {
        BookmarkItem item = model.getBookmarkById(id);
        TextView row = new TextView(getContext());
        int padding = getResources().getDimensionPixelSize(
                unnamed.DimenResourceIds.whale_bookmark_list_margin_horizontal);
        row.setPadding(padding * (depth + 1), padding, padding, padding);
        row.setText(item.getTitle());
        row.setSelected(id.equals(current));
        row.setOnClickListener(v -> {
            if (mListener != null) mListener.onFolderSelected(id);
            getParentFragmentManager().popBackStack();
        });
        list.addView(row);
        for (BookmarkId child : model.getChildIds(id)) {
            if (model.getBookmarkById(child).isFolder()) addFolders(model, child, depth + 1, current, list);
        }
    }
}
