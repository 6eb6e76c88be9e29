// Stand-in for com.pushio.manager.iam.ui.PushIOMessageViewActivity (Oracle Responsys mobile SDK, vendor download only).
package com.pushio.manager.iam.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.raltevo.android.vhbuildertools.fullscreenmessage.FullscreenMessageHost;

/** The screen the Responsys SDK shows in-app messages in; the app's message fragment runs inside it. */
public class PushIOMessageViewActivity extends FragmentActivity implements FullscreenMessageHost {

    /** The SDK's shrunk name for {@link #getSupportFragmentManager()}. */
    public FragmentManager T() {
        return getSupportFragmentManager();
    }
}
