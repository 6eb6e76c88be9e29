/*
 * Value key for an item of the WorkerManager category, made of a workerId and a tag. Equality and
 * hashing both tolerate nulls, so two keys with equal fields match in hash-based collections.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class WorkerKey extends FormItem {
    public final String tag;
    public final String workerId;

    public WorkerKey(String workerId, String tag) {
        this.workerId = workerId;
        this.tag = tag;
    }

    @Override
    public final DataCategory getWorkerType() {
        return DataCategory.WorkerManager;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so items of any other FormItem type never match.
        if (obj == null || WorkerKey.class != obj.getClass()) {
            return false;
        }
        WorkerKey workerKey = (WorkerKey) obj;
        String otherTag = workerKey.tag;
        String tag = this.tag;
        // Two null tags count as equal; a null tag and a non-null tag do not.
        if (tag == null ? otherTag != null : !tag.equals(otherTag)) {
            return false;
        }
        String workerId = this.workerId;
        String otherWorkerId = workerKey.workerId;
        return workerId != null ? workerId.equals(otherWorkerId) : otherWorkerId == null;
    }

    @Override
    public final int hashCode() {
        String workerId = this.workerId;
        int i = 0;
        // Null fields hash as 0, so workerId "a" with a null tag gives "a".hashCode()*31 + 0, and
        // two null fields give 0. This stays consistent with equals.
        int result = (workerId != null ? workerId.hashCode() : 0) * 31;
        String tag = this.tag;
        if (tag != null) {
            i = tag.hashCode();
        }
        return result + i;
    }
}
