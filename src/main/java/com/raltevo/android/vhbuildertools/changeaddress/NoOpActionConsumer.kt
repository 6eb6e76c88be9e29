package com.raltevo.android.vhbuildertools.changeaddress

/**
 * Accepts any AddressAction and ignores it; the preview passes it as consumeAction.
 */
object NoOpActionConsumer : (AddressAction) -> Unit {
    override fun invoke(it: AddressAction) {
        /* no-op */
    }
}
