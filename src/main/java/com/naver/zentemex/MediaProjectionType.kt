package com.naver.zentemex

/** How a video's picture maps onto the view: flat, spherical (360/180), cube map, mesh or multiview. */
enum class MediaProjectionType {
    PROJECTION_PLAIN,
    PROJECTION_EQUIRECTANGULAR,
    PROJECTION_CUBE,
    PROJECTION_MESH,
    PROJECTION_MULTIVIEW
}
