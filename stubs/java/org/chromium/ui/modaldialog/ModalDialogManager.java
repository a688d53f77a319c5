// Stand-in for Chromium's org.chromium.ui.modaldialog.ModalDialogManager (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.ui.modaldialog;

public class ModalDialogManager {
}
