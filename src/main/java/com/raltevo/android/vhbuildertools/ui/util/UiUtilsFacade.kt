package com.raltevo.android.vhbuildertools.ui.util

import android.graphics.Paint
import android.text.Layout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.components.FilterChipContent
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.r1.s
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * The helpers Kotlin callers name as `UiUtils.x` (the Java facade of UiUtils.kt, with R8's merged members):
 * composable changed flags, ISO dates as the app shows them, the ellipsis offsets of a text layout line, the
 * view-model scope and the search filter chip.
 */
object UiUtils {

    private const val ISO_DATE = "yyyy-MM-dd"
    private const val LONG_DATE = "EEEE, dd MMMM yyyy"
    private const val ELLIPSIS = "\u2026"

    /** updateChangedFlags: the changed flags a restart lambda passes when it re-runs its composable. */
    fun interleaveBits(flags: Int): Int = s.updateChangedFlags(flags)

    fun updateChangedFlags(flags: Int): Int = s.updateChangedFlags(flags)

    /** Marks [view] selected or not (the payment option rows' data binding calls it). */
    @JvmStatic
    fun setViewSelected(view: android.view.View, selected: Boolean) {
        view.isSelected = selected
    }

    /** The scope of [viewModel], cancelled when it is cleared. */
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /**
     * An ISO date ("2024-03-05") read in English in the default time zone, or null when it is not one. A new
     * formatter each call: SimpleDateFormat keeps parsing state.
     */
    fun parseIsoDate(isoDate: String): Date? =
        try {
            SimpleDateFormat(ISO_DATE, Locale.ENGLISH).parse(isoDate)
        } catch (e: Exception) {
            null
        }

    /** A nominated delivery date (ISO) as a date, or null. */
    fun parseDeliveryDate(date: String): Date? = parseIsoDate(date)

    /** An ISO date as the long English date ("Tuesday, 05 March 2024"); empty when it is not a date. */
    fun formatIsoDateAsLongDate(isoDate: String): String =
        parseIsoDate(isoDate)?.let { SimpleDateFormat(LONG_DATE, Locale.ENGLISH).format(it) } ?: ""

    /** A nominated delivery date (ISO) as it is shown: the long English date. */
    fun formatDeliveryDate(date: String): String = formatIsoDateAsLongDate(date)

    /**
     * How far an ellipsized left-to-right [line] whose left end lies before 0 must shift so that the text and the
     * ellipsis drawn with [paint] end at the layout's edge (half of that when the paragraph is centred); 0 otherwise.
     */
    fun getStartEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float {
        val lineLeft = layout.getLineLeft(line)
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT ||
            lineLeft >= 0f
        ) {
            return 0f
        }
        val ellipsisStart =
            layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line)) - lineLeft
        val width = paint.measureText(ELLIPSIS) + ellipsisStart
        val offset = if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            (layout.width - width) / 2f
        } else {
            layout.width - width
        }
        return offset + abs(lineLeft)
    }

    /**
     * The right-to-left counterpart of [getStartEllipsisOffset]: for an ellipsized right-to-left [line] that runs
     * past the layout's width, the (negative) shift that brings it back; 0 otherwise.
     */
    fun getEndEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float {
        val lineRight = layout.getLineRight(line)
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT ||
            layout.width >= lineRight
        ) {
            return 0f
        }
        val ellipsisStart =
            lineRight - layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line))
        val width = paint.measureText(ELLIPSIS) + ellipsisStart
        val offset = if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            (layout.width - width) / 2f
        } else {
            layout.width - width
        }
        return (layout.width - lineRight) - offset
    }

    /**
     * A search filter chip showing [name]: brand blue with white text when [isSelected], white with dark text
     * otherwise; a tap runs [onClick]. Restarts through [FilterChipContent].
     */
    @JvmStatic
    fun FilterChip(name: String, isSelected: Boolean, onClick: () -> Unit, composer: p, changed: Int) {
        val composerImpl = (composer as w).Y(-1721938523)
        var dirty = changed
        if ((changed and 0xe) == 0) dirty = dirty or if (composerImpl.g(name)) 0x4 else 0x2
        if ((changed and 0x70) == 0) dirty = dirty or if (composerImpl.h(isSelected)) 0x20 else 0x10
        if ((changed and 0x380) == 0) dirty = dirty or if (composerImpl.i(onClick)) 0x100 else 0x80
        if ((dirty and 0x2db) == 0x92 && composerImpl.D()) {
            composerImpl.R()
        } else {
            callComposable(composerImpl) {
                Surface(
                    shape = RoundedCornerShape(16.dp),
                    color = if (isSelected) SELECTED_CHIP else Color.White,
                    contentColor = if (isSelected) Color.White else CHIP_TEXT,
                    border = androidx.compose.foundation.BorderStroke(1.dp, if (isSelected) SELECTED_CHIP else CHIP_BORDER),
                    modifier = Modifier.clickable(onClick = onClick),
                ) {
                    Text(text = name, color = LocalContentColor.current, fontSize = 14.sp, modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
                }
            }
        }
        composerImpl.x()?.d = FilterChipContent(name, isSelected, onClick, changed)
    }

    /** [FilterChip] from source-level composables: [text], selected when [enabled]. */
    @Composable
    fun FilterChip(text: String, enabled: Boolean, onClick: () -> Unit) =
        FilterChip(text, enabled, onClick, currentJ1Composer, 0)

    private val SELECTED_CHIP = Color(0xFF0A5AAB)
    private val CHIP_TEXT = Color(0xFF1A1A1A)
    private val CHIP_BORDER = Color(0xFFE0E0E0)
}
