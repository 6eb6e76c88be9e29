/*
 * The constructors cover several trigger-event shapes, but each ignores its arguments, so every
 * instance carries no state whichever overload built it.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class TriggerEvent {

    public TriggerEvent(long listenerId, String event, TriggerType type) {

    }

    public TriggerEvent(long listenerId, String event, TriggerType type, ActionResult action1, ActionResult action2) {

    }

    public TriggerEvent(long listenerId, String event, TriggerType type, String layer, String value, ActionResult action1, ActionResult action2) {

    }

    public TriggerEvent(long listenerId, String event, TriggerType type, String value, boolean clear) {

    }
}
