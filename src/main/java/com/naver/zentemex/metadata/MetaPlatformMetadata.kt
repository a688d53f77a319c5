/*
 * Wraps a component as platform metadata whose type string is the package prefix plus the
 * component type, and exposes its name and events through the component.
 */
package com.naver.zentemex.metadata

/**
 * Platform Metadata
 */
data class MetaPlatformMetadata(
    val component: MetaComponent
) : Metadata {

    private val type = "com.naver.zentemex.metadata.${component.componentType}"
    override fun getType() = type
    override fun getBytes2() = Metadata.DefaultImpls.getBytes(this)

    /**
     * component.toJson() runs once, at construction, not on each getData call.
     */
    private val data: Any = component.toJson()
    override fun getData() = data

    val componentName: String
        get() = component.componentType

    val events: List<MetaEvent>
        get() = component.events

    val isEventless: Boolean
        get() = component.events.isEmpty()
}
