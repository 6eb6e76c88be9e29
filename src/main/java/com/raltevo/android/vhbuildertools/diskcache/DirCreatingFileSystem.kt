/*
 * Before k opens a file, calls c on each directory from the file's parent upward until f returns
 * true, outermost first, then defers to w.
 */
package com.raltevo.android.vhbuildertools.diskcache

import com.raltevo.android.vhbuildertools.fu.l0
import com.raltevo.android.vhbuildertools.fu.v
import com.raltevo.android.vhbuildertools.fu.w
import okio.Sink

class DirCreatingFileSystem(
  delegate: v,
) : w(delegate) {

  override fun k(file: l0): Sink {
    // Ensure that the file's directories exist.
    val directory = file.b()
    if (directory != null) {
      val missingDirectories = ArrayDeque<l0>()
      var current: l0 = directory

      // Example: parent x/y/z, with f false for z and y and true for x, leaves the deque as [y,
      // z], so c(y) runs before c(z). The loop also stops when b() returns null.
      while (!f(current)) {
        missingDirectories.addFirst(current)
        current = current.b() ?: break
      }

      missingDirectories.forEach {
        c(it)
      }
    }

    return super.k(file)
  }
}
