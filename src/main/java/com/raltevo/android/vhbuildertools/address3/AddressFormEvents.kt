package com.raltevo.android.vhbuildertools.address3

/*
 * The typed events the new-or-edit address page's observers read (its view model's events carry them
 * untyped). Only the members the page reads.
 */

/** The keys of a message event's map (the new-or-edit address page's onMessage). */
enum class EventKey(val key: String) {
    /** A Boolean: true shows the loading state. */
    Progress("progress"),

    /** A SnackbarMessage to show. */
    FeedBack("feedBack"),

    /** An ApiFailObject to handle as a failure. */
    ApiFail("apiFail")
}

/** The state of a lookup result ([Resource]). */
enum class Status { SUCCESS, ERROR, LOADING }

/** A lookup result: its [status], its [data] and, on error, its [message]. */
class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String?, data: T? = null): Resource<T> = Resource(Status.ERROR, data, message)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}

/**
 * An address lookup's result as the page's loading observer reads it: the [resource]'s status, data
 * and error text, and whether the result only leads to a further lookup ([shouldLoadAgain]).
 */
class CommonObserverIo(val resource: Resource<Any?>, val shouldLoadAgain: Boolean = false) {
    val status: Status get() = resource.status
    val data: Any? get() = resource.data
    val errorMessage: String? get() = resource.message
}

/** A request to run a failed action again: its action code ([getEventEnum]) and text ([getEventAction]). */
class Refresh(private val eventEnum: Int?, private val eventAction: String) {
    fun getEventEnum(): Int? = eventEnum

    fun getEventAction(): String = eventAction
}

/** A page to open from the address form: its [page] and its arguments ([args]). */
class PageDescription(val page: com.raltevo.android.vhbuildertools.navigation.BundleKey, val args: Any? = null)

/** A dialog the page is asked to show: what it leads to ([getResult]) and its text ([getMessage]). */
class DialogObject(private val result: Class<*>, private val message: String) {
    fun getResult(): Class<*> = result

    fun getMessage(): String = message
}
