/*
 * Builds one Condition from a collection of criteria: each Criterion is converted, the results are
 * compacted, and the compacted count picks among an empty condition, the single condition, or a
 * CompositeCondition tagged with scanMode and wrapped in WrappedCondition.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public abstract class CompositeBuilder {

   /**
    * For example, three criteria compacting to two conditions give
    * WrappedCondition(CompositeCondition(scanMode, both)), while one condition is returned
    * unwrapped and none gives EmptyCondition.INSTANCE.
    */
   public static Condition create(String scanMode, Collection criterionList) {
      ArrayList criterionList2 = new ArrayList<>(CollectionUtils.estimateSize(criterionList, 10));
      for (Criterion criterion : (Iterable<Criterion>) criterionList) {
         criterionList2.add(criterion.toCondition());
      }

      ConditionList orConditionList = Conditions.compact(criterionList2);
      int scanModeIndex = orConditionList.size;
      Condition result;
      if (scanModeIndex == 0) {
         result = EmptyCondition.INSTANCE;
      } else if (scanModeIndex != 1) {
         Condition[] arr = (Condition[]) orConditionList.toArray(new Condition[0]);
         result = new CompositeCondition(scanMode, arr);
      } else {
         result = (Condition) orConditionList.get(0);
      }

      if (orConditionList.size <= 1) {
         Condition orCompositeCondition = result;
         return orCompositeCondition;
      } else {
         Condition orCompositeCondition = new WrappedCondition(result);
         return orCompositeCondition;
      }
   }

}
