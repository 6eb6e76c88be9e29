/*
 * Lets Moshi build code-generated adapters whose constructor takes this package's Moshi wrapper.
 * create finds the adapter class by Moshi's naming rule, wraps the current Moshi and calls the
 * matching constructor by reflection. Any case it cannot serve returns null, so Moshi moves on to
 * its next factory.
 */
package com.raltevo.android.vhbuildertools.moshi

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Finds the generated `<Class>JsonAdapter` of a `@JsonClass(generateAdapter = true)` class when
 * its constructor takes the copied [Moshi] (the app's generated adapters do), which Moshi's own
 * lookup cannot call. Adapters with the real constructors are left to Moshi.
 */
internal object CopiedGeneratedAdapters : com.squareup.moshi.JsonAdapter.Factory {

    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: com.squareup.moshi.Moshi,
    ): com.squareup.moshi.JsonAdapter<*>? {
        // Requests with qualifier annotations are left to other factories; here only the plain
        // type is looked up.
        if (annotations.isNotEmpty()) return null
        val rawType = Types.getRawType(type)
        val jsonClass = rawType.getAnnotation(JsonClass::class.java) ?: return null
        if (!jsonClass.generateAdapter || jsonClass.generator.isNotEmpty()) return null
        val adapterClass = try {
            Class.forName(Types.generatedJsonAdapterName(rawType.name), true, rawType.classLoader)
        } catch (e: ClassNotFoundException) {
            return null
        }
        val copied = Moshi(moshi)
        val adapter = try {
            // A generic type needs the (Moshi, Type[]) constructor, which receives the type
            // arguments; Box<String>, for example, passes [String].
            if (type is ParameterizedType) {
                constructor(adapterClass, Moshi::class.java, Array<Type>::class.java)
                    ?.newInstance(copied, type.actualTypeArguments)
            } else {
                constructor(adapterClass, Moshi::class.java)?.newInstance(copied)
            }
        } catch (e: java.lang.reflect.InvocationTargetException) {
            // A failure inside the constructor surfaces as its own exception rather than the
            // reflection wrapper.
            throw com.squareup.moshi.internal.Util.rethrowCause(e)
        } ?: return null
        // nullSafe reads JSON null as null and writes null as JSON null without reaching the
        // generated code.
        return (adapter as com.squareup.moshi.JsonAdapter<*>).nullSafe()
    }

    private fun constructor(adapterClass: Class<*>, vararg parameterTypes: Class<*>): Constructor<*>? =
        try {
            adapterClass.getDeclaredConstructor(*parameterTypes).apply { isAccessible = true }
        } catch (e: NoSuchMethodException) {
            null
        }
}
