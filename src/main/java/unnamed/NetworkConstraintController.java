/*
 * Constraint controller for network conditions. observe wraps this controller and the constraints
 * in a ConstraintFlow inside a ChannelFlow. isCurrentlyConstrained answers false and refuses
 * targets whose constraints carry a network request.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkConstraintController implements ConstraintController {

  public final ConnectivityManager connectivityManager;

  public NetworkConstraintController(ConnectivityManager connectivityManager) {
    this.connectivityManager = connectivityManager;
  }

  @Override
  public final boolean isCurrentlyConstrained(
      ConstraintTarget constraintTarget) {
    // Targets that carry a network request must be tracked through observe; calling this direct
    // check on them throws IllegalStateException.
    if (hasNetworkRequest(constraintTarget)) {
      throw new IllegalStateException(
          "isCurrentlyConstrained() must never be called on"
              + "NetworkRequestConstraintController. isCurrentlyConstrained() is called only on"
              + " older platforms where NetworkRequest isn't supported");
    }

    return false;
  }

  @Override
  public final ChannelFlow observe(Constraints constraints) {
    ConstraintFlow flow = new ConstraintFlow(constraints, this, null);
    return new ChannelFlow(flow, ChannelConfig.DEFAULT, -2, 1);
  }

  @Override
  public final boolean hasNetworkRequest(
      ConstraintTarget constraintTarget) {
    return constraintTarget.constraints.getNetworkRequest() != null;
  }
}
