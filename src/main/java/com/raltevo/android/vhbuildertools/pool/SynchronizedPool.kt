/*
 * Runs every SimplePool acquire and release under one private lock, so concurrent calls on a pool
 * happen one at a time.
 */
package com.raltevo.android.vhbuildertools.pool

/**
 * Synchronized (thread-safe) pool of objects.
 */
class SynchronizedPool<T : Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {

    private val lock: Any = Object()

    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(instance: T): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

}
