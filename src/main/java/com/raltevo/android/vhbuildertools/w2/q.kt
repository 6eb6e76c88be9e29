package com.raltevo.android.vhbuildertools.w2

/** An R8-merged class of static helpers; the one served here: [D], Guava's `Strings.lenientFormat`. */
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
}
