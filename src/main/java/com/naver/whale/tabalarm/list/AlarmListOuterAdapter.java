/*
 * RecyclerView adapter for the outer, sectioned alarm list. Each row binds one AlarmOuterViewData
 * into an outer layout. Every outer holder receives the same RecycledViewPool, icon loader and
 * click listeners when it is created.
 */
package com.naver.whale.tabalarm.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.iconloader.IconLoader;
import com.naver.whale.iconloader.IconLoaderFactory;
import com.naver.whale.tabalarm.list.data.AlarmOuterViewData;
import com.naver.whale.tabalarm.list.view_holder.AlarmListOuterViewHolder;

import gen.base_module.R;

import java.util.Collections;
import java.util.List;

public class AlarmListOuterAdapter extends RecyclerView.Adapter<AlarmListOuterViewHolder> {

  public static final int VIEW_TYPE_TITLE = 1;

  @NonNull
  public final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

  @NonNull
  public final View.OnClickListener moreClickListener;
  @NonNull
  public final TabAlarmEntryLayout.OnAlarmItemClickListener itemClickListener;

  @NonNull
  public IconLoader iconLoader = IconLoaderFactory.createLoader(9);
  @NonNull
  public List<AlarmOuterViewData> outerViewData;

  public AlarmListOuterAdapter(@NonNull View.OnClickListener moreClickListener,
      @NonNull TabAlarmEntryLayout.OnAlarmItemClickListener itemClickListener) {
    this.moreClickListener = moreClickListener;
    this.itemClickListener = itemClickListener;
  }

  @NonNull
  @Override
  public AlarmListOuterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.tabalarm_list_outer_layout, parent, false);
    return new AlarmListOuterViewHolder(view,
        recycledViewPool, iconLoader, moreClickListener, itemClickListener);
  }

  @Override
  public void onBindViewHolder(@NonNull AlarmListOuterViewHolder holder, int position) {
    holder.bind(outerViewData.get(position), Collections.emptyList());
  }

  @Override
  public void onBindViewHolder(@NonNull AlarmListOuterViewHolder holder, int position,
      @NonNull List<Object> payloads) {
    holder.bind(outerViewData.get(position), payloads);
  }

  public void setAlarmList(@NonNull List<AlarmOuterViewData> outerViewData) {
    // Keeps the caller's list by reference, so later edits to that list show up here; no change
    // notification is sent.
    this.outerViewData = outerViewData;
  }

  @Override
  public int getItemCount() {
    return outerViewData.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Every row uses view type 0; the super result is discarded.
    super.getItemViewType(position);
    return 0;
  }
}
