package com.raltevo.android.vhbuildertools.checkout2

/*
 * The order confirmation page's names for its observers, which stand in this package under other
 * names (each takes the page and is otherwise unused).
 */

/**
 * A function as a LiveData observer: the page's two observers implement the Java-side
 * kotlin.jvm.functions.Function1, which the [FunctionObserver] overload for such handlers takes.
 */
@Suppress("FunctionName")
fun <T> ObserverAdapter(handler: kotlin.jvm.functions.Function1<T, Unit>): FunctionObserver<T> =
    FunctionObserver(javaHandler = handler)

/** The page's loading observer: [BooleanForwarder] passes a Boolean event on to the shared loading flag. */
typealias LoadingStateObserver = BooleanForwarder

/** The page's delivery-details observer: [DeliveryListBinder] fills the confirmation list once the delivery response arrives. */
typealias DeliveryDetailsObserver = DeliveryListBinder

/** The page's view-model store producer: [ViewModelLazyLambda] reads the lazily made owner's store. */
typealias OwnerViewModelLambda = ViewModelLazyLambda

/** The page's creation-extras producer: [DefaultExtrasLambda] (the given producer's extras, else the owner's defaults). */
typealias OwnerExtrasLambda = DefaultExtrasLambda

/** The page's factory producer: [ViewModelFactoryResolver] (the owner's default factory, else the fragment's). */
typealias ViewModelFactoryLambda2 = ViewModelFactoryResolver
