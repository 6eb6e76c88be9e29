// Stands in for the Glassbox SDK's Compose plugin entry point (com.raltevo.android.tools.plugin, not served by any
// registry): the monitor GlaMasker hands the on-screen bounds of masked composables to.
package com.raltevo.android.tools.plugin

import android.graphics.Rect
import android.view.View
import java.lang.ref.WeakReference

/** The plugin's shared state: [glaMonitor] is set while recording is on (from the start here, no SDK to wait for). */
object GlassboxExternalPlugin {

    /** Keeps the root-relative bounds of each masked composable, by id, with the view it is drawn in. */
    class GlaMonitor {
        /** One masked area: its bounds and the (weakly held) view hosting it. */
        class Entry(view: View?, val rect: Rect) {
            private val viewRef = WeakReference(view)
            val view: View? get() = viewRef.get()
        }

        private val entries = LinkedHashMap<Int, Entry>()

        /** Records (or moves) the masked area [id]. */
        @Synchronized
        fun put(id: Int, view: View?, rect: Rect) {
            entries[id] = Entry(view, Rect(rect))
        }

        /** Forgets the masked area [id]. */
        @Synchronized
        fun remove(id: Int) {
            entries.remove(id)
        }

        /** The bounds to mask now, for areas whose view is still alive. */
        @Synchronized
        fun maskedRects(): List<Rect> = entries.values.filter { it.view != null }.map { Rect(it.rect) }
    }

    @JvmStatic
    var glaMonitor: GlaMonitor? = GlaMonitor()
}
