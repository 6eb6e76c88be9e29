/*
 * Filters a throwable's stack trace down to frames from com.appsflyer classes.
 */
package com.appsflyer.internal

object AFd1dSDK {

    @JvmStatic
    fun values(e: Throwable): List<StackTraceElement> {
        // Frame order is kept; no matching frames gives an empty list.
        return e.stackTrace.filter { element ->
            element.className.startsWith("com.appsflyer")
        }
    }
}
