package com.raltevo.android.vhbuildertools.diskcache

import com.raltevo.android.vhbuildertools.ca.h
import com.raltevo.android.vhbuildertools.fu.l0
import com.raltevo.android.vhbuildertools.diskcache.e
import com.raltevo.android.vhbuildertools.diskcache.j

/** Edits the values for an entry. */
class DiskEditor(
  @JvmField val cache: j,
  @JvmField val entry: e,
) {
  @JvmField var closed = false

  /**
   * There is one flag per value index, sized by cache.s0, so file(index) throws for any index at
   * or above it.
   */
  @JvmField val written = BooleanArray(cache.s0)

  /**
   * Closes this editor. The cache completes the edit only while this editor is still the entry's
   * current one.
   */
  fun complete(success: Boolean) = synchronized(cache) {
    check(!closed) { "editor is closed" }
    // An editor that is no longer the entry's current one still closes, but it leaves the entry
    // untouched.
    if (entry.g == this) {
      j.a(cache, this, success)
    }
    closed = true
  }

  /**
   * Returns the file for the value at [index], creating it if it does not exist yet.
   */
  fun file(index: Int): l0 = synchronized(cache) {
    check(!closed) { "editor is closed" }
    written[index] = true
    val file = entry.d[index]
    val fileSystem = cache.G0
    if (!fileSystem.f(file)) {
      h.a(fileSystem.k(file))
    }
    file
  }
}
