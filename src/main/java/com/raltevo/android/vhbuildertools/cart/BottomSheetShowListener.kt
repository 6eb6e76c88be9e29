/*
 * Adjusts the sheet's contents when the dialog is shown, based on the behaviour's state at that
 * moment. An expanded sheet gets the expanded view opaque and the collapsed view transparent,
 * while a collapsed sheet resizes either a spacer or the container against the peek height. States
 * other than expanded and collapsed change nothing, and null views are skipped.
 */
package com.raltevo.android.vhbuildertools.cart

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.raltevo.android.vhbuildertools.screens.calcBottomOffset
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetShowListener(
    val bottomSheet: BottomSheetDialog,
    val expandedView: View?,
    val collapsedView: View?,
    val fullHeight: Boolean,
    val container: FrameLayout?,
    val spacer: View?,
    val mode: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // Mode 0 and other modes differ only for a collapsed sheet without fullHeight: mode 0
        // leaves it alone, while other modes set the container height.
        when (mode) {
            0 -> {
                when (bottomSheet.behavior.state) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        expandedView?.alpha = 1F
                        collapsedView?.alpha = 0F
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        if (fullHeight) {
                            container?.layoutParams = RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            )
                            // measuredHeight comes from the last measure pass, because the new
                            // layout params are applied only on the next layout; a null container
                            // counts as 0.
                            val containerHeight = container?.measuredHeight ?: 0
                            val bottomSheetHeight = bottomSheet.behavior.peekHeight
                            // The spacer fills what the container leaves of the peek height, so a
                            // peek of 600 and a container of 450 give a spacer of 150.
                            spacer?.layoutParams?.height = bottomSheetHeight - containerHeight
                            spacer?.requestLayout()
                        }
                    }
                }
            }
            else -> {
                when (bottomSheet.behavior.state) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        expandedView?.alpha = 1F
                        collapsedView?.alpha = 0F
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        if (fullHeight) {
                            container?.layoutParams = RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            )
                            val containerHeight = container?.measuredHeight ?: 0
                            val bottomSheetHeight = bottomSheet.behavior.peekHeight
                            spacer?.layoutParams?.height = bottomSheetHeight - containerHeight
                            spacer?.requestLayout()
                        } else {
                            // The height comes from calcBottomOffset of the expanded view with the
                            // peek height, or 0 if there is no expanded view.
                            container?.layoutParams?.height =
                                expandedView?.calcBottomOffset(
                                    bottomSheet
                                        .behavior
                                        .peekHeight,
                                ) ?: 0
                            container?.requestLayout()
                        }
                    }
                }
            }
        }
    }
}
