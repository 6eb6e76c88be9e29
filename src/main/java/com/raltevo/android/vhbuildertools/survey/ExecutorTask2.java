/*
 * When run, submits a new ExecutorRunnable wrapping this task to the executor of the shared
 * BackgroundExecutor. The TaskOwner passed in is kept in the bridge field.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class ExecutorTask2 extends SafeTask {
    public final TaskOwner bridge;

    public ExecutorTask2(TaskOwner taskOwner) {
        this.bridge = taskOwner;
    }

    @Override
    public final void execute() {
        BackgroundExecutor.getInstance().executor.execute(new ExecutorRunnable(this));
    }
}
