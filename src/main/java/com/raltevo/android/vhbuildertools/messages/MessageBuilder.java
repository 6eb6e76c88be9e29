package com.raltevo.android.vhbuildertools.messages;

import com.raltevo.android.vhbuildertools.qp.j;
import com.raltevo.android.vhbuildertools.qp.o;

/** Square Wire's (1.x) {@code Message.Builder} under the names some telemetry builders use. */
public abstract class MessageBuilder extends j {

    public MessageBuilder() {
    }

    /** A builder starting from {@code message}'s values; the subclass copies its own fields. */
    public MessageBuilder(o message) {
        super(message);
    }
}
