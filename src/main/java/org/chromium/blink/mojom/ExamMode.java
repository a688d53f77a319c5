/*
 * Declares four calls about exam mode: setting options, exiting, requesting entry and querying the
 * state. Each takes a callback interface with a single onResponse(boolean). The boolean is a
 * success flag for the first three and the current state for isExamMode.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ExamMode extends Interface {


    public interface Proxy extends ExamMode, Interface.Proxy {
    }

    Manager<ExamMode, ExamMode.Proxy> MANAGER = ExamMode_Internal.MANAGER;

    interface SetExamModeOptions_Response {

        void onResponse(boolean success);

    }

    interface ExitExamMode_Response {

        void onResponse(boolean success);

    }

    interface RequestExamMode_Response {

        void onResponse(boolean success);

    }

    interface IsExamMode_Response {

        void onResponse(boolean is_exam_mode);

    }

    void setExamModeOptions(ExamModeOptions params, SetExamModeOptions_Response callback);

    void exitExamMode(boolean activate_normal_mode, ExitExamMode_Response callback);

    void requestExamMode(String test_id, boolean save_device_information, RequestExamMode_Response callback);

    void isExamMode(IsExamMode_Response callback);

}
