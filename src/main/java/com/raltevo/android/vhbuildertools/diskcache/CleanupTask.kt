package com.raltevo.android.vhbuildertools.diskcache

import com.raltevo.android.vhbuildertools.fu.h
import com.raltevo.android.vhbuildertools.j2.f
import com.raltevo.android.vhbuildertools.diskcache.j
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

class CleanupTask(
  private val cache: j,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // This locks the same cache monitor that DiskEditor locks for its edits.
    synchronized(cache) {
      if (!cache.C0 || cache.D0) {
        return
      }

      // An IOException from E sets E0 and still lets the rebuild check below run.
      try {
        cache.E()
      } catch (e: IOException) {
        cache.E0 = true
      }
      try {
        // The journal is rebuilt once the operation count reaches 2000.
        if (cache.z0 >= 2000) {
          cache.Q()
        }
      } catch (e: IOException) {
        cache.F0 = true
        cache.A0 = f.v(h())
      }
    }
  }
}
