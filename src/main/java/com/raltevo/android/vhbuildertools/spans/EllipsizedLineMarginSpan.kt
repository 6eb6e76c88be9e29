/*
 * Shifts an ellipsized last line sideways without reserving any margin. getLeadingMargin reports
 * zero width, and drawLeadingMargin, called by the layout for each line, moves the canvas by the
 * start and end ellipsis offsets that UiUtils computes.
 */
package com.raltevo.android.vhbuildertools.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

class EllipsizedLineMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        if (layout == null || paint == null) {
            return
        }

        val line = layout.getLineForOffset(start)
        // only the last line is shifted, and only when it is ellipsized
        if (line != layout.lineCount - 1 || layout.getEllipsisCount(line) <= 0) {
            return
        }

        val startOffset = UiUtils.getStartEllipsisOffset(layout, line, paint)
        val endOffset = UiUtils.getEndEllipsisOffset(layout, line, paint)
        // The two offsets are summed: 0f at the start and 12f at the end moves the canvas 12 units
        // right. A zero sum leaves the canvas untouched.
        val offset = startOffset + endOffset
        if (offset != 0f) {
            canvas!!.translate(offset, 0f)
        }
    }
}
