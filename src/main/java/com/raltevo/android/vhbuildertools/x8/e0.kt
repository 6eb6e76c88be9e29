package com.raltevo.android.vhbuildertools.x8

import androidx.work.OneTimeWorkRequest

/** R8-renamed [OneTimeWorkRequest]; [request] is the real request to enqueue. */
class e0(val request: OneTimeWorkRequest)
