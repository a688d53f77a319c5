package unnamed

import androidx.appcompat.widget.AppCompatTextView

/** The passkey button's own hold on its label (PasskeyButton inflates passkey_button itself). */
class PasskeyButtonBinding(@JvmField val text: AppCompatTextView)
