package com.raltevo.android.vhbuildertools.bagwishlist

/**
 * One-off message of the product sheet, emitted by [ProductPageViewModel.events] and shown as a
 * snackbar, plus the snackbar results sent back.
 */
sealed class ProductPageEffect

/** The same one-off message, as the scaffold and view model name it. */
typealias NavigationEvent = ProductPageEffect

/** The same one-off message, as the snackbar handler names it. */
typealias SnackbarMessage = ProductPageEffect

/** The item was added to the bag. */
object AddToBagSuccessEvent : ProductPageEffect()

/** The item was saved to the wishlist. */
object AddedToWishlistMessage : ProductPageEffect()

/** The snackbar's action was taken on a bag message. */
object SnackbarDismissed : ProductPageEffect()

/** The snackbar's action was taken on a wishlist message. */
object SnackbarActionClicked : ProductPageEffect()
