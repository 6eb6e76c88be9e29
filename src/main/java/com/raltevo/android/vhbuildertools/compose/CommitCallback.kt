package com.raltevo.android.vhbuildertools.compose

/**
 * The commit callback the free-format page hands its list differ (`AsyncListDiffer.submitList(list, callback)`,
 * cta.ProductListLambda). It captures nothing, so once the new list is shown there is nothing left for it to do.
 */
class CommitCallback : Runnable {
    override fun run() = Unit
}
