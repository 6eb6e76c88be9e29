/*
 * Holds 33554432 on SDK 31 or newer and 0 below, fixed at class initialization.
 */
package com.raltevo.android.vhbuildertools.binder;

import android.os.Build;

public abstract class PendingIntentFlags {
  public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
