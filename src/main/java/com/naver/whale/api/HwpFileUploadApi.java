/*
 * Declares a single multipart endpoint that sends one file part to the viewer-upload path and
 * yields the response as a String through a ResultCallback.
 */
package com.naver.whale.api;

import unnamed.ResultCallback;
import unnamed.Multipart;
import unnamed.MultipartBody;
import unnamed.T53;
import unnamed.Part;
import unnamed.JsonHandler;

public interface HwpFileUploadApi {

    @JsonHandler
    @T53("viewer-upload")
    @Multipart
    ResultCallback<String> postHwpFile(@Part MultipartBody.Part file);
}
