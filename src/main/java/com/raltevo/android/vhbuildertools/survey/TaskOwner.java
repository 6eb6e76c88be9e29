package com.raltevo.android.vhbuildertools.survey;

/** Work an {@link ExecutorTask2} moves to the background executor. */
public interface TaskOwner {
    void run();
}
