/*
 * Forwards each system UI visibility change, with its flags, to the background executor as a
 * VisibilityChangeTask. The task is bound to this listener and, through it, to the watcher the
 * listener holds.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener
{
    public final UiVisibilityWatcher presenter;

    public SystemUiVisibilityListener(UiVisibilityWatcher presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void onSystemUiVisibilityChange(int flags)
    {
        BackgroundExecutor.getInstance().executor.execute(new VisibilityChangeTask(SystemUiVisibilityListener.this, flags));
    }

}
