// Stand-in for com.pushio.manager.iam.ui.PushIOMessageViewActivity (Oracle Responsys mobile SDK, vendor download only).
package com.pushio.manager.iam.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.raltevo.android.vhbuildertools.fullscreenmessage.FullscreenMessageHost;

/** The screen the Responsys SDK shows in-app messages in; the app's message fragment runs inside it. */
public class PushIOMessageViewActivity extends FragmentActivity implements FullscreenMessageHost {

    /** The SDK's shrunk message-popup fields: the web view a message loads in, its popup, the view the popup is
     * shown over and the activity it belongs to (weakly held). Nothing in the stand-in shows a popup, so they stay
     * null unless set. */
    public android.webkit.WebView Q0;
    public android.widget.PopupWindow R0;
    public android.view.View S0;
    public java.lang.ref.WeakReference<android.app.Activity> T0;

    /** The SDK's shrunk name for {@link #getSupportFragmentManager()}. */
    public FragmentManager T() {
        return getSupportFragmentManager();
    }
}
