package com.raltevo.android.vhbuildertools.survey;

/** Handles a payload handed to the background executor by an {@link ExecutorTask}. */
public interface ExecutorOwner {
    void execute(Object payload);
}
