/*
 * Reacts to a bag error result. When the wrapper holds an error and the fragment is attached, it
 * first reloads the bag and then tells the user. If the bag limit is reached and the view model
 * has a pending item, it shows a snackbar offering to add that item to the wishlist. If the limit
 * is reached with no pending item, it opens an error dialog. Any other error shows its message as
 * a plain snackbar.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.res.R
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.mainscreen.showSnackbarText
import com.raltevo.android.vhbuildertools.mainscreen.showSnackbarWithAction

class BagErrorHandler(
    private val fragment: BagFragment
) : (ResultWrapper<BagError?>) -> Unit {
    override fun invoke(wrapper: ResultWrapper<BagError?>) {
        wrapper.value?.let { error ->
            fragment.takeIf(BagFragment::isAttachedSafely)?.let {
                fragment.refreshBag()
                when (error) {
                    BagError.BAG_LIMIT_REACHED -> {
                        fragment.viewModel.pendingItem?.let { item ->
                            fragment.mainActivity?.showSnackbarWithAction(
                                error.message,
                                fragment.getString(R.string.add_item_to_wishlist_instead),
                                WishListRemoveAction(fragment, item)
                            )
                        } ?: run {
                            ErrorDialogAction(
                                fragment,
                                error
                            ).invoke()
                        }
                    }
                    else -> fragment.mainActivity?.showSnackbarText(error.message)
                }
                // The match is on the code, not the enum value, so any error with the same code
                // also forces every row to rebind and reselect its quantity.
                if (error.code == BagError.QUANTITY_GREATER_THAN_MAX.code) {
                    fragment.binding.bagRecyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
