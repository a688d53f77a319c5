package unnamed

import androidx.appcompat.widget.AppCompatImageView

/** The passkey bridge bar's own hold on its close button (PasskeyBridgeNavigation inflates passkey_bridge_navigation itself). */
class PasskeyBridgeNavigationBinding(@JvmField val exit: AppCompatImageView)
