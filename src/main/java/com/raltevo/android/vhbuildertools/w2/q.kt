package com.raltevo.android.vhbuildertools.w2

/**
 * An R8-merged class of static helpers; those served here: [D], Guava's `Strings.lenientFormat`, and [u],
 * Compose Destinations' `Route.startDestination`.
 */
object q {

    /**
     * [template] with each `%s` replaced by the next of [args] in order (null as "null"); arguments left over are
     * appended in square brackets, and a missing argument leaves its `%s` as it is.
     */
    @JvmStatic
    fun D(template: String?, vararg args: Any?): String {
        val text = template.toString()
        val builder = StringBuilder(text.length + 16 * args.size)
        var start = 0
        var index = 0
        while (index < args.size) {
            val placeholder = text.indexOf("%s", start)
            if (placeholder == -1) break
            builder.append(text, start, placeholder).append(args[index++].toString())
            start = placeholder + 2
        }
        builder.append(text, start, text.length)
        if (index < args.size) {
            builder.append(" [").append(args[index++].toString())
            while (index < args.size) builder.append(", ").append(args[index++].toString())
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * Compose Destinations' `Route.startDestination`: a destination is its own start; a nav graph's start is the
     * start of its start route, followed down through nested graphs.
     */
    @JvmStatic
    fun u(route: com.raltevo.android.vhbuildertools.xo.p): com.raltevo.android.vhbuildertools.xo.p =
        if (route is com.raltevo.android.vhbuildertools.xo.m) u(route.g()) else route
}
