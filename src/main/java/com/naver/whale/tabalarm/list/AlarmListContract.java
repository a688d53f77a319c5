/*
 * Contract between the alarm list view and its presenter: the presenter builds sectioned alarm
 * data, removes alarms and tells the view through onListChanged when the list is rebuilt.
 */
package com.naver.whale.tabalarm.list;

import androidx.core.util.Pair;

import com.naver.whale.tabalarm.TabAlarm;
import com.naver.whale.tabalarm.list.data.AlarmOuterViewData;

import java.util.List;

public interface AlarmListContract {

  interface View {
    void onListChanged();

    void updateList();
  }

  interface Presenter {
    void refreshList();

    List<AlarmOuterViewData> getOuterViewData();

    // 알람 삭제
    Pair<Integer, List<TabAlarm>> removeAlarm(TabAlarm cancelAlarm);

    // 수정된 알람을 반영하여 리스트를 다시 만든다.
    void resetList();
  }
}
