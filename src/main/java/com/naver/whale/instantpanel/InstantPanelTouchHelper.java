package com.naver.whale.instantpanel;

/**
 * The instant panel's touch helper that the bottom toolbar holds while the panel can be pulled up
 * from it (ControlViewForBrowsing hands its touches to its interceptor then). Nothing built calls a
 * member of it yet.
 */
public class InstantPanelTouchHelper {
}
