/*
 * Background task that evaluates one JSON rule string against the session shared through the owner
 * chain. It parses the string; if an engagement id comes back, it marks the session as triggered
 * and hands the engagement to EngagementManager. Otherwise, when the parse returns a delay, it
 * reschedules the session's evaluation timer with that delay. Whether evaluation succeeds or
 * fails, a Timestamped record is appended to the session's evaluationLogs and onEvaluationFinished
 * is called, so the session learns about every run.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.ArrayList;
import java.util.Locale;

public final class EvaluationTask extends SafeTask {
    public final EvalHost owner;
    public final String jsonString;

    public EvaluationTask(EvalHost evaluationThread, String str) {
        this.owner = evaluationThread;
        this.jsonString = str;
    }

    @Override
    public final void execute() {
        // The session is reached through two parent links. Its evaluationLogs list, its timer
        // handler and its flags are all changed by this task.
        Session evalThread = owner.parent.parent.session;
        ArrayList arrayList = evalThread.evaluationLogs;
        final String json = this.jsonString;
        Logger2.d(json);
        Throwable th = new Throwable();
        // The record keeps the start time and the name of the method two frames above the new
        // Throwable, which identifies who invoked execute.
        Timestamped timestamp = new Timestamped(System.currentTimeMillis(), th.getStackTrace()[2].getMethodName());
        try {
            ParseResult parse = JsonUtils.getInstance().parseRule(json);
            if (parse != null) {
                String engagementId = parse.engagementId;
                long lastUpdate = System.currentTimeMillis();
                timestamp.lastUpdate = lastUpdate;
                Long evaluateTime = parse.evaluationDelay;
                // The delay is copied onto the session even when it is null, so a result without a
                // delay clears any earlier value.
                evalThread.evaluationDelay = evaluateTime;
                // An engagement id takes precedence: when it is present, the timer is not
                // rescheduled even if a delay was also parsed.
                if (engagementId != null) {
                    Locale locale = Locale.US;
                    Logger2.d("[" + timestamp.timestamp + "] - [" + lastUpdate + "] success: Calling InterceptProducer - with engagement id: " + engagementId);
                    evalThread.engagementTriggered = true;
                    EngagementManager.getInstance().handleEngagement(System.currentTimeMillis(), engagementId, parse.engagementData);
                } else if (evaluateTime != null) {
                    Locale locale = Locale.US;
                    Logger2.d("[" + timestamp.timestamp + "] - [" + lastUpdate + "] success: Calling evaluate with timestamp " + evaluateTime);
                    Logger2.d("Evaluation timer stopped");
                    // Removing the pending callback before posting again keeps a single scheduled
                    // evaluation at a time. For example, a delay of 5000 replaces any earlier
                    // timer with one that fires 5 seconds from now.
                    evalThread.evaluationHandler.removeCallbacks(evalThread.evaluationTimer);
                    Long l = evalThread.evaluationDelay;
                    if (l != null) {
                        evalThread.evaluationHandler.postDelayed(evalThread.evaluationTimer, l.longValue());
                    }
                }
                evalThread.onEvaluationResult(engagementId, json, evalThread.evaluationContext);
                return;
            }
            // A null parse result is treated as a failure and takes the same logging path as a
            // thrown exception, so onEvaluationResult is not called.
            throw new Exception("Parsing result failed");
        } catch (Exception e) {
            long lastUpdate = System.currentTimeMillis();
            timestamp.lastUpdate = lastUpdate;
            long j = timestamp.timestamp;
            String message = e.getMessage();
            Locale locale = Locale.US;
            Logger2.e("[" + j + "] - [" + lastUpdate + "] failure: Evaluate crashed with exception. Message : " + message);
        } finally {
            // This runs after both the success return and the catch, so every evaluation leaves
            // exactly one log entry and one onEvaluationFinished call.
            arrayList.add(timestamp);
            evalThread.onEvaluationFinished();
        }
    }
}
