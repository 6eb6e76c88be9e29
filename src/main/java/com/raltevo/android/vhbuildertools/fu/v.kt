package com.raltevo.android.vhbuildertools.fu

import okio.Sink

/**
 * Okio's `FileSystem` under its obfuscated name: `f` exists, `c` createDirectory, `k` sink. Works
 * on the real file system [delegate].
 */
open class v(val delegate: okio.FileSystem) {

    open fun f(path: l0): Boolean = delegate.exists(path.delegate)

    open fun c(dir: l0) = delegate.createDirectory(dir.delegate)

    open fun k(file: l0): Sink = delegate.sink(file.delegate)
}

/** Okio's `ForwardingFileSystem` under its obfuscated name: each call goes to [forwardTo]. */
open class w(private val forwardTo: v) : v(forwardTo.delegate) {

    override fun f(path: l0): Boolean = forwardTo.f(path)

    override fun c(dir: l0) = forwardTo.c(dir)

    override fun k(file: l0): Sink = forwardTo.k(file)
}
