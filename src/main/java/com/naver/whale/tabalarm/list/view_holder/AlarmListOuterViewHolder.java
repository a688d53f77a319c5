/*
 * Shows one date section: a header text plus a nested vertical RecyclerView whose adapter is
 * created once per holder and refilled on each bind. applyTheme recolors the header and list
 * background, sends payload 1 to every inner row, and swaps in a freshly built divider, because
 * DividerWithHorizontalPadding fixes its paint color when constructed. bind always calls
 * applyTheme first and, unless the payload list contains 1, then replaces the alarm list and
 * refreshes the whole inner adapter.
 */
package com.naver.whale.tabalarm.list.view_holder;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.iconloader.IconLoader;
import com.naver.whale.tabalarm.list.AlarmListInnerAdapter;
import com.naver.whale.tabalarm.list.TabAlarmEntryLayout;
import com.naver.whale.tabalarm.list.data.AlarmOuterViewData;

import gen.base_module.R;

import java.util.List;

/**
 * 리스트의 각 섹션을 나타내는 뷰홀더. 마치 테이블뷰의 섹션 같은 것.
 * 날짜 헤더와 해당 날짜에 속하는 알람 리스트로 구성.
 */
public class AlarmListOuterViewHolder extends RecyclerView.ViewHolder {
    @NonNull public final AlarmListInnerAdapter innerAdapter;
    public DividerWithHorizontalPadding divider;
    public final LinearLayoutManager layoutManager;

    public final TextView dateHeader;
    public final RecyclerView alarmList;

    public AlarmListOuterViewHolder(@NonNull View itemView,
            @NonNull RecyclerView.RecycledViewPool viewPool,
            @NonNull IconLoader iconLoader, @NonNull View.OnClickListener moreClickListener,
            @NonNull TabAlarmEntryLayout.OnAlarmItemClickListener mItemClickListener) {
        super(itemView);
        dateHeader = itemView.findViewById(R.id.date_header);
        alarmList = itemView.findViewById(R.id.alarm_list);

        innerAdapter =
                new AlarmListInnerAdapter(iconLoader, moreClickListener, mItemClickListener);

        alarmList.setAdapter(innerAdapter);
        // Every section's inner list gets the pool passed in, so a row view recycled in one
        // section can be reused by another.
        alarmList.setRecycledViewPool(viewPool);
        layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL,
                false);
        alarmList.setLayoutManager(layoutManager);
        divider = createDivider();
        alarmList.addItemDecoration(divider);
    }

    public void bind(@NonNull AlarmOuterViewData alarmViewData, @NonNull List<Object> payloads) {
        if (payloads.contains(1)) {
            applyTheme();
            return;
        }
        applyTheme();
        dateHeader.setText(alarmViewData.getTitle().getText());
        innerAdapter.setAlarms(alarmViewData.getAlarmList());
        // Full refresh after swapping in the new list; no per-item change ranges are computed
        // here.
        innerAdapter.notifyDataSetChanged();
    }

    public final DividerWithHorizontalPadding createDivider() {
        return new DividerWithHorizontalPadding(
                itemView.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.tab_alarm_list_divider_horizontal_padding),
                ContextCompat
                        .getColor(itemView.getContext(), R.color.tab_alarm_list_divider_color),
                itemView.getContext().getResources()
                        .getDimension(R.dimen.tab_alarm_list_divider_stroke_width)
        );
    }

    public final void applyTheme() {
        dateHeader
                .setTextColor(ContextCompat
                        .getColor(itemView.getContext(), R.color.tab_alarm_list_item_header_text));
        alarmList
                .setBackground(
                        ContextCompat
                                .getDrawable(itemView.getContext(), R.drawable.inner_recycler_view_bg));
        /*innerAdapter의 아이템들이 바뀐 색을 다시 적용하도록*/
        innerAdapter.notifyItemRangeChanged(0, innerAdapter.getItemCount(), 1);
        /*divider의 색은 생성 시 정해지므로 새로 생성*/
        alarmList.removeItemDecoration(divider);
        divider = createDivider();
        alarmList.addItemDecoration(divider);
    }

    public static class DividerWithHorizontalPadding extends RecyclerView.ItemDecoration {
        public final Paint paint;
        public final Rect bounds = new Rect();
        @ColorInt public final int dividerColor;
        @Px public final float strokeWidth;

        @Px public final int horizontalPadding;

        public DividerWithHorizontalPadding(@Px int horizontalPadding,
                @ColorInt int dividerColor, @Px float dividerStrokeWidth) {
            // Negative padding is clamped to zero, so the divider is never wider than the span
            // chosen in onDraw.
            this.horizontalPadding = Math.max(0, horizontalPadding);
            this.dividerColor = dividerColor;
            this.strokeWidth = dividerStrokeWidth;
            paint = new Paint();
            paint.setStrokeWidth(dividerStrokeWidth);
            paint.setColor(dividerColor);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // save and restore bracket the clip applied below so it does not carry over to later
            // drawing on the same canvas.
            c.save();
            final int left, right;

            // With clipToPadding the divider span is the padded content area and drawing is
            // clipped to it; otherwise it spans the full width. Example: width 400, left and right
            // padding 8, horizontalPadding 16 gives x from 24 to 376.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                c.clipRect(left, parent.getPaddingTop(), right,
                        parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = 0;
                right = parent.getWidth();
            }

            final int paddedLeft = left + horizontalPadding;
            final int paddedRight = right - horizontalPadding;

            final int childCount = parent.getChildCount();
            // Stops one short of childCount, so the last attached child gets no divider below it.
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);

                parent.getDecoratedBoundsWithMargins(child, bounds);
                // Adding translationY keeps the line with its child while the child is translated,
                // for example during an animation.
                final int top =
                        bounds.bottom + Math.round(child.getTranslationY());
                // The rect runs from top minus strokeWidth up to top, inside the child's bottom
                // edge; the cast truncates, so top 120 with stroke 1.5 gives 118, a 2-pixel band.
                final int bottom = (int) (top - strokeWidth);
                c.drawRect(paddedLeft, bottom, paddedRight, top, paint);
            }
            c.restore();
        }
    }
}
