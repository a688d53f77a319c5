/*
 * Runs registered reset actions one at a time, each given the same clearData flag, and then a
 * final action. startReset copies the registered list into a fresh queue and runs at most one
 * action itself. Every later action, and the final one, runs only when runNextAction is called
 * again.
 */
package com.naver.whale.browserlock;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrowserLockResetDelegate {

  public interface ResetAction {
    void execute(boolean clearData);
  }

  @NotNull
  public final List<ResetAction> actions = new ArrayList<>();

  public boolean clearData;
  @Nullable
  public ResetAction pendingFinalAction;

  @NotNull
  public Queue<ResetAction> pendingActions = new LinkedList<>();

  public final void addAction(@NotNull ResetAction action) {
    actions.add(action);
  }

  /**
   * With queue [A, B] after startReset ran nothing yet, calls run A, then B, then the final
   * action. Any further call does nothing because the final action is cleared.
   */
  public final void runNextAction() {
    if (pendingActions.isEmpty()) {
      if (pendingFinalAction != null) pendingFinalAction.execute(clearData);
      pendingFinalAction = null;
      return;
    }

    ResetAction action = pendingActions.poll();
    if (action != null) {
      action.execute(clearData);
    }
  }

  public final void startReset(boolean clearData,
      @Nullable ResetAction firstAction,
      @NotNull ResetAction finalAction) {
    this.clearData = clearData;
    this.pendingFinalAction = finalAction;
    this.pendingActions = new LinkedList<>(actions);

    if (firstAction == null) {
      ResetAction foundAction = pendingActions.poll();
      if (foundAction != null) {
        foundAction.execute(clearData);
      } else {
        runNextAction();
      }
      return;
    }

    firstAction.execute(clearData);
  }
}
