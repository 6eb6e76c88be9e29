/*
 * Displays a look's main image and holds the sizes and lists used to place hotspot circles and
 * bubbles over it. The constructor inflates the layout into this view and reads each bubble and
 * hotspot dimension from resources once. The hotspot lists start empty here.
 */
package uk.co.ralvavio.nbrownapp.screens.home.beinspired.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.raltevo.android.vhbuildertools.injection.DimensionIds
import com.raltevo.android.vhbuildertools.lookbook.BeInspiredImageInteractionListener
import com.raltevo.android.vhbuildertools.viewbinding.BeInspiredLookPictureBinding

class BeInspiredLookPictureView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    val lookMainImage: ImageView
    val hotspotViews = mutableListOf<BeInspiredHotspotView>()
    val hotspotCircles = mutableListOf<BeInspiredHotspotCircleView>()
    val bubbleWidth: Float
    val bubbleHeight: Float
    val bubbleTriangleHeight: Float
    val bubbleTriangleWidth: Float
    val hotspotDiameter: Float
    val zoomRatio = 2.0
    /**
     * Nullable, so no listener is attached until a caller assigns one.
     */
    var beInspiredImageInteractionListener: BeInspiredImageInteractionListener? = null

    init {
        val binding = BeInspiredLookPictureBinding.inflate(LayoutInflater.from(context), this)
        lookMainImage = binding.lookMainImage

        // getDimension returns these sizes in pixels for the current display, so the floats depend
        // on the screen density.
        bubbleWidth = resources.getDimension(DimensionIds.hotspot_bubble_width)
        bubbleHeight = resources.getDimension(DimensionIds.hotspot_bubble_height)
        bubbleTriangleHeight = resources.getDimension(DimensionIds.hotspot_bubble_triangle_height)
        bubbleTriangleWidth = resources.getDimension(DimensionIds.hotspot_bubble_triangle_width)
        hotspotDiameter = resources.getDimension(DimensionIds.hotspot_diameter)
    }
}
