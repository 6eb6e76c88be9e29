package com.raltevo.android.vhbuildertools.survey;

/** Runs an {@link ExecutorTask}'s payload through its owner, on the background executor. */
public final class ExecuteRunnable extends SafeTask {
    public final ExecutorTask task;

    public ExecuteRunnable(ExecutorTask task) {
        this.task = task;
    }

    @Override
    public void execute() {
        task.owner.execute(task.payload);
    }
}
