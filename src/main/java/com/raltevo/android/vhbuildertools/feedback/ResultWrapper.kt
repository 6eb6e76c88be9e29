package com.raltevo.android.vhbuildertools.feedback

/**
 * A one-shot event carried by LiveData: observers take the content once, so a redelivered value
 * (after a configuration change or a new observer) is not handled twice.
 *
 * [getContentIfNotHandled] and its other names ([value], [getValue], [getContent], [content()][content],
 * [consume], [get], [checkSingleUse]) hand the content out on the first call and null after that. [content] (the
 * property) and [peekContent] read it without marking it handled.
 */
open class ResultWrapper<out T>(private val data: T) {

    /** True once the content has been handed out. */
    var hasBeenHandled: Boolean = false
        private set

    /** Returns the content on the first call, null on every later call. */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return data
    }

    /** The content, whether or not it was handled already. */
    fun peekContent(): T = data

    /** The content, read without marking it handled. */
    @get:JvmName("peekedContent")
    val content: T
        get() = data

    /** One-shot read, as [getContentIfNotHandled]. */
    @get:JvmName("value")
    val value: T?
        get() = getContentIfNotHandled()

    /** One-shot read, as [getContentIfNotHandled]. */
    fun getValue(): T? = getContentIfNotHandled()

    /** One-shot read, as [getContentIfNotHandled]. */
    fun getContent(): T? = getContentIfNotHandled()

    /** One-shot read, as [getContentIfNotHandled]. */
    fun content(): T? = getContentIfNotHandled()

    /** One-shot read, as [getContentIfNotHandled]. */
    fun consume(): T? = getContentIfNotHandled()

    /** One-shot read, as [getContentIfNotHandled]. */
    fun get(): T? = getContentIfNotHandled()

    /** One-shot read, as [getContentIfNotHandled]. */
    fun checkSingleUse(): T? = getContentIfNotHandled()

    /** An event that carries an error (a [com.raltevo.android.vhbuildertools.cart.BagError] and the like). */
    class Failure<out E>(error: E) : ResultWrapper<E>(error)
}
