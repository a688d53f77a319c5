/*
 * Shows a passkey bridge screen with a title, a looping video on a TextureView, an action button
 * and a close control, and forwards clicks to AddIdViewModel. onCreate binds the views, then runs
 * initData, initView and initObserver in that order, so isAfterJoin is set before initView picks
 * the click-log code. The view model's status event sets the activity result and closes the
 * screen, and its close event only closes it. The MediaPlayer and Surface live in fields, follow
 * pause and resume, and are released in onDestroy.
 */
package com.navercorp.nid.login.passkey.ui.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.SpannableString
import android.view.Surface
import android.view.TextureView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.navercorp.nid.core.activity.NidBaseActivity
import com.navercorp.nid.core.ext.applyEdgeToEdge
import com.navercorp.nid.core.ext.setDefaultThrottledClickListener
import com.navercorp.nid.core.ext.setHighlight
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.passkey.ui.widget.PasskeyBridgeNavigation
import com.navercorp.nid.nclicks.NidNClicks
import com.navercorp.nid.login.databinding.PasskeyBridgeActivityBinding
import unnamed.AddIdViewModel
import unnamed.ColorResourceIds
import unnamed.LayoutResources
import unnamed.PasskeyOnPreparedListener
import unnamed.PasskeySurfaceTextureListener
import unnamed.RawResourceIds
import unnamed.StringResourceIds
import androidx.viewbinding.ViewBindings
import unnamed.ViewIds

internal class PasskeyBridgeActivity : NidBaseActivity() {
    private var _binding: PasskeyBridgeActivityBinding? = null
    /**
     * Valid only between onCreate and onDestroy; reading it after _binding is cleared throws.
     */
    private val binding get() = _binding!!

    private val viewModel: AddIdViewModel by viewModels()

    private var mediaPlayer: MediaPlayer? = null
    internal var surface: Surface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NidLog.d(TAG, "onCreate()")

        val view = layoutInflater.inflate(LayoutResources.passkey_bridge_activity, null, false)

        // Look up every required child view; the first missing one is reported by its id.
        var missingId = ViewIds.animation
        val animation = ViewBindings.findChildViewById(view, missingId) as TextureView?
        if (animation != null) {
            missingId = ViewIds.button
            val button = ViewBindings.findChildViewById(view, missingId) as AppCompatButton?
            if (button != null) {
                missingId = ViewIds.description
                val description = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?
                if (description != null) {
                    missingId = ViewIds.navigation
                    val navigation = ViewBindings.findChildViewById(view, missingId) as PasskeyBridgeNavigation?
                    if (navigation != null) {
                        missingId = ViewIds.title
                        val title = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?
                        if (title != null) {
                            // The cast throws ClassCastException if the layout's root is not a
                            // ConstraintLayout.
                            val root = view as ConstraintLayout
                            _binding = PasskeyBridgeActivityBinding(root, animation, button, description, navigation, title)
                            applyEdgeToEdge(root)
                            setContentView(binding.root)

                            initData()
                            initView()
                            initObserver()
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so missingId holds that view's id; for
        // example, it is ViewIds.description if animation and button were found but description
        // was not.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        NidLog.d(TAG, "onDestroy()")

        // The player is released before the surface it renders into, and both fields are nulled so
        // nothing is released twice.
        mediaPlayer?.release()
        mediaPlayer = null

        surface?.release()
        surface = null

        viewModel.statusLiveData.removeObservers(this)
        viewModel.closeLiveData.removeObservers(this)

        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Does nothing until playVideo has created a player.
        mediaPlayer?.start()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    override fun initAccessibility() {
    }

    override fun initData() {
        // Only a null intent reaches the elvis return, which leaves isAfterJoin unchanged; a
        // missing extra reads as false.
        viewModel.isAfterJoin = intent?.getBooleanExtra("is_after_join", false) ?: return
    }

    override fun initObserver() {
        viewModel.statusLiveData.observe(this) { status ->
            setResult(status.resultCode)
            finish()
        }
        viewModel.closeLiveData.observe(this) {
            finish()
        }
    }

    override fun initView() {
        if (viewModel.isAfterJoin) {
            NidNClicks.send("nid.join")
        } else {
            // Outside the join flow, a locale string starting with "ko" logs the Korean code, and
            // any other locale logs the English one.
            NidNClicks.send(
                if (DeviceUtil.getLocale(this).startsWith("ko")) {
                    "Mnid.login_kr"
                } else {
                    "Mnid.login_en"
                }
            )
        }

        binding.apply {
            navigation.binding.exit.setDefaultThrottledClickListener {
                viewModel.onClickCloseButton()
            }

            title.apply {
                val originalText = resources.getString(StringResourceIds.passkey_bridge_title)
                val highlightText = resources.getString(StringResourceIds.passkey_bridge_title_highlight)
                val highlightColor = ColorResourceIds.passkey_bridge_title_highlight_color
                // highlightColor is passed as a resource id, not as a resolved color value.
                text = SpannableString(originalText).apply { setHighlight(highlightText, highlightColor, null) }
            }

            animation.apply {
                surfaceTextureListener = PasskeySurfaceTextureListener(this@PasskeyBridgeActivity)

                // If the TextureView already has its SurfaceTexture, a Surface is stored in the
                // activity's surface field and playback starts now; otherwise no surface is
                // created here.
                if (isAvailable) {
                    surface = Surface(surfaceTexture)
                    playVideo(surface)
                }
            }

            button.setDefaultThrottledClickListener {
                viewModel.onClickActionButton()
            }
        }
    }

    fun playVideo(surface: Surface?) {
        // The mediaPlayer check stops repeated calls from creating a second player.
        if (surface == null || mediaPlayer != null) return

        mediaPlayer = MediaPlayer().apply {
            setSurface(surface)
            // A null descriptor returns from playVideo before mediaPlayer is assigned.
            val descriptor = resources.openRawResourceFd(RawResourceIds.passkey_birdge_interaction) ?: return
            setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            descriptor.close()

            isLooping = true
            setOnPreparedListener(PasskeyOnPreparedListener())

            // Preparation runs asynchronously and start is not called here; the prepared callback
            // goes to PasskeyOnPreparedListener.
            prepareAsync()
        }
    }

    companion object {
        private const val TAG = "PasskeyBridgeActivity"

        /**
         * The extra key matches the one initData reads.
         */
        fun newIntent(context: Context, isAfterJoin: Boolean): Intent =
            Intent(context, PasskeyBridgeActivity::class.java).putExtra("is_after_join", isAfterJoin)
    }
}
