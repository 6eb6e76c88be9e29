/*
 * Routes a view click to one of several adapters or holders, chosen by an integer type code fixed
 * at construction. The target is held as Any and cast only when a click arrives, so a target whose
 * class does not match its code throws ClassCastException. The position is passed on unchanged as
 * the clicked index.
 */
package com.raltevo.android.vhbuildertools.accountpages

import android.view.View
import androidx.media3.ui.PlayerControlView
import com.raltevo.android.vhbuildertools.account.AccountMenuAdapter
import com.raltevo.android.vhbuildertools.bag.ClickableBindingViewHolder
import com.raltevo.android.vhbuildertools.imagegallery.ImagePagerAdapter
import com.raltevo.android.vhbuildertools.influence.ProductTileAdapter
import com.raltevo.android.vhbuildertools.player.SpeedOptionsAdapter
import com.raltevo.android.vhbuildertools.productdetail.ImageStripAdapter

class ClickDispatcher(
    val target: Any,
    val position: Int,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Codes 0 to 5 each name one target class, and every other value, including negatives,
        // falls through to ProductTileAdapter.
        when (type) {
            0 -> (target as PageAdapter).callback(position)
            1 -> (target as AccountMenuAdapter).callback(target.items, position)
            2 -> {
                target as SpeedOptionsAdapter
                val playerControlView = target.controlView
                // Position 0 only closes the settings window without changing the speed
                if (position != 0) {
                    // withSpeed keeps the other playback parameters and changes only the speed;
                    // with no player attached nothing changes, but the window still closes below.
                    playerControlView.player?.let { it.playbackParameters = it.playbackParameters.withSpeed(target.speeds[position]) }
                }
                target.settingsWindow.dismiss()
            }
            3 -> (target as ImageStripAdapter).onItemClickedListener(position)
            4 -> (target as ClickableBindingViewHolder).onClickListener(position)
            5 -> (target as ImagePagerAdapter).onImageClick?.invoke(position)
            else -> (target as ProductTileAdapter).itemListener(position)
        }
    }
}
