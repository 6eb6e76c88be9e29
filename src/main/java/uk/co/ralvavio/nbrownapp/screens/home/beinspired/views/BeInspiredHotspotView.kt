/*
 * A RelativeLayout that inflates the hotspot bubble layout into itself on construction and exposes
 * the binding, so callers reach the bubble's child views directly.
 */
package uk.co.ralvavio.nbrownapp.screens.home.beinspired.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.raltevo.android.vhbuildertools.viewbinding.HotspotBubbleBinding

class BeInspiredHotspotView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    val binding = HotspotBubbleBinding.inflate(LayoutInflater.from(context), this)
}
