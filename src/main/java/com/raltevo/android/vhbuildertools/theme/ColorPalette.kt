/*
 * Names the app's colours by the role each plays, and every value comes from the brand constants
 * in BrandColors. Many roles share one brand colour, so editing a brand constant changes every
 * role built from it. Roles given as a Long are passed through the packed extension, and the rest
 * stay Color values.
 */
package com.raltevo.android.vhbuildertools.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours by role. Members read by decompiled composables are packed colours (Long), the others real
 * [Color]s.
 */
object ColorPalette {
    /**
     * This takes Compose's Color.Black rather than NbBlack, so it is not the same value as text.
     */
    val BLACK: Long = Color.Black.packed
    val text: Long = NbBlack.packed
    val primaryTextColor: Long = NbBlack.packed
    val primaryColor: Long = NbBlue.packed
    val linkText: Long = NbBlue.packed
    val cancelText: Long = NbGrey.packed
    val divider: Long = NbGrey300.packed
    val dividerColor: Long = NbGrey300.packed
    val brandGray2Color: Long = NbGrey300.packed
    val hintBackgroundColor: Long = NbGrey100.packed

    val textPrimary: Color = NbBlack
    val bodyTextColor: Color = NbBlack
    val iconTint: Color = NbBlack
    val primary: Color = NbBlue
    val accent: Color = NbBlue
    val action: Color = NbBlue
    val linkColor: Color = NbBlue
    val secondaryText: Color = NbGrey
    val textHint: Color = NbGrey
    val hintTextColor: Color = NbGrey
    val placeholderText: Color = NbGrey
    val stepLabelColor: Color = NbGrey
    val error: Color = NbAlert
    val badgeBackground: Color = NbAlert
    val tickBackground: Color = NbGreen
    val background: Color = NbWhite
    /**
     * Without this JvmName, the getter of Background would be getBackground, the same JVM name as
     * the getter of background, and the two would clash.
     */
    @get:JvmName("getBackgroundColour")
    val Background: Color = NbWhite
    val backgroundColor: Color = NbWhite
    val screenBackground: Color = NbWhite
    val surface: Color = NbWhite
    val sheetBackground: Color = NbWhite
    val sectionBackground: Color = FormBackground
    val titleBackground: Color = FormBackground
}
