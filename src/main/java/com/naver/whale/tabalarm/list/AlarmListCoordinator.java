/*
 * Opens the tab alarm list as a popup. show builds a TabAlarmEntryLayout whose delegate forwards
 * reads, edits and removals to TabAlarmManager, then wraps the layout in a WhalePopupDialog. The
 * layout and dialog are kept in fields and each is cleared by its own dismiss callback, so the
 * null checks below tell whether a list is open.
 */
package com.naver.whale.tabalarm.list;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.naver.whale.tabalarm.TabAlarm;
import com.naver.whale.tabalarm.TabAlarmManager;
import com.naver.whale.widget.WhalePopupDialog;

import java.util.List;

import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.ui.InsetObserver;

public class AlarmListCoordinator {

  public Context context;
  public TabAlarmManager alarmManager;
  public TabAlarmEntryLayout entryLayout;
  public WhalePopupDialog popupDialog;
  @NonNull
  public final ObservableSupplierImpl<Boolean> backPressEnabledSupplier;

  public AlarmListCoordinator(Context context,
      TabAlarmManager alarmManager,
      @NonNull ObservableSupplierImpl<Boolean> backPressEnabledSupplier) {
    this.context = context;
    this.alarmManager = alarmManager;
    this.backPressEnabledSupplier = backPressEnabledSupplier;
  }

  /**
   * With a dialog present this starts its animated dismissal and returns what dismissWithAnimation
   * reports; with no dialog it returns false.
   */
  public boolean isPopupShowing() {
    if (popupDialog != null) {
      return popupDialog.dismissWithAnimation();
    }

    return false;
  }

  public void dismissEntryLayout() {
    if (entryLayout != null) {
      entryLayout.updateList();
    }
  }

  public void show(boolean isTabletAlarmEntryLayout, @NonNull ViewGroup richGroup,
      @NonNull ObservableSupplier<InsetObserver> insetObserverSupplier) {
    entryLayout = new TabAlarmEntryLayout(context, richGroup, isTabletAlarmEntryLayout,
        insetObserverSupplier,
        new TabAlarmEntryLayout.Delegate() {
          @Override
          public List<TabAlarm> getAlarms() {
            return alarmManager.getAlarms();
          }

          @Override
          public void onAlarmSelected(TabAlarm alarm) {
            alarmManager.showEditPopup(alarm, 0);
          }

          @Override
          public void removeAlarm(TabAlarm tabAlarm) {
            alarmManager.removeAlarm(tabAlarm);
          }

          @Override
          public void dismiss() {
            // Only the layout reference is dropped here; the dialog field is cleared separately in
            // onDismiss.
            entryLayout = null;
          }
        });

    // context is cast to Activity, so show must only be called with an Activity context.
    popupDialog = new WhalePopupDialog((Activity) context, richGroup, entryLayout, false);
    popupDialog.show(new WhalePopupDialog.OnPopupListener() {
      @Override
      public void onDismiss() {
        // Closing the popup turns back-press handling off again and forgets the dialog, so
        // isPopupShowing then returns false.
        backPressEnabledSupplier.set(false);
        popupDialog = null;
      }
    });
  }
}
