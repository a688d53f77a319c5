/*
 * Read access shared by a password-reuse message and its builder to three nested sub-messages,
 * each paired with a has* check for whether it is set.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GaiaPasswordReuseOrBuilder extends MessageLiteOrBuilder {
    GaiaPasswordReuse.PasswordReuseDialogInteraction getDialogInteraction();

    GaiaPasswordReuse.PasswordReuseDetected getPasswordReuseDetected();

    GaiaPasswordReuse.PasswordReuseLookup getPasswordReuseLookup();

    boolean hasDialogInteraction();

    boolean hasPasswordReuseDetected();

    boolean hasPasswordReuseLookup();
}
