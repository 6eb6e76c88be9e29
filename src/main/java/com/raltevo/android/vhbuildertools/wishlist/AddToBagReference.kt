/*
 * Wraps addToBag as a suspending call that takes four arguments, running it on the receiver cast
 * to BaseActivity. The receiver must be a BaseActivity, or invoke throws ClassCastException.
 */
package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.actions.ScreenActionHandler
import kotlin.jvm.internal.FunctionReferenceImpl
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.utils.Sku7

class AddToBagReference(
    receiver: Any
) : FunctionReferenceImpl(5, receiver, ScreenActionHandler::class.java, "addToBag", "addToBag(Luk/co/ralvavio/nbrownapp/utils/Sku7;Ljava/lang/String;FLjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (Sku7, String, Float, String) -> Any? {
    override suspend fun invoke(p1: Sku7, p2: String, p3: Float, p4: String): Any? {
        return (receiver as BaseActivity).addToBag(p1, p2, p3, p4)
    }
}
