package com.raltevo.android.vhbuildertools.provision

/** Scoping of the app component's bindings. */
object ServiceProvider {

    /**
     * [provider] made a singleton binding, as Dagger's `DoubleCheck.provider`: its first [get]
     * makes the instance, once even across threads, and every later call returns that instance.
     */
    @JvmStatic
    fun <T> memoize(provider: InstanceProvider<T>): InstanceProvider<T> {
        if (provider is Memoized<*>) return provider
        return Memoized(provider)
    }

    private class Memoized<T>(provider: InstanceProvider<T>) : InstanceProvider<T> {
        private var provider: InstanceProvider<T>? = provider
        private val instance: T by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val made = checkNotNull(this.provider).get()
            this.provider = null
            made
        }

        override fun get(): T = instance
    }
}
