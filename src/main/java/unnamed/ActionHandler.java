/*
 * Callback contract that receives action events and dispatches payloads to a given target.
 */
package unnamed;

public interface ActionHandler extends BaseActionHandler {
    void onEventReceived(ActionEvent event);

    void dispatchTo(DispatchTarget target, Payload payload);

}
