package com.raltevo.android.vhbuildertools.reviewmodels

import com.raltevo.android.vhbuildertools.reviews2.PhotoItem

/** The write-review photo list's "add a photo" row: type 0 and no picture (the adapter draws type 0 as the add row). */
@JvmField
val AddReviewPhotoItem: PhotoItem = PhotoItem(0, null)
