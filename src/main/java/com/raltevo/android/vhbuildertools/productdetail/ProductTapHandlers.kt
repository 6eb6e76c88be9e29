package com.raltevo.android.vhbuildertools.productdetail

import android.view.View

/**
 * The product page's click listeners, by the kind ProductDetailsFragment gives each view: 0 add to
 * bag, 1 select colour, 2 size guide, 3 and 4 the rating and review count (reviews), 5 and 8
 * delivery and returns, 7 the write-review sheet's close, 16, 17 and 19 the details sheet
 * (description, specifications, details), 18 write a review (signed in; else the login screen first, [ReviewLoginCallback]), 20 more info (large items),
 * 21 wishlist, 22 select size. The colour selector, size guide, delivery and more-info sheets are
 * [PdpClickListener]'s (its ids 3, 21, 20, and any unlisted id for delivery). Kind 9, the fit-advice link, does what the
 * size sheet's fit-advice button does (the click the page sets once the fit recommendation loads; none before). Kind 6
 * (the write-review sheet's back) has no action in the tree: its clicks do nothing.
 */
fun ProductTapHandler(fragment: ProductDetailsFragment, kind: Int): View.OnClickListener =
    View.OnClickListener { view ->
        when (kind) {
            0 -> fragment.addToBag()
            1 -> PdpClickListener(fragment, 3).onClick(view)
            2 -> PdpClickListener(fragment, 21).onClick(view)
            3, 4 -> fragment.onReviewsClicked()
            5, 8 -> PdpClickListener(fragment, -1).onClick(view)
            7 -> fragment.reviewsBottomSheetHelper.dismiss()
            9 -> fragment.sizeBottomSheetHelper.onClick?.invoke()
            16, 17, 19 -> ProductDetailsFragment.showProductDetailsSheet(fragment, fragment.viewLifecycleOwner, fragment)
            18 -> ReviewLoginCallback(fragment)(fragment.recommendationsHelper.isSignedIn())
            20 -> PdpClickListener(fragment, 20).onClick(view)
            21 -> fragment.toggleWishlist()
            22 -> fragment.showSizeDrawer(false)
        }
    }
