// Stand-in for the player SDK's GL projection mode (how the GL render view projects its sprites),
// which this tree does not hold: see GlRenderView.
package com.naver.zentemex.video

enum class ProjectionMode { ORTHOGRAPHIC, PERSPECTIVE }
