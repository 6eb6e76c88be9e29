/*
 * SafeTask that, when executed, submits an ExecuteRunnable built from this task to
 * BackgroundExecutor's executor, keeping its owner and payload as fields.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class ExecutorTask extends SafeTask {
    public final ExecutorOwner owner;
    public final Object payload;

    public ExecutorTask(ExecutorOwner owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void execute() {
        BackgroundExecutor.getInstance().executor.execute(new ExecuteRunnable(this));
    }
}
