package com.raltevo.android.vhbuildertools.activityutils

import android.app.Activity

/** Whether [activity] can still show things: it exists and is neither finishing nor destroyed. */
fun isActivityAlive(activity: Activity?): Boolean =
    activity != null && !activity.isFinishing && !activity.isDestroyed
