package com.raltevo.android.vhbuildertools.productfilter2

/**
 * No-op content type for items that have no content.
 */
private class NullItemContent private constructor() : Function1<kotlin.Any?, kotlin.Any?> {
    /**
     * Every item maps to null, so all items share one content type.
     */
    override fun invoke(item: Any?): Any? = null
    companion object {
        val instance: NullItemContent = NullItemContent()
    }
}
