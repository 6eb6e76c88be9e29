/*
 * Refreshes the bag when the selection flag disagrees with whether the BagAdapter holds a free
 * gift: true with none, or false with one. Nothing happens unless the fragment is attached, the
 * adapter is a BagAdapter and no current row has item type 5.
 */
package com.raltevo.android.vhbuildertools.bag

class BagSelectionObserver(private val fragment: BagFragment) : Function1<Boolean?, Unit> {
    override fun invoke(selected: Boolean?) {
        if (fragment.isAdded) {
            // A null value throws NullPointerException here.
            if (selected!!) {
                if (fragment.adapter is BagAdapter) {
                    if ((fragment.adapter as BagAdapter).differ.currentList.all { it.itemType != 5 }) {
                        if (!(fragment.adapter as BagAdapter).hasFreeGift()) {
                            fragment.refreshBag()
                        }
                    }
                }
            } else {
                if (fragment.adapter is BagAdapter) {
                    if ((fragment.adapter as BagAdapter).differ.currentList.all { it.itemType != 5 }) {
                        if ((fragment.adapter as BagAdapter).hasFreeGift()) {
                            fragment.refreshBag()
                        }
                    }
                }
            }
        }
    }
}
