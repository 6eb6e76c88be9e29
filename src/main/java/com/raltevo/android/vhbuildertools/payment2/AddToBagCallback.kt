/*
 * Bridges a ResponseCallback to a suspended coroutine. On success the continuation resumes with
 * Unit. On error it resumes by throwing AddToBagException, which carries the error code and
 * message. A continuation must be resumed at most once.
 */
package com.raltevo.android.vhbuildertools.payment2

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import uk.co.ralvavio.nbrownapp.wishlist.feature.AddToBagException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AddToBagCallback(val continuation: Continuation<Unit>) : ResponseCallback {

    override fun onSuccess(response: Any) {
        continuation.resume(Unit)
    }

    override fun onError(errorCode: Int, message: String) {
        continuation.resumeWithException(AddToBagException(errorCode, message))
    }
}
