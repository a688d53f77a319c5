/*
 * Shows a dropdown menu anchored to a view, listing the given MenuItems by title. show builds an
 * Adapter over the items and sizes the popup to its widest row, but no narrower than a minimum
 * from the dimension resources. A tap hands the item to the click listener and closes the popup,
 * and the optional dismiss callback runs every time the popup closes. The popup is returned so the
 * caller can also dismiss it.
 */
package com.naver.whale.bookmarks;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import gen.base_module.R;

import java.util.List;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.widget.Button;

public final class BookmarkMorePopup {

    /**
     * Single instance, used by show to reach measureContentWidth, which is an instance method.
     */
    @NotNull
    public static final BookmarkMorePopup INSTANCE = new BookmarkMorePopup();

    @JvmStatic
    @NotNull
    public static final ListPopupWindow show(
            @NotNull Context context,
            @NotNull View anchorView,
            @NotNull List<? extends MenuItem> items,
            @NotNull PopupMenu.OnMenuItemClickListener onMenuItemClick,
            @Nullable Runnable onDismiss) {

        Adapter adapter = new Adapter(context, items);
        ListPopupWindow popupWindow = new ListPopupWindow(context);
        popupWindow.setAnchorView(anchorView);
        // While modal, the popup takes all touch and key input.
        popupWindow.setModal(true);
        popupWindow.setDropDownGravity(Gravity.END);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bookmark_popup_bg));
        popupWindow.setAdapter(adapter);

        // The width is measured from the real rows and set as the content width before show.
        int width = INSTANCE.measureContentWidth(adapter, context);
        popupWindow.setContentWidth(width);

        popupWindow.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // The position indexes the list directly because the adapter serves rows from this
            // same list.
            onMenuItemClick.onMenuItemClick(items.get(position));
            // dismiss also fires the dismiss listener, so onDismiss runs after a selection as well
            // as on any other close.
            popupWindow.dismiss();
        });

        popupWindow.setOnDismissListener(() -> {
            if (onDismiss != null) {
                onDismiss.run();
            }
        });

        popupWindow.show();
        return popupWindow;
    }

    public final int measureContentWidth(BaseAdapter adapter, Context context) {
        FrameLayout parent = new FrameLayout(context);
        // An UNSPECIFIED spec with size 0 puts no limit on the row, so each one reports its
        // natural width.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        int width = 0;
        View itemView = null;
        for (int i = 0, count = adapter.getCount(); i < count; ++i) {
            // One view is passed back in as convertView each time, so at most one row is inflated.
            // The throwaway FrameLayout only supplies a parent for inflating layout parameters.
            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(spec, spec);
            int measuredWidth = itemView.getMeasuredWidth();
            width = Math.max(width, measuredWidth);
        }

        int minWidth = context.getResources()
                .getDimensionPixelSize(R.dimen.whale_bookmark_more_popup_min_width);
        // For example, rows measuring 180 and 240 px with a 280 px minimum give 280; with a 200 px
        // minimum they give 240. An empty list gives the minimum.
        return Math.max(width, minWidth);
    }

    public static final class Adapter extends BaseAdapter {

        @NotNull
        public final List<MenuItem> items;
        @NotNull
        public final Context context;

        public Adapter(@NotNull Context context, @NotNull List<? extends MenuItem> items) {
            this.context = context;
            // The list is only read here, so the unchecked cast to List<MenuItem> cannot put a
            // wrong element into it.
            this.items = (List<MenuItem>) items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @NotNull
        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            MenuItem item = items.get(position);
            return item.getItemId();
        }

        @NotNull
        @Override
        public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
            // A passed-in view is reused only if it is a FrameLayout, since the inflated row is
            // cast to that type.
            FrameLayout view = convertView instanceof FrameLayout ? (FrameLayout) convertView : null;
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                view = (FrameLayout) inflater.inflate(R.layout.bookmark_more_popup_item, parent, false);
            }

            TextView itemView = view.findViewById(R.id.bookmark_more_popup_item_text);
            itemView.setText(items.get(position).getTitle());

            int itemGap = context.getResources().getDimensionPixelSize(R.dimen.whale_bookmark_more_popup_item_gap);
            FrameLayout.LayoutParams itemParams = (FrameLayout.LayoutParams) itemView.getLayoutParams();
            // Every row gets the gap above it, and only the last row also gets it below, so gaps
            // between rows are not doubled. With an 8 px gap, three rows have 8 px above each and
            // 8 px under the last. Other rows set the bottom margin back to 0 because a reused
            // view may have been the last row before.
            itemParams.topMargin = itemGap;
            itemParams.bottomMargin = position == items.size() - 1 ? itemGap : 0;
            itemView.setLayoutParams(itemParams);

            ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
                // Tells accessibility services each row is an unselected button.
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setSelected(false);
                    info.setClassName(Button.class.getName());
                }
            });
            return view;
        }

    }

}
