package com.raltevo.android.vhbuildertools.review

/** The write-review photo adapter an add-photo row belongs to. */
internal val SectionViewHolder.owner: WritePhotosAdapter get() = compareEntry
