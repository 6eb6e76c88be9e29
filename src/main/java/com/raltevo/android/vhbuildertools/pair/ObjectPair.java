package com.raltevo.android.vhbuildertools.pair;

/**
 * Holds two associated objects. A side that is not given is set to the shared marker
 * {@code com.raltevo.android.vhbuildertools.q1.b.a}.
 */
public final class ObjectPair {
  public final Object first;
  public final Object second;

  public ObjectPair(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  /**
   * Both sides take the shared marker; the one-argument form below marks only the second side.
   */
  public ObjectPair() {
    this(com.raltevo.android.vhbuildertools.q1.b.a, com.raltevo.android.vhbuildertools.q1.b.a);
  }

  public ObjectPair(Object first) {
    this(first, com.raltevo.android.vhbuildertools.q1.b.a);
  }
}
