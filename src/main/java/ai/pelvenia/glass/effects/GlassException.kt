/*
 * Exception type adding no message, cause or fields of its own.
 */
package ai.pelvenia.glass.effects

class GlassException: Exception() {

}
