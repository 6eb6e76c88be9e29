package com.raltevo.android.vhbuildertools.act

import uk.co.ralvavio.nbrownapp.core.act.BeInspiredItem

/**
 * The private constructor leaves the companion's function as the only entry point.
 */
internal class PrivateUtilityHolder private constructor() {

    companion object {
        /**
         * This method creates a [BeInspiredItem] instance with sample data.
         *
         * @return a new [BeInspiredItem] object with pre-filled sample data.
         *
         * Example:
         * ```
         * val sampleItem = PrivateUtilityHolder.createSampleItem()
         * ```
         */
        fun createSampleItem() : BeInspiredItem {
            // Each call returns a new instance with the same fixed values.
            return BeInspiredItem(
                title = "Title",
                subtitle = "Subtitle",
                imagePath = "",
                isVisible = true,
                shouldDisplayOnAndroid = true
            )
        }
    }
}
