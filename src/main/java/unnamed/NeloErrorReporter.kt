package unnamed

import com.navercorp.nid.core.nelo.domain.usecase.NidNelo

/**
 * The error is logged under "tag::methodName", for example "Login::request".
 */
suspend fun reportError(tag:String,methodName:String,e:Exception){
    NidNelo.repository.error("$tag::$methodName",e)
}
