/*
 * Final class without fields; outside code can only use the public constructor, which takes a
 * ServiceKey.
 */
package com.raltevo.android.vhbuildertools.binder;

public final class Dispatcher {
  private Dispatcher() {
  }

  public Dispatcher(ServiceKey key) {
  }
}
