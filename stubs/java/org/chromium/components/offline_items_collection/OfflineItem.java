// Stand-in for Chromium's org.chromium.components.offline_items_collection.OfflineItem (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.components.offline_items_collection;

public class OfflineItem {
}
