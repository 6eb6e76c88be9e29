package com.raltevo.android.vhbuildertools.g6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * androidx.lifecycle.ViewModelLazy under its shrunk name. The producers come untyped from the
 * callers and are cast when first used; with no factory producer the store's new-instance
 * factory is used, as ViewModelProvider does for an owner without a default factory.
 */
class p1(
    viewModelClass: KClass<*>,
    storeProducer: () -> Any?,
    factoryProducer: (() -> Any?)?,
    extrasProducer: () -> Any?
) : Lazy<ViewModel> {
    @Suppress("UNCHECKED_CAST")
    private val delegate = ViewModelLazy(
        viewModelClass as KClass<ViewModel>,
        { storeProducer() as ViewModelStore },
        {
            factoryProducer?.invoke() as ViewModelProvider.Factory?
                ?: ViewModelProvider.NewInstanceFactory()
        },
        { extrasProducer() as CreationExtras }
    )

    override val value: ViewModel
        get() = delegate.value

    override fun isInitialized(): Boolean = delegate.isInitialized()
}
