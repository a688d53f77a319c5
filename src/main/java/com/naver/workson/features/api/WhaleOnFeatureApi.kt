/*
 * Declares Retrofit calls that POST one multipart file part to the same upload path. Each emits
 * the whole Response in a Single, so callers can check the HTTP status before reading the body.
 */
package com.naver.workson.features.api

import com.naver.workson.features.api.model.WhaleOnFileUploadResponse
import com.naver.workson.pure.api.WhaleOnResponseJson
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import okhttp3.MultipartBody
import retrofit2.http.POST
import io.reactivex.Single
import retrofit2.http.Part

interface WhaleOnFeatureApi {

    /**
     * Sends the client and room ids as request headers.
     */
    @POST("/upload/whaleon/files")
    @WhaleOnResponseJson
    @Multipart
    fun uploadFile(
            @Header("X-WhaleON-ClientID") clientId: String,
            @Header("X-WhaleON-RoomId") roomId: String,
            @Part uploadFileData: MultipartBody.Part
    ): Single<Response<WhaleOnFileUploadResponse>>

    /**
     * Same request without those headers.
     */
    @POST("/upload/whaleon/files")
    @WhaleOnResponseJson
    @Multipart
    fun uploadFile(
            @Part uploadFileData: MultipartBody.Part
    ): Single<Response<WhaleOnFileUploadResponse>>
}
