package com.raltevo.android.vhbuildertools.pushio;

/**
 * Push IO Message Types.
 */
public enum MessageType {
	/**
	 * Alert message type.
	 */
	ALERT,
	/**
	 * Full screen message type.
	 */
	FULLSCREEN,
	/**
	 * Banner header message type.
	 */
	BANNER_HEADER,
	/**
	 * Banner footer message type.
	 */
	BANNER_FOOTER,
	/**
	 * Interstitial Message type
	 */
	INTERSTITIAL
}
