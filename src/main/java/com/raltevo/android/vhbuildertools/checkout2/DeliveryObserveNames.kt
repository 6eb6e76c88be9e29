package com.raltevo.android.vhbuildertools.checkout2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * The delivery page's handlers (CheckoutDeliveryObserver, KeyBooleanForwarder ...) take non-null
 * values, as they did on the platform-typed LiveData they were written for, while the view model
 * declares its slots nullable (`f0<T?>`). This hands the handler to [LiveData.observe] unchanged
 * (no null filtering is added: a null value reaches the handler as before).
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> LiveData<T?>.observe(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer as Observer<in T?>)
}

/**
 * A handler as a LiveData [Observer], for the delivery page's handlers that implement the Java-side
 * kotlin.jvm.functions.Function1 (KeyBooleanForwarder, ResultForwarder, ResultEventHandler), which
 * the compiler does not take as a Kotlin function type; it is the same interface at run time, so
 * the cast always succeeds. Only used where androidx's own `Observer { }` does not apply.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> Observer(handler: kotlin.jvm.functions.Function1<T, Unit>): Observer<T> {
    val function = handler as (T) -> Unit
    return Observer { value -> function(value) }
}
