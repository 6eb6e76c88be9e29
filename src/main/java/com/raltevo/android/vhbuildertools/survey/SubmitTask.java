/*
 * Hands this task, with its stored session, to a SubmitWorker that runs on the background
 * executor.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class SubmitTask extends SafeTask
{
    public final Session request;

    public SubmitTask(Session request)
    {
        this.request = request;
    }

    @Override
    public final void execute()
    {
        BackgroundExecutor.getInstance().executor.execute(new SubmitWorker(SubmitTask.this));
    }
}
