package com.raltevo.android.vhbuildertools.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.raltevo.android.vhbuildertools.delivery.MapMarkerTag
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * The click-and-collect map's markers: the numbered markers of the shown results (in the order
 * they were added), the selected one, and the two marker styles (plain and selected). Selecting a
 * marker gives the previously selected one back its plain style and result-order z-index, and
 * draws the new one in the selected style on top of the others.
 */
class MapHelper(context: Context) {

    val markers: ArrayList<Marker> = ArrayList()

    var selectedMarker: Marker? = null

    val defaultIcon: MarkerIcon = MarkerIcon(context, selected = false)

    val selectedIcon: MarkerIcon = MarkerIcon(context, selected = true)

    fun selectMarker(marker: Marker) {
        val previous = selectedMarker
        if (previous != null && previous != marker) {
            val tag = previous.tag as? MapMarkerTag
            previous.setIcon(BitmapDescriptorFactory.fromBitmap(defaultIcon.makeIcon(tag?.mapName ?: "")))
            previous.setAnchor(defaultIcon.anchorU, defaultIcon.anchorV)
            previous.zIndex = tag?.index?.toFloat() ?: 0f
        }
        val tag = marker.tag as? MapMarkerTag
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(selectedIcon.makeIcon(tag?.mapName ?: "")))
        marker.setAnchor(selectedIcon.anchorU, selectedIcon.anchorV)
        marker.zIndex = Float.MAX_VALUE
        selectedMarker = marker
    }

    companion object {
        /**
         * The name of [day] (a day-of-week name such as "MONDAY", any case) in [style] and the
         * device's language; a value that is not a day name is returned as it is.
         */
        @JvmStatic
        fun formatDay(day: String, style: TextStyle): String =
            try {
                DayOfWeek.valueOf(day.trim().uppercase(Locale.ENGLISH)).getDisplayName(style, Locale.getDefault())
            } catch (e: IllegalArgumentException) {
                day
            }
    }
}

/**
 * A map marker style: a round badge with the result's number, anchored at its centre. The
 * selected style is larger and dark; the colours and sizes are guessed (no marker artwork is in
 * the tree).
 */
class MarkerIcon(context: Context, private val selected: Boolean) {

    private val density = context.resources.displayMetrics.density

    val anchorU: Float = 0.5f

    val anchorV: Float = 0.5f

    /** The marker's bitmap with [text] in its centre. */
    fun makeIcon(text: String): Bitmap {
        val size = ((if (selected) 36 else 28) * density).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val radius = size / 2f
        val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = if (selected) Color.BLACK else Color.WHITE
        }
        val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 2 * density
            color = Color.BLACK
        }
        canvas.drawCircle(radius, radius, radius - stroke.strokeWidth, fill)
        canvas.drawCircle(radius, radius, radius - stroke.strokeWidth, stroke)
        val label = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = if (selected) Color.WHITE else Color.BLACK
            textSize = (if (selected) 16 else 13) * density
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }
        val baseline = radius - (label.descent() + label.ascent()) / 2
        canvas.drawText(text, radius, baseline, label)
        return bitmap
    }
}
