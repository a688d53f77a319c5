/*
 * Collects pipeline stages in insertion order and serializes them as one JSON object. Its single
 * key, "pipeline", maps to an array of each stage's JSON, with a comma and a blank line between
 * entries.
 */
package ai.pelvenia.eyes.pipeline

import androidx.annotation.Keep

@Keep
class PelveniaPipelineGraph() {

    private val name: String = "pipeline"
    private val stages: MutableList<PelveniaPipelineStage> = mutableListOf()

    constructor(vararg initialStages: PelveniaPipelineStage) : this() {
        stages.addAll(initialStages)
    }

    fun addStage(stage: PelveniaPipelineStage) {
        stages.add(stage)
    }

    fun getStages(): List<PelveniaPipelineStage> = stages
    fun toJson(): String {
        val sb = StringBuilder()
        // The flag keeps the separator off before the first stage, and with no stages the array
        // comes out empty.
        var noStage = true

        sb.append("""{"$name":[
""")
        for(stage in stages) {
            if(!noStage) {
                sb.append(",\n\n")
            }
            noStage = false
            sb.append(stage.toJson())
        }
        sb.append("""

]}""")
        return sb.toString()
    }
}
