package unnamed;

/**
 * An event that a panel's fragment sends to the instant panel container that hosts it, through its
 * InstantPanelDelegate (the scrapbook sends one once its view is created). It carries no data.
 */
public class PanelEvent {
}
