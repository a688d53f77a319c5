/*
 * RecyclerView adapter for the alarms inside one section: it keeps its own copy of the section's
 * alarm list and binds each alarm into an inflated list item. The start of next week is computed
 * once at construction and handed to every view holder, so it stays fixed for the adapter's
 * lifetime even if the day changes while the list is open.
 */
package com.naver.whale.tabalarm.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.iconloader.IconLoader;
import com.naver.whale.tabalarm.TabAlarm;
import com.naver.whale.tabalarm.TabAlarmUtils;
import com.naver.whale.tabalarm.list.view_holder.AlarmListInnerViewHolder;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class AlarmListInnerAdapter extends RecyclerView.Adapter<AlarmListInnerViewHolder> {

  @NonNull
  public final View.OnClickListener moreClickListener;
  @NonNull
  public final TabAlarmEntryLayout.OnAlarmItemClickListener itemClickListener;
  @NonNull
  public final List<TabAlarm> alarms = new ArrayList<>();
  @NonNull
  public final IconLoader iconLoader;

  public final long nextWeekStart;

  public AlarmListInnerAdapter(@NonNull IconLoader iconLoader,
      @NonNull View.OnClickListener moreClickListener,
      @NonNull TabAlarmEntryLayout.OnAlarmItemClickListener itemClickListener) {
    this.iconLoader = iconLoader;
    this.moreClickListener = moreClickListener;
    this.itemClickListener = itemClickListener;
    Calendar calendar = TabAlarmUtils.getStartOfToday();
    // Computed from today's midnight, so the boundary falls on a midnight.
    nextWeekStart = TabAlarmUtils.getNextWeekStart(calendar);
  }

  @NonNull
  @Override
  public AlarmListInnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.tabalarm_list_item_layout, parent, false);
    return new AlarmListInnerViewHolder(
        view, iconLoader, moreClickListener, itemClickListener, nextWeekStart);
  }

  @Override
  public void onBindViewHolder(@NonNull AlarmListInnerViewHolder holder, int position) {
    // A full bind goes through the payload overload with an empty list, so both paths share one
    // bind routine.
    onBindViewHolder(holder, position, Collections.emptyList());
  }

  @Override
  public void onBindViewHolder(@NonNull AlarmListInnerViewHolder holder, int position,
      @NonNull List<Object> payloads) {
    holder.bind(alarms.get(position), payloads);
    holder.setItemTags(alarms.get(position), this);
  }

  /**
   * Replaces the contents rather than the list reference and sends no change notification, so
   * callers must notify the adapter themselves.
   */
  public void setAlarms(@NonNull List<TabAlarm> alarms) {
    this.alarms.clear();
    this.alarms.addAll(alarms);
  }

  @Override
  public int getItemCount() {
    return alarms.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Every row uses view type 0; the super result is discarded.
    super.getItemViewType(position);
    return 0;
  }
}
