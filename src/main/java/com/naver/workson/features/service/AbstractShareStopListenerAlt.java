/*
 * Empty abstract implementation of the share-stop listener contract; subclasses supply every
 * callback.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.ShareController;

public abstract class AbstractShareStopListenerAlt implements ShareController.ShareStopListener {
}
