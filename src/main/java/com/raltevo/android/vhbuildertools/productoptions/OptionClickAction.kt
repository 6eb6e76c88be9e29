/*
 * Binds one ProductOption to a click handler, giving a no-argument callback that passes it on.
 */
package com.raltevo.android.vhbuildertools.productoptions

class OptionClickAction(
    private val onClick: (ProductOption) -> Unit,
    private val option: ProductOption,
) : Function0<Unit> {

    override fun invoke() = onClick.invoke(option)
}
