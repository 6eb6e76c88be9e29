/*
 * Splits a list of items into chunks and works through them one chunk at a time. Each item is
 * looked up in LocalStorage under the Resource category. If the stored copy equals the item, it
 * goes straight to the listener; otherwise it goes to EvaluationManager.fetch with an
 * ItemLoadCallback that carries this loader and its chunk. The constructor builds the queue and
 * starts the first chunk, processNextBatch polls the next chunk, and pendingCount is the state
 * shared between these steps.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Loads items in chunks; the next chunk is started once every item of the current one is done.
 */
public final class BatchLoader {
    /**
     * Items per chunk: with 12 items the constructor plans chunks of 5, 5 and 2.
     */
    private static final int DEFAULT_BATCH_SIZE = 5;
    public final BatchListener listener;
    /**
     * Queue of chunks not yet started; it stays null when the constructor gets a null list, and
     * then processNextBatch returns at once.
     */
    public LinkedList<List<BatchItem>> batches;
    /**
     * Items of the current chunk not yet accounted for; set to the chunk size when a chunk starts
     * and lowered here on each storage hit.
     */
    public int pendingCount;

    public BatchLoader(List<BatchItem> items, BatchListener callback) {
        this(items, false, callback);
    }

    public BatchLoader(List<BatchItem> items, boolean hardRefresh, BatchListener callback) {
        this.listener = callback;

        if (items == null) {
            return;
        }

        // With hardRefresh, every item is reset before chunking, so the reset state is what gets
        // compared with storage.
        if (hardRefresh) {
            for (BatchItem item : items) {
                item.reset();
            }
        }

        LinkedList<List<BatchItem>> plan = new LinkedList<>();
        int size = items.size();
        int offset = 0;
        while (offset < size) {
            int end = Math.min(size, offset + DEFAULT_BATCH_SIZE);
            // The subList view is copied into its own list, so each planned chunk no longer
            // depends on the caller's list.
            List<BatchItem> chunk = new ArrayList<>(items.subList(offset, end));
            plan.add(chunk);
            offset = end;
        }
        batches = plan;
        processNextBatch();
    }

    public void onItemsProcessed(List<BatchItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Only a counter of zero moves on; the list argument is checked just for being non-empty.
        if (pendingCount == 0) {
            processNextBatch();
        }
    }

    public void processNextBatch() {
        if (batches == null) {
            return;
        }

        List<BatchItem> batch = batches.poll();
        if (batch == null) {
            return;
        }

        // Set before the loop so that storage hits inside it count down from the full chunk size.
        pendingCount = batch.size();
        for (BatchItem item : batch) {
            BatchItem cached = item.getExtra() != null
                    ? LocalStorage.getInstance().get(DataCategory.Resource, item.getName(), item.getExtra())
                    : LocalStorage.getInstance().get(DataCategory.Resource, item.getName());

            // An equal stored copy counts as done at once; if it was the last outstanding item,
            // onItemsProcessed starts the next chunk from inside this loop.
            if (item.equals(cached)) {
                Logger2.logDebug(cached.getName() + " loaded from db");
                listener.onItemLoaded(item);
                --pendingCount;
                onItemsProcessed(batch);
                continue;
            }

            // When the stored copy differs by name or hash, its content is parsed as a boolean
            // and, if that succeeds, saved in Analytics preferences under the item's name before
            // the fetch.
            if (cached != null && (!cached.getName().equals(item.getName()) || !cached.getHash().equals(item.getHash()))) {
                Boolean flag = ValueParser.parseBoolean(cached.getContent());
                if (flag != null) {
                    Analytics.getPreferences().put(item.getName(), flag);
                }
            }

            EvaluationManager.getInstance().fetch(false,
                    item.getName(),
                    item.getContent(),
                    new ItemLoadCallback(this, item, batch)
            );
        }
    }
}
