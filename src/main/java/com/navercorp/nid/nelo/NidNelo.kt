package com.navercorp.nid.nelo

import androidx.annotation.Keep
import com.navercorp.nid.login.nelo.domain.usecase.InternalNelo

@Keep
internal object NidNelo {
    fun debug(tag: String, message: String) = InternalNelo.debug(tag, message)

    fun info(tag: String, message: String) = InternalNelo.info(tag, message)

    /** A message of the login SDK itself, sent as info under the SDK's tag. */
    fun log(message: String) = info("NidNelo", message)

    fun warn(tag: String, message: String) = InternalNelo.warn(tag, message)

    fun error(tag: String, message: String, t: Throwable) = InternalNelo.errorWithThrowable(tag, t, message)

    fun error(tag: String, t: Throwable, message: String) = error(tag, message, t)

    fun error(tag: String, t: Throwable) = error(tag, t.toString(), t)

    /**
     * 인수에 입력된 로그를 NELO 서버로 전송하는 함수
     */
    fun send(
        id: String,
        idNo: String
    ) {
        // Every log is sent as NAVER_LOGIN; FIDO is never chosen here.
        val project = NeloProject.NAVER_LOGIN
        // The login info goes to NELO as an info record of the project.
        info(project.id, "id: $id, idNo: $idNo")
    }
}
