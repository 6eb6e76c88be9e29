/*
 * Serializable pair of a map marker's index and a map name.
 */
package com.raltevo.android.vhbuildertools.delivery

import java.io.Serializable

data class MapMarkerTag(val index: Int, val mapName: String): Serializable {
}
