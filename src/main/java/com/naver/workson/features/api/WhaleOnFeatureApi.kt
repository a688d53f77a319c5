package com.naver.workson.features.api

import com.naver.workson.features.api.model.WhaleOnFileUploadResponse
import com.naver.workson.pure.api.WhaleOnResponseJson
import unnamed.ApiResponse
import unnamed.Header
import unnamed.Multipart
import unnamed.MultipartPart
import unnamed.POST
import unnamed.RetryPolicyCallback
import unnamed.TextEncoding

interface WhaleOnFeatureApi {

    /**
     * Multipart upload that identifies the client and room through request headers rather than
     * form fields.
     */
    @POST("/upload/whaleon/files")
    @WhaleOnResponseJson
    @Multipart
    fun uploadFile(
            @Header("X-WhaleON-ClientID") clientId: String,
            @Header("X-WhaleON-RoomId") roomId: String,
            @TextEncoding uploadFileData: MultipartPart
    ): RetryPolicyCallback<ApiResponse<WhaleOnFileUploadResponse>>

    /**
     * Same endpoint and body as above, but without the X-WhaleON-ClientID and X-WhaleON-RoomId
     * headers.
     */
    @POST("/upload/whaleon/files")
    @WhaleOnResponseJson
    @Multipart
    fun uploadFile(
            @TextEncoding uploadFileData: MultipartPart
    ): RetryPolicyCallback<ApiResponse<WhaleOnFileUploadResponse>>
}
