/*
 * Binds one alarm row inside a date section: the favicon through the shared IconLoader, the title,
 * and a date or weekday subtitle computed against the week boundary given at construction.
 * setItemTags must run before clicks can deliver an alarm, because row taps and long presses both
 * read the alarm back from tags stored on the more button. A bind carrying payload 1 only recolors
 * the row, which is how a theme change reaches rows without reloading the icon or text.
 */
package com.naver.whale.tabalarm.list.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.iconloader.IconLoader;
import com.naver.whale.log.WLog;
import com.naver.whale.tabalarm.TabAlarm;
import com.naver.whale.tabalarm.TabAlarmUtils;
import com.naver.whale.tabalarm.list.AlarmListInnerAdapter;
import com.naver.whale.tabalarm.list.TabAlarmEntryLayout;

import gen.base_module.R;

import java.util.List;

public class AlarmListInnerViewHolder extends RecyclerView.ViewHolder {
    @NonNull public final IconLoader iconLoader;
    /**
     * Cutoff passed to TabAlarmUtils.formatDateOrWeekday, so every row bound by this holder
     * formats its date against the same boundary.
     */
    public final long thisWeekBoundary;
    public final ImageView favicon;
    public final TextView mainTitle;
    public final TextView subTitle;
    public final ImageView moreButton;

    public AlarmListInnerViewHolder(@NonNull View itemView, @NonNull IconLoader iconLoader,
            @NonNull View.OnClickListener moreClickListener,
            @NonNull TabAlarmEntryLayout.OnAlarmItemClickListener itemClickListener,
            long thisWeekBoundary) {
        super(itemView);

        favicon = itemView.findViewById(R.id.favicon);
        mainTitle = itemView.findViewById(R.id.main_title);
        subTitle = itemView.findViewById(R.id.sub_title);
        moreButton = itemView.findViewById(R.id.more_in_list);

        moreButton.setOnClickListener(moreClickListener);
        // A long press on the row is routed to the more-button listener; see onMoreClick.
        itemView.setOnClickListener(view -> onItemClick(itemClickListener, view));
        itemView.setOnLongClickListener(view -> onMoreClick(moreClickListener, view));

        this.iconLoader = iconLoader;
        this.thisWeekBoundary = thisWeekBoundary;
    }

    private void applyColors() {
        mainTitle
                .setTextColor(ContextCompat.getColor(itemView.getContext(),
                        R.color.tab_alarm_list_item_main_text));
        subTitle
                .setTextColor(ContextCompat.getColor(itemView.getContext(),
                        R.color.tab_alarm_list_item_sub_text));
        moreButton
                .setImageTintList(ContextCompat.getColorStateList(itemView.getContext(),
                        R.color.tab_alarm_list_item_more_tint));
    }

    public void bind(@NonNull TabAlarm alarm, @NonNull List<Object> payloads) {
        // Payload 1 is sent by AlarmListOuterViewHolder.applyTheme; then only colors are refreshed
        // and the icon, title and subtitle keep their current values.
        if (payloads.contains(1)) {
            applyColors();
            return;
        }
        applyColors();
        iconLoader.loadIcon(alarm.getUrl(), favicon);
        mainTitle.setText(alarm.getTitle());
        subTitle.setText(
                TabAlarmUtils
                        .formatDateOrWeekday(itemView.getContext(), alarm.getDateTime(),
                                thisWeekBoundary));
    }

    /**
     * 클릭할 때 사용하기 위해 아이템, 소속 어댑터, 이 뷰홀더를 더보기 버튼의 태그에 저장한다.
     */
    public void setItemTags(@NonNull TabAlarm tabAlarm,
            @NonNull AlarmListInnerAdapter ownerAdapter) {
        moreButton.setTag(R.id.tab_alarm_item_tag, tabAlarm);
        moreButton.setTag(R.id.tab_alarm_inner_adapter_tag, ownerAdapter);
        moreButton.setTag(R.id.tab_alarm_holder_tag, this);
    }

    public final void onItemClick(TabAlarmEntryLayout.OnAlarmItemClickListener clickListener,
            View view) {
        // If setItemTags was never called the tag is null, so no callback runs, though the tap
        // event is still logged.
        TabAlarm item = (TabAlarm) moreButton.getTag(R.id.tab_alarm_item_tag);
        if (item != null) clickListener.onAlarmItemClick(item);
        WLog.logEvent("tabAlert", "list", "tap");
    }

    public final boolean onMoreClick(View.OnClickListener moreClickListener, View view) {
        // Passes moreButton, not the long-pressed row, so the listener finds the same tags a real
        // more-button click would carry; returning true consumes the long press.
        moreClickListener.onClick(moreButton);
        return true;
    }
}
