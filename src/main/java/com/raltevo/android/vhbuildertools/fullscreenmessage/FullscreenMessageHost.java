package com.raltevo.android.vhbuildertools.fullscreenmessage;

/**
 * The screen a {@link FullscreenMessageFragment} is shown in: the Responsys SDK's message activity,
 * which the fragment removes itself from and finishes when the message closes.
 */
public interface FullscreenMessageHost {
}
