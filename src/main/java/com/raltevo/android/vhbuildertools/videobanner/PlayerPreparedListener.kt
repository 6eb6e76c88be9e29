package com.raltevo.android.vhbuildertools.videobanner

import android.media.MediaPlayer
import android.view.View

// Prepared listener that keeps the player, loops it, mutes it and hides the loading view
    internal class PlayerPreparedListener(private val banner: VideoBannerViewHolder) : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer) {
            // Until this point mediaPlayer is null, so setMuted could only update the icon, not
            // the volume.
            banner.mediaPlayer = mp
            mp.isLooping = true
            // Start muted by default
            banner.setMuted(true)
            // The loading view stays visible until preparation ends.
            banner.binding.videoBannerLoading.visibility = View.GONE
        }
    }
