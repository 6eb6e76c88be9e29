package com.raltevo.android.vhbuildertools.provision

/**
 * A provider of one binding of the app's dependency graph (the role of Dagger's `Provider`): each
 * [get] hands out the instance the binding makes. It is a `javax.inject.Provider`, so factories
 * that take providers (`qs.a`) accept it.
 */
fun interface InstanceProvider<T> : javax.inject.Provider<T> {
    override fun get(): T
}
