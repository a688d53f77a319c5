package com.naver.zentemex.metadata

/**
 * Platform Metadata
 */
data class MetaPlatformMetadata(
    val component: MetaComponent
) : Metadata {

    /**
     * The type depends on the component type, so upsert keeps one entry per component type.
     */
    override val type = "com.naver.zentemex.metadata.${component.componentType}"

    /**
     * Evaluated once at construction, unlike the getters below.
     */
    override val data: Any = component.toJson()

    val componentName: String
        get() = component.componentType

    val events: List<MetaEvent>
        get() = component.events

    val isEventless: Boolean
        get() = component.events.isEmpty()
}
