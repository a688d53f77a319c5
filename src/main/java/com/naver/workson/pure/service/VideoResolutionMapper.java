package com.naver.workson.pure.service;

/**
 * Declares no members; only subclasses can be instantiated.
 */
public abstract class VideoResolutionMapper {
}
