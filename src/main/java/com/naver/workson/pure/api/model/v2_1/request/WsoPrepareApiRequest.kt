/*
 * Models the request body for preparing a conference: an optional title, a join authorization type
 * and the features to enable. fromV1 builds it from a WhaleOnPrepareRequest by copying roomName
 * into title and passing joinAuthorizationType and features straight through.
 */
package com.naver.workson.pure.api.model.v2_1.request

import androidx.annotation.StringDef

import com.naver.workson.pure.api.model.v1.request.WhaleOnPrepareRequest

class WsoPrepareApiRequest(
    val title: String? = null,
    @param:AuthorizationType val joinAuthorizationType: String,
    val features: FeaturesToEnable
) {
    /**
     * StringDef with SOURCE retention lets lint flag values other than NONE or RESTRICTED_WH, but
     * nothing checks them at run time.
     */
    @StringDef(AuthorizationType.NONE, AuthorizationType.RESTRICTED_WH)
    @Retention(AnnotationRetention.SOURCE)
    annotation class AuthorizationType {
        companion object {
            const val NONE = "NONE"
            const val RESTRICTED_WH = "RESTRICTED_WH"
        }
    }

    data class FeaturesToEnable(
        val waitingRoom: Boolean,
        val joinBeforeHost: Boolean,
        val personalMeeting: Feature,
        val interpretationMode: Feature
    ) {
        data class Feature(
            val enable: Boolean
        )
    }

    companion object {
        @JvmStatic
        fun fromV1(request: WhaleOnPrepareRequest): WsoPrepareApiRequest {
            return WsoPrepareApiRequest(
                title = request.roomName,
                joinAuthorizationType = request.joinAuthorizationType,
                features = request.features
            )
        }
    }
}
