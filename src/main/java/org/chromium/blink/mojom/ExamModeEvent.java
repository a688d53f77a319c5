/*
 * Declares one notification carrying whether exam mode is now on; it has no response interface.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ExamModeEvent extends Interface {


    public interface Proxy extends ExamModeEvent, Interface.Proxy {
    }

    Manager<ExamModeEvent, ExamModeEvent.Proxy> MANAGER = ExamModeEvent_Internal.MANAGER;

    void onExamModeChanged(boolean in_exam_mode);

}
