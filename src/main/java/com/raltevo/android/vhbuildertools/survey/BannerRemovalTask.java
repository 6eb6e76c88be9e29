/*
 * Task that, when run, detaches the view held in banner.q0 from its parent ViewGroup.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.view.ViewGroup;

public final class BannerRemovalTask extends SafeTask
{
    public final com.medallia.digital.mobilesdk.g banner;

    public BannerRemovalTask(com.medallia.digital.mobilesdk.g banner)
    {
        this.banner = banner;
    }

    @Override
    public final void execute()
    {
        if (banner.q0 != null && banner.q0.getParent() != null)
            ((ViewGroup) banner.q0.getParent()).removeView(banner.q0);

        // When i() returns true, the parent is looked up again and the view is removed from it; a
        // null parent is skipped.
        if(banner.i())
        {
            ViewGroup group = (ViewGroup) banner.q0.getParent();
            if (group != null)
                group.removeView(banner.q0);
        }
    }
}
