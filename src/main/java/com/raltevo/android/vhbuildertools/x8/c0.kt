package com.raltevo.android.vhbuildertools.x8

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest

/** R8-renamed [OneTimeWorkRequest.Builder]: `a` builds the request for [workerClass]. */
class c0(private val workerClass: Class<out ListenableWorker>) {
    fun a(): e0 = e0(OneTimeWorkRequest.Builder(workerClass).build())
}
