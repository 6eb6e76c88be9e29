/*
 * Queued task that saves one collected item to local storage according to its lifetime scope.
 * User-journey events are always considered, and a change to custom parameters also notifies the
 * registry's change listener. Session data is saved only while evaluation settings are enabled.
 * Nothing runs once the owning queue is stopped.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class CollectorPersistTask extends SafeTask {
    public final TaskQueue queue;
    public final Object payload;

    public CollectorPersistTask(TaskQueue taskQueue, Object payload) {
        this.queue = taskQueue;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        // Checked at execution time, so tasks still waiting when the queue stops do nothing.
        if (this.queue.stopped) return;
        Object payload = this.payload;
        if (payload instanceof UserJourneyEvent) {
            UserJourneyEvent userJourneyEvent = (UserJourneyEvent) payload;
            EventScope eventScope = userJourneyEvent.lifetime;

            // Forever goes to persistent storage, Application and Session go to temporary storage,
            // and any other or null scope saves nothing.
            if (eventScope == EventScope.Forever) {
                LocalStorage.getInstance().savePersistent(userJourneyEvent);
            } else if (eventScope == EventScope.Application || eventScope == EventScope.Session) {
                LocalStorage.getInstance().saveTemporary(userJourneyEvent);
            }

            // The listener is told about custom parameters whatever the scope, including when
            // nothing was saved.
            if (CollectorConfig.CustomParameters.getKey().equals(userJourneyEvent.name)) {
                AnalyticsRegistry registry = AnalyticsRegistry.getInstance();
                ChangeListener listener = registry.listener;
                if (listener != null) {
                    listener.onChanged(ChangedField.customParameters);
                }
            }
        } else if (payload instanceof SessionData) {
            // Payloads of any other type are ignored.
            if (EvaluationManager.getInstance().settings.enabled) {
                SessionData sessionData = (SessionData) payload;
                EventScope eventScope2 = sessionData.lifetime;

                if (eventScope2 == EventScope.Forever) {
                    LocalStorage.getInstance().savePersistent(sessionData);
                } else if (eventScope2 == EventScope.Application || eventScope2 == EventScope.Session) {
                    LocalStorage.getInstance().saveTemporary(sessionData);
                }
            }
        }
    }
}
