/*
 * Passes the input to the pipeline's process and returns that result unchanged.
 */
package unnamed

private suspend fun PipelineRunner(pipeline: Flow2, input: PipelineInput): Any? {
    return pipeline.process(input)
}
