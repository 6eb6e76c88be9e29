/*
 * Handles clicks on a video banner's two toggle buttons: kind 0 flips mute, any other kind flips
 * play/pause. Each accepted click updates the banner and sends an analytics event named for the
 * new state, tagged with the banner's screenName and eventSource.
 */
package com.raltevo.android.vhbuildertools.videobanner

import android.view.View
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.config2.EventData

// Click listeners for Mute and Play toggles
    internal class ToggleClickListener(private val banner: VideoBannerViewHolder, private val kind: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            val title = banner.screenName
            val k = kind
            // bind passes 1 for play/pause, but any non-zero kind takes the else branch.
            if (k == 0) {
                // mute toggle
                if (!banner.itemView.isAttachedToWindow) return // guard
                // A detached row, or one with no prepared player (null before onPrepared and after
                // release), ignores the click and sends no event.
                banner.mediaPlayer ?: return
                banner.setMuted(!banner.isMuted)
                // Read after the toggle, so a click that mutes sends video_banner_mute.
                val action = if (banner.isMuted) "video_banner_mute" else "video_banner_unmute"
                AnalyticsTracker.getInstance().trackEvent(
                    EventData(
                        action = action,
                        name = title,
                        source = banner.eventSource
                    )
                )
            } else {
                // play/pause toggle
                if (!banner.itemView.isAttachedToWindow) return // guard
                banner.mediaPlayer ?: return
                banner.setPlaying(!banner.isPlaying)
                val action = if (banner.isPlaying) "video_banner_play" else "video_banner_pause"
                AnalyticsTracker.getInstance().trackEvent(
                    EventData(
                        action = action,
                        name = title,
                        source = banner.eventSource
                    )
                )
            }
        }
    }
