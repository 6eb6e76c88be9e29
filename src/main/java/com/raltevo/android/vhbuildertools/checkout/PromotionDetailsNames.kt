package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.bag.totalPrice as bagTotal
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import java.math.BigDecimal

/*
 * The names PromotionDetailsFetch reads the bag and the mock environment's reply under.
 */

/** The bag being paid for: the shared bag service, as the delivery page's model holds it. */
val PaymentViewModel.basket: CheckoutCartService get() = CheckoutCartService.getInstance()

/** The bag's total (sub-total less discount; bag.totalPrice); null when no bag is loaded. */
fun CheckoutCartService.totalPrice(): BigDecimal? = bagTotal()

/**
 * The bag's lines as the promotion request lists them: the item keys ([CheckoutCartService.cartItemKeys]).
 * GUESSED: the only list of lines the service hands out.
 */
fun CheckoutCartService.bagItems(): List<String>? = cartItemKeys

/** A bundled mock reply, read whole ([ServiceWrapper.readAssetFile]). */
fun ServiceWrapper.Companion.readMockFile(fileName: String): String = readAssetFile(fileName)
