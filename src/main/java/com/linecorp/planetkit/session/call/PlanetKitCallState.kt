/*
 * Call lifecycle states, listed from IDLE through TRY_ENDING to END.
 */
package com.linecorp.planetkit.session.call

import androidx.annotation.Keep

@Keep
enum class PlanetKitCallState {
    IDLE,
    TRYING,
    WAITANSWER,
    CONNECTED,
    TRY_ENDING,
    END
}
