/*
 * Session descriptor built from creation and access times, a primary id, a prompt type and a
 * source.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class SessionInfo {
    public SessionInfo(long creationTime, long accessTime, String primaryId, PromptType2 type, SessionSource secondaryId) {
    }
}
