package com.naver.workson.pure.service;

/**
 * Declares no fields or methods and is not final.
 */
public class PlanetKitConstants {
}
