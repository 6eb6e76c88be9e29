package com.raltevo.android.vhbuildertools.pushio;

/**
 * Action data attached to a Push IO message.
 */
public final class MessageAction extends MessageBase {
    /**
     * All four fields start null, and nothing here fills or checks them.
     */
    public String title, body, link, buttonText;
}
