/*
 * Declares the date/time chooser interface: openDialog sends a DateTimeDialogValue and later
 * reports success and the chosen value through its callback, while closeDialog needs no reply.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface DateTimeChooser extends Interface {

    public interface Proxy extends DateTimeChooser, Interface.Proxy {}

    Manager<DateTimeChooser, DateTimeChooser.Proxy> MANAGER = DateTimeChooser_Internal.MANAGER;

    interface OpenDateTimeDialog_Response {

        void onResult(boolean success, double dialogValue);
    }

    void openDialog(
            org.chromium.blink.mojom.DateTimeDialogValue value, OpenDateTimeDialog_Response callback);

    void closeDialog();
}
