package com.raltevo.android.vhbuildertools.lt

import android.text.TextUtils

/** AppAuth's AsciiStringListUtil (package-private in AppAuth): space-delimited lists of strings, such as scopes. */
object AsciiStringListUtil {
    /**
     * Joins [strings] with single spaces, dropping repeats and keeping first-seen order; null gives null. Each
     * string must be non-empty.
     */
    @JvmStatic
    fun iterableToString(strings: Iterable<String>?): String? {
        if (strings == null) {
            return null
        }
        val set = LinkedHashSet<String>()
        for (string in strings) {
            net.openid.appauth.Preconditions.checkArgument(!TextUtils.isEmpty(string), "individual scopes cannot be null or empty")
            set.add(string)
        }
        return TextUtils.join(" ", set)
    }
}
