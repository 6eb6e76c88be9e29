package com.raltevo.android.vhbuildertools.pushio;

/**
 * Base class for Push IO message data.
 */
public class MessageBase {
	/**
	 * Inherited by MessageAction; it is null until assigned.
	 */
	public String messageId;
}
