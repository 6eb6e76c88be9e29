package com.raltevo.android.vhbuildertools.moshi

import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * Serves the `@FromJson`/`@ToJson` methods of [target] when some of them take the copied
 * [JsonReader] or [JsonWriter], which Moshi's own method adapters do not know. The forms are
 * Moshi's: `fromJson(reader)`, `fromJson(value)`, `toJson(writer, value)` and `toJson(value)`;
 * the value forms read or write through the adapter for their other type. A type with only one
 * direction takes the other from the next adapter in line.
 */
internal class CopiedAdapterMethods(private val target: Any) : com.squareup.moshi.JsonAdapter.Factory {

    private val fromMethods = annotated(target, FromJson::class.java)
    private val toMethods = annotated(target, ToJson::class.java)

    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: com.squareup.moshi.Moshi,
    ): com.squareup.moshi.JsonAdapter<*>? {
        val from = fromMethods.firstOrNull {
            sameType(it.genericReturnType, type) && Util.jsonAnnotations(it) == annotations
        }
        val to = toMethods.firstOrNull {
            val streaming = it.parameterTypes[0] == JsonWriter::class.java && it.parameterTypes.size > 1
            val index = if (streaming) 1 else 0
            sameType(it.genericParameterTypes[index], type) &&
                Util.jsonAnnotations(it.parameterAnnotations[index]) == annotations
        }
        if (from == null && to == null) return null
        val factory = this
        return object : com.squareup.moshi.JsonAdapter<Any?>() {
            private val next by lazy { moshi.nextAdapter<Any?>(factory, type, annotations) }

            override fun fromJson(reader: com.squareup.moshi.JsonReader): Any? = when {
                from == null -> next.fromJson(reader)
                isCopiedReader(from.parameterTypes[0]) ->
                    call(from, copiedReader(from.parameterTypes[0], reader))
                else -> {
                    val valueAdapter = delegateAdapter(
                        from.genericParameterTypes[0],
                        Util.jsonAnnotations(from.parameterAnnotations[0]),
                    )
                    call(from, valueAdapter.fromJson(reader))
                }
            }

            override fun toJson(writer: com.squareup.moshi.JsonWriter, value: Any?) {
                when {
                    to == null -> next.toJson(writer, value)
                    to.parameterTypes[0] == JsonWriter::class.java -> call(to, JsonWriter(writer), value)
                    else -> {
                        val resultAdapter = delegateAdapter(to.genericReturnType, Util.jsonAnnotations(to))
                        resultAdapter.toJson(writer, call(to, value))
                    }
                }
            }

            /**
             * The adapter a value-form method reads or writes its other type with: the next one in
             * line when that type is the one adapted here (as Moshi does), so it does not recurse.
             */
            private fun delegateAdapter(
                other: Type,
                otherAnnotations: Set<Annotation>,
            ): com.squareup.moshi.JsonAdapter<Any?> =
                if (sameType(other, type) && otherAnnotations == annotations) {
                    next
                } else {
                    moshi.adapter(other, otherAnnotations)
                }

            override fun toString(): String = "CopiedAdapterMethods($target)"
        }
    }

    private fun call(method: Method, vararg args: Any?): Any? =
        try {
            method.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            throw Util.rethrowCause(e)
        }

    companion object {
        /** Whether any adapter method of [target] takes the copied reader or writer. */
        fun usesCopiedTypes(target: Any): Boolean =
            (annotated(target, FromJson::class.java) + annotated(target, ToJson::class.java)).any {
                it.parameterTypes.any { p -> isCopiedReader(p) || p == JsonWriter::class.java }
            }

        private fun annotated(target: Any, annotation: Class<out Annotation>): List<Method> {
            val methods = mutableListOf<Method>()
            var c: Class<*>? = target.javaClass
            while (c != null && c != Any::class.java) {
                c.declaredMethods.filterTo(methods) { it.isAnnotationPresent(annotation) }
                c = c.superclass
            }
            methods.forEach { it.isAccessible = true }
            return methods
        }

        private fun isCopiedReader(type: Class<*>) = JsonReader::class.java.isAssignableFrom(type)

        /** The copied reader of the kind [type] names, over [reader]. */
        private fun copiedReader(type: Class<*>, reader: com.squareup.moshi.JsonReader): JsonReader =
            if (type == com.raltevo.android.vhbuildertools.moshi.JsonReader::class.java) {
                com.raltevo.android.vhbuildertools.moshi.JsonReader(reader)
            } else {
                JsonReader(reader)
            }

        private fun sameType(a: Type, b: Type): Boolean = Types.equals(box(a), box(b))

        private fun box(type: Type): Type = if (type is Class<*>) Util.boxIfPrimitive(type) else type
    }
}
