package com.raltevo.android.vhbuildertools.review

import com.raltevo.android.vhbuildertools.reviews2.Review

/** A tap on photo [index] of [review]: handed to the holder's photo callback. */
fun ReviewViewHolder.onPhotoClicked(review: Review, index: Int) = photoClicked(review, index)

/** A tap on the "helpful" button of [review]: handed to the holder's helpful callback. */
fun ReviewViewHolder.onHelpfulClicked(review: Review) = helpfulButtonClicked(review)
