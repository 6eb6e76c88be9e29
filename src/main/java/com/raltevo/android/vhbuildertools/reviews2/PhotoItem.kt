package com.raltevo.android.vhbuildertools.reviews2

/**
 * A cell of the write-a-review photo row: [type] 0 is the "add a photo" button, 1 a photo the
 * user has picked, found at [uri].
 */
data class PhotoItem(val type: Int, val uri: String?)
