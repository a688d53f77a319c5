/*
 * Sends an exception to the Nelo error repository, labelled as tag::methodName.
 */
package unnamed

import com.navercorp.nid.nelo.NidNelo

suspend fun reportError(tag:String,methodName:String,e:Exception){
    NidNelo.repository.error("$tag::$methodName",e)
}
