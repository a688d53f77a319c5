/*
 * Handles the space being hidden by collapsing the owner's split ratio to zero, then asking every
 * observer entry that has a target to update.
 */
package com.naver.whale.space;

import java.util.Iterator;

import unnamed.SpaceManager;
import unnamed.SpaceTarget;
import unnamed.SpaceObserverEntry;

public class SpaceManager$1 implements SpaceContainer.SpaceStateObserver {
   public final SpaceManager owner;

   public SpaceManager$1(SpaceManager manager) {
      this.owner = manager;
   }

   public void onSpaceHidden() {
      // Zeroed before the loop, so each target's update runs after the split has collapsed.
      this.owner.splitController.setRatio(0.0F);
      Iterator<SpaceManager.Observer> iterator = this.owner.observers.iterator();

      while(iterator.hasNext()) {
         SpaceTarget target = ((SpaceObserverEntry)iterator.next()).target;
         // Entries without a target are skipped.
         if (target != null) {
            target.update();
         }
      }

   }
}
