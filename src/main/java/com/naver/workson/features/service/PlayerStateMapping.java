/*
 * Empty abstract class that declares no members and has no behavior of its own.
 */
package com.naver.workson.features.service;

public abstract class PlayerStateMapping {
}
