/*
 * Reacts to global layout passes in a way chosen by kind, and each kind expects target to be of a
 * matching type. Kind 0 stores the size of the activity's visible window frame in preferences, and
 * kind 1 calls F on its target. Kind 2 and every other value resize an image view so that its
 * height follows its current width and a ratio read from resources.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.raltevo.android.vhbuildertools.bag.BagProductViewHolder
import com.raltevo.android.vhbuildertools.bag.BagViewHolder
import com.raltevo.android.vhbuildertools.resources.DimenResources
import com.raltevo.android.vhbuildertools.storage.PrefsHelper
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

public class LayoutListener(
    public val target: Any?,
    public val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A target whose type does not match its kind fails the cast with a ClassCastException.
        when (kind) {
            0 -> {
                val trigger = target as MainActivity

                val r = Rect()
                trigger.getWindow().getDecorView().getWindowVisibleDisplayFrame(r)

                val contextAt = trigger
                // The frame's bottom and right edges are stored as height and width, e.g. a frame
                // ending at (1080, 2200) stores screenHeight 2200 and screenWidth 1080.
                PrefsHelper.putInt(contextAt, "screensize_filename", "screenHeight", r.bottom)
                PrefsHelper.putInt(trigger, "screensize_filename", "screenWidth", r.right)
            }
            1 -> {
                (target as com.raltevo.android.vhbuildertools.r2.m0).F()
            }
            2 -> {
                val trigger = target as BagProductViewHolder

                val typedValue = TypedValue()
                val resourceFacadeAt = trigger.rootView.getContext().getResources()
                val irw = DimenResources.image_ratio_width
                resourceFacadeAt.getValue(irw, typedValue, true)
                // Passing true to getValue resolves resource references, and getFloat then reads
                // the stored value as a float ratio.
                val ratio: Float = typedValue.getFloat()

                val targetView = trigger.binding.productImage
                val targetLayoutParams = targetView.getLayoutParams()
                // A height already right asks for no new layout (each layout calls this again).
                if (targetLayoutParams.height == (targetView.getWidth() / ratio).toInt()) return
                // Height is the width divided by the ratio, truncated to an int, e.g. a
                // 300-pixel-wide image with ratio 0.75 gets height 400, and a 301-pixel one gets
                // 401.
                targetLayoutParams.height = (targetView.getWidth() / ratio).toInt()

                var layoutParams: android.view.ViewGroup.LayoutParams? = targetLayoutParams
                val tgt = targetView
                tgt.setLayoutParams(layoutParams)
            }
            else -> {
                val trigger = target as BagViewHolder

                val mainIconView: View = trigger.binding.mainIcon
                val dimFacadeAt = trigger.binding.root.getContext().getResources()
                val iri = DimenResources.image_ratio_width

                val typedRatioValue = TypedValue()
                dimFacadeAt.getValue(iri, typedRatioValue, true)
                val ratio: Float = typedRatioValue.getFloat()

                val mainIconLayoutParams = mainIconView.getLayoutParams()
                // A width of 0, as before the view is measured, gives a height of 0.
                if (mainIconLayoutParams.height == (mainIconView.width / ratio).toInt()) return
                mainIconLayoutParams.height = (mainIconView.width / ratio).toInt()

                val mainIconLp: ViewGroup.LayoutParams? = mainIconLayoutParams
                mainIconView.setLayoutParams(mainIconLp)
            }
        }
    }
}
