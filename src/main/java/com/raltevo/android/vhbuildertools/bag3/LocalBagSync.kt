package com.raltevo.android.vhbuildertools.bag3

import com.raltevo.android.vhbuildertools.address5.AddToCartRequest
import com.raltevo.android.vhbuildertools.brand.FeatureFlags as BrandFlags
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.storage.NativeCheckoutPrefs
import com.raltevo.android.vhbuildertools.storage.PrefsHelper
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicReference
import uk.co.ralvavio.nbrownapp.database.BagItem
import uk.co.ralvavio.nbrownapp.database.LocalBagRepository

/**
 * Adds the lines of the bag kept on the device ([LocalBagRepository]) to the service's bag one
 * after the other (POST cart each, the returned bag becoming the current bag). Once all are in,
 * the sync is recorded ([NativeCheckoutPrefs.saveSyncCartAlreadyNative]) so it does not run again,
 * and [callback] gets the bag (reloaded first when [refreshBag]). The first failed line stops the
 * sync without recording it, and [callback] gets that error; the next sync starts over.
 * Once recorded, the table only mirrors the service's bag ([BagLinesJoin]), so a later sync moves
 * nothing and only reloads the bag. Reads the device's database, so it runs off the main thread.
 */
class LocalBagSync(
    private val service: CheckoutCartService,
    private val callback: ResponseCallback,
    private val showDialog: Boolean,
    private val refreshBag: Boolean
) {
    private var items: List<BagItem> = emptyList()

    /** The app this sync runs in, which holds [moving] while the lines move. */
    private val app: Any = AppContextHolder.getApplication()

    /** One move at a time: a sync asked for while another moves the lines only reloads the bag. */
    fun start() {
        val other = moving.get()
        if (other === app || !moving.compareAndSet(other, app)) {
            service.refreshCart(callback)
            return
        }
        if (!isDone()) items = LocalBagRepository.getAndSanitiseBagItems()
        addFrom(0, null)
    }

    private fun addFrom(index: Int, lastResponse: Any?) {
        if (index >= items.size) {
            finish(lastResponse)
            return
        }
        val item = items[index]
        val request = AddToCartRequest(
            cartId = service.currentSessionId()?.takeIf { it.isNotEmpty() },
            unitPrice = BigDecimal(item.product.price.toString()),
            skuProductCode = item.sku7,
            bosOfferCode = item.offerNumber,
            quantity = item.quantities,
            productOptionNo = item.sku9,
            siteId = BrandFlags.brandCode()
        )
        service.launcher.launchServiceCall(
            AddToBagJob(service.launcher, request),
            AddToBagResultCallback(service, object : ResponseCallback {
                override fun onSuccess(response: Any) = addFrom(index + 1, response)

                override fun onError(code: Int, message: String) {
                    moving.compareAndSet(app, null)
                    callback.onError(code, message)
                }
            }),
            showDialog,
            true
        )
    }

    private fun finish(lastResponse: Any?) {
        NativeCheckoutPrefs.saveSyncCartAlreadyNative(true)
        moving.compareAndSet(app, null)
        if (refreshBag || lastResponse == null) {
            service.refreshCart(callback)
        } else {
            callback.onSuccess(lastResponse)
        }
    }

    companion object {
        /** The app whose sync is moving the device's lines (a new app starts with none moving). */
        private val moving = AtomicReference<Any?>()

        /** Whether the device's bag has been moved to the service (the sync was recorded). */
        fun isDone(): Boolean = PrefsHelper.getBoolean(AppContextHolder.getAppContext(), "NativeCheckout", "syncCartAlreadyNative", false)
    }
}
