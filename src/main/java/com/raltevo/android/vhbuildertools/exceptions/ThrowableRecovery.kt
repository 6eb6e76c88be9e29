package com.raltevo.android.vhbuildertools.exceptions

import com.raltevo.android.vhbuildertools.compose2.z
import java.lang.reflect.Modifier
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Rebuilds an exception of the same type around a cause, or returns null when that type can't be
 * rebuilt.
 */
internal object ThrowableRecovery {
    /**
     * Number of instance fields declared by [Throwable] and its superclasses, or -1 if they can't be counted.
     */
    private val throwableFieldsCount: Int = countInstanceFields(defaultValue = -1, clazz = Throwable::class.java)

    private val cacheLock = ReentrantReadWriteLock()
    /**
     * Weak keys let cached classes be unloaded; WeakHashMap isn't thread-safe, so every access
     * goes through cacheLock.
     */
    private val factoryCache = WeakHashMap<Class<*>, ((Throwable) -> Throwable?)>()

    fun recoverException(exception: Throwable, cause: Throwable): Throwable? = if (exception is z) {
        // Exceptions of this type create their own copy.
        runCatching { exception.a() }.getOrNull()
    } else {
        // Two threads missing the cache may both build a factory; the later write replaces the
        // earlier.
        val cachedFactory = cacheLock.read {
            factoryCache[exception::class.java]
        }
        if (cachedFactory != null) {
            cachedFactory(cause)
        } else run {
            // Exception types with instance fields of their own can't be rebuilt safely
            if (throwableFieldsCount != countInstanceFields(defaultValue = 0, clazz = exception::class.java)) {
                // The defaults -1 and 0 never match, so a failed count on either side also refuses
                // the type.
                cacheLock.write {
                    factoryCache[exception::class.java] = NullFactoryLambda
                }

                return@run null
            }

            // Only public constructors are returned here.
            exception::class.java.constructors
                // Try the constructors in the comparator's order
                .sortedWith(ConstructorComparator())
                // Take the first constructor one of the factories can use (if any)
                .firstNotNullOfOrNull { causeConstructor ->
                    when (causeConstructor.parameterTypes.size) {
                        // Two-parameter constructors qualify only in (String, Throwable) order.
                        2 ->
                            if (causeConstructor.parameterTypes[1] == Throwable::class.java &&
                                causeConstructor.parameterTypes[0] == String::class.java
                            ) {
                                MessageAndCauseConstructorFactory(causeConstructor)
                            } else {
                                null
                            }
                        1 ->
                            when (causeConstructor.parameterTypes[0]) {
                                String::class.java ->
                                    MessageCauseConstructorFactory(causeConstructor)
                                Throwable::class.java ->
                                    CauseConstructorFactory(causeConstructor)
                                else -> null
                            }
                        0 -> NoArgCauseConstructorFactory(causeConstructor)
                        else -> null
                    }
                }
                // Cache the factory for this exception type, or a factory returning null if none fits
                .also { lambda ->
                    cacheLock.write {
                        factoryCache[exception::class.java] = (lambda ?: NullFactoryFallback)
                    }
                }
                ?.invoke(cause)
        }
    }

    /**
     * Counts non-static fields up the whole chain, Throwable and Object included; any reflection
     * failure returns defaultValue. A subclass adding one field counts throwableFieldsCount + 1.
     */
    fun countInstanceFields(defaultValue: Int, clazz: Class<*>) =
        runCatching {
            var count = 0
            var c: Class<*>? = clazz
            while (c != null) {
                c.declaredFields.forEach {
                    if (!Modifier.isStatic(it.modifiers)) {
                        count += 1
                    }
                }
                c = c.superclass
            }
            count
        }.getOrDefault(defaultValue)
}
