/*
 * Parcelable navigation argument carrying a single id, which is -1 when none is given.
 */
package uk.co.ralvavio.nbrownapp.screens.freeFormat

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FreeFormatNavArgs(val id: Int = -1) : Parcelable
