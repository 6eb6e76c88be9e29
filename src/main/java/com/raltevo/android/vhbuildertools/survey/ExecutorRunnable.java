package com.raltevo.android.vhbuildertools.survey;

/** Runs an {@link ExecutorTask2}'s work on the background executor. */
public final class ExecutorRunnable extends SafeTask {
    public final ExecutorTask2 task;

    public ExecutorRunnable(ExecutorTask2 task) {
        this.task = task;
    }

    @Override
    public void execute() {
        task.bridge.run();
    }
}
