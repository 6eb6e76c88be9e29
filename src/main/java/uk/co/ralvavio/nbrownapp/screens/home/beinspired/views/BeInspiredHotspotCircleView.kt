/*
 * A RelativeLayout that inflates the hotspot circle layout into itself on construction, so any of
 * the generated constructors, from code or XML, yields a ready circle.
 */
package uk.co.ralvavio.nbrownapp.screens.home.beinspired.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.raltevo.android.vhbuildertools.injection.LayoutIds

class BeInspiredHotspotCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    init {
        View.inflate(context, LayoutIds.item_hotspot_circle, this)
    }
}
