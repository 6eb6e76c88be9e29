/*
 * Drives one recycler row showing a looping video banner over a thumbnail. bind stores the
 * VideoData, wires the layout-ratio and toggle listeners, loads the video if the row is attached
 * and loads the thumbnail with Glide; loadVideo sets the VideoView source and autoplays only on
 * Wi-Fi; release stops playback and resets state so a later loadVideo can run again.
 * PlayerPreparedListener and ToggleClickListener share mediaPlayer, isMuted and isPlaying with
 * setMuted and setPlaying.
 */
package com.raltevo.android.vhbuildertools.videobanner

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.raltevo.android.vhbuildertools.cart.ImageUrlResolver
import com.raltevo.android.vhbuildertools.cart.LayoutRatioListener
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.rb.g
import com.raltevo.android.vhbuildertools.sorting.VideoData
import com.raltevo.android.vhbuildertools.viewbinding.TitleBinding
import uk.co.ralvavio.nbrownapp.MainApplication
import com.bumptech.glide.*

abstract class VideoBannerViewHolder(itemView: View) : x(itemView) {
    val binding = TitleBinding.bind(itemView)
    private val videoView: VideoView = binding.vvVideo
    // Null until PlayerPreparedListener stores the prepared player and again after release;
    // setMuted changes volume only while it is set.
    var mediaPlayer: MediaPlayer? = null
    @JvmField
    var isPlaying: Boolean = false
    @JvmField
    var isMuted: Boolean  = true
    // Blocks a second loadVideo until release clears it, so repeated visibility callbacks do not
    // reset the video source.
    private var isLoading: Boolean = false
    internal var videoModel: VideoData? = null
    var screenName: String = ""
    var eventSource: String? = null

    fun loadVideo() {
        // guard against loading twice or nothing to load
        if (isLoading) return
        val model = videoModel
        // Without a model only the thumbnail shows and isLoading stays false, so a call after bind
        // can still load.
        if (model == null) {
            binding.ivVideoBannerThumbnail.visibility = View.VISIBLE
            return
        }
        isLoading = true
        videoView.setVideoURI(Uri.parse(ImageUrlResolver.resolveUrl(model.videoUrl)))

        // No audio focus request, so audio from other apps is not interrupted
        videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)

        // Show the loading view
        binding.videoBannerLoading.visibility = View.VISIBLE

        // Listeners
        videoView.setOnPreparedListener(PlayerPreparedListener(this))

        // Only autoplay on Wi-Fi
        val connectivityManager =
            MainApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network or missing capabilities counts as not on Wi-Fi.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val isOnWifi = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        val playing = isOnWifi
        if (!isOnWifi) {
            binding.ivVideoBannerThumbnail.visibility = View.VISIBLE
        }
        // Off Wi-Fi this calls setPlaying(false), which pauses the view and shows the Play icon,
        // so the user can start playback from the toggle.
        this.setPlaying(playing)
    }
    fun release() {
        isPlaying = false
        mediaPlayer = null
        // Clearing mediaPlayer first makes both toggles ignore clicks at once; resetting isLoading
        // last lets the next loadVideo proceed.
        videoView.stopPlayback()
        isLoading = false
    }

    /** The row came into view (or its screen resumed): the video loads and, on Wi-Fi, plays ([loadVideo]). */
    fun onBecameVisible() = loadVideo()

    /** The row left the view (or its screen paused): playback stops and the player is let go ([release]). */
    fun onBecameHidden() = release()

    /** [onBecameVisible], as the free-format page calls it. */
    fun resumeVideo() = onBecameVisible()

    /** [onBecameHidden], as the free-format page calls it. */
    fun pauseVideo() = onBecameHidden()

    fun setMuted(mute: Boolean) {
        if (mute) {
            mediaPlayer?.setVolume(0f, 0f)
            binding.ivVideoBannerMute.setImageResource(DrawableRes.ic_audio_muted)
            binding.ivVideoBannerMute.contentDescription = "Unmute"
        } else {
            mediaPlayer?.setVolume(1f, 1f)
            binding.ivVideoBannerMute.setImageResource(DrawableRes.ic_audio_on)
            binding.ivVideoBannerMute.contentDescription = "Mute"
        }
        // The icon and flag change even when no player exists yet; the volume is applied when
        // onPrepared calls setMuted(true).
        isMuted = mute
    }

    fun setPlaying(play: Boolean) {
        if (play) {
            // Show mute and play/pause controls when playback starts
            binding.ivVideoBannerPlayPause.visibility = View.VISIBLE
            binding.ivVideoBannerMute.visibility = View.VISIBLE
            // INVISIBLE keeps the thumbnail's space in the layout, unlike GONE.
            binding.ivVideoBannerThumbnail.visibility = View.INVISIBLE
            videoView.start()
            binding.ivVideoBannerPlayPause.setImageResource(DrawableRes.pause_button)
            binding.ivVideoBannerPlayPause.contentDescription = "Pause"
        } else {
            videoView.pause()
            binding.ivVideoBannerPlayPause.setImageResource(DrawableRes.play_button)
            binding.ivVideoBannerPlayPause.contentDescription = "Play"
        }
        // Set even when no player is prepared, so isPlaying can be true before the video has
        // started.
        isPlaying = play
    }

    fun bind(videoDataModel: VideoData) {
        this.videoModel = videoDataModel

        // Set initial state first
        itemView.setVisibility(View.VISIBLE)

        // Listen for the thumbnail's layout
        binding.ivVideoBannerThumbnail.apply {
            viewTreeObserver.addOnGlobalLayoutListener(
                LayoutRatioListener(
                    videoDataModel,
                    this,
                    1
                )
            )
        }

        binding.ivVideoBannerMute.setOnClickListener(ToggleClickListener(this, 0))
        binding.ivVideoBannerPlayPause.setOnClickListener(ToggleClickListener(this, 1))

        // A row bound while detached loads later, through onBecameVisible or resumeVideo.
        if (itemView.isAttachedToWindow) {
            loadVideo()
        }
        // Load thumbnail
        val html = ImageUrlResolver.resolveUrl(videoDataModel.thumbnailUrl)
        // The thumbnail loads on every bind, whether or not the video loads, requesting
        // PREFER_ARGB_8888 decoding.
        Glide.with(itemView.context)
            .p(html)
            .K_2(
                g()
                    .m(DecodeFormat.PREFER_ARGB_8888)
                    .u()
            )
            .N(binding.ivVideoBannerThumbnail)
    }
}
