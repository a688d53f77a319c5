package com.naver.zentemex.analytics.qoe

import android.net.Uri
import com.naver.zentemex.MediaApi
import com.naver.zentemex.api.QoePolicyUri
import com.naver.zentemex.api.httpGet
import com.naver.zentemex.api.parseJson
import com.naver.zentemex.utils.singleIoToMain
import io.reactivex.Single

/** The QoE policy API: where a policy is asked for, and the policy it answers for a transaction. */
internal object QoeApi {
    fun policyApiUri(stage: MediaApi.Stage): Uri = QoePolicyUri.uriOf(stage)

    /**
     * The policy of a live transaction: the answer names the collector (host and path) and the
     * quality log's schedule; quality and error logs of [type] both go to that collector.
     */
    fun policy(tid: String?, tidgt: Long, url: String, type: String): Single<Policy> =
        httpGet(Uri.parse(url), tag = "QoE@Policy").executeAsSingle()
            .map { response ->
                val qoe = response.body.parseJson(QoePolicyResponse::class.java).qoePolicy
                val collector = Uri.parse(url).buildUpon().encodedAuthority(qoe.host).encodedPath(qoe.path)
                    .clearQuery().build().toString()
                Policy(tid ?: "", tidgt, Tracking(listOf(
                    StatPolicy(type, "quality", qoe.timeTable, collector),
                    StatPolicy(type, "error", null, collector)
                )))
            }
            .singleIoToMain()

    /** A policy sending to the mock collectors of the native key store (debug builds only). */
    val MOCK_POLICY: Policy by lazy {
        Policy("", 0L, Tracking(listOf(
            StatPolicy("qoe", "quality", listOf(0), QoePolicyUri.MOCK_QUALITY),
            StatPolicy("qoe", "error", null, QoePolicyUri.MOCK_ERROR)
        )))
    }
}
