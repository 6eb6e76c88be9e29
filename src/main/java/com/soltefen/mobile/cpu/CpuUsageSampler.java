package com.soltefen.mobile.cpu;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Samples total and per-process CPU time from procfs and reports the process share as percentages.
 * available is true only when both files opened.
 */
public class CpuUsageSampler implements CpuUsageSource {

    /**
     * Indexes into the fields parseCpuStat splits on spaces. The aggregate /proc/stat line starts
     * "cpu" plus two spaces, so indexes 0 and 1 hold 0 and user time lands at 2.
     */
    public static final int IDLE = 5;
    public static final int USER = 2;
    public static final int NICE = 3;
    public static final int SYSTEM = 4;
    public static final int IOWAIT = 6;
    public static final int IRQ = 7;
    public static final int SOFTIRQ = 8;
    /**
     * In /proc/<pid>/stat, utime and stime are the 14th and 15th space-separated fields, hence
     * 0-based 13 and 14.
     */
    public static final int PROC_UTIME_INDEX = 13;
    public static final int PROC_STIME_INDEX = 14;
    /**
     * Keep this even: the iterator consumes slots in pairs, so 8 slots give 4 percentages.
     */
    public static final int SAMPLE_CAPACITY = 8;
    public static final int STAT_FIELD_COUNT = 18;

    public static final Logger LOG = LogFactory.getLogger(CpuUsageSampler.class);

    /**
     * Fixed-size ring of paired samples. head is the next slot to write, so add overwrites the
     * oldest entry once full. Slots never written read as 0.
     */
    public static class CpuSampleRing implements Iterable<Integer> {
        public int capacity;
        public AtomicLongArray busyTimes;
        public AtomicLongArray totalTimes;
        public int head;

        public void add(long busyTime, long totalTime) {
            busyTimes.set(head, busyTime);
            totalTimes.set(head, totalTime);
            head++;
            if (head >= capacity) {
                head = 0;
            }
        }

        public CpuSampleRing(int capacity) {
            this.capacity = capacity;
            this.busyTimes = new AtomicLongArray(this.capacity);
            this.totalTimes = new AtomicLongArray(this.capacity);
            this.head = 0;
        }

        @Override
        public Iterator<Integer> iterator() {
            return new CpuSampleIterator();
        }

        public class CpuSampleIterator implements Iterator<Integer> {
            public int consumed = 0;
            public int remaining = capacity;
            /**
             * Starts one slot past head and wraps to 0 at capacity. With head 7 and capacity 8 it
             * starts at 0.
             */
            public int offset = head + 1;

            public CpuSampleIterator() {
                if (offset >= remaining) {
                    offset = 0;
                }
            }

            public final void incrementOffset() {
                offset++;
                if (offset >= remaining) {
                    offset = 0;
                }
            }

            @Override
            public boolean hasNext() {
                return consumed < remaining;
            }

            @Override
            public Integer next() {
                // Growth of the second series relative to the first between two consecutive samples, clamped to 0..100
                long startBusy = busyTimes.get(offset);
                long startTotal = totalTimes.get(offset);
                incrementOffset();
                long endBusy = busyTimes.get(offset);
                long endTotal = totalTimes.get(offset);
                long totalTime = endTotal - startTotal;
                long idleTime = endBusy - startBusy;
                // Zero growth in the first series yields 0 instead of dividing by zero. Example:
                // first series grows 1000 and second 250, giving 0.25 and then 25.
                float result = idleTime == 0 ? 0.0f : ((float) totalTime / (float) idleTime);
                int percentage = (int) (result * 100);
                // Advancing again moves past the pair's end slot, so each reading uses its own two
                // slots and consumed counts both.
                incrementOffset();
                consumed += 2;
                // The clamp absorbs negative deltas, such as a stored -1 from a failed read, and
                // ratios above 1.
                return percentage < 0 ? 0 : (percentage > 100 ? 100 : percentage);
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("remove");
            }
        }
    }

    public CpuSampleRing cpuUsageStats = new CpuSampleRing(SAMPLE_CAPACITY);
    public RandomAccessFile cpuFile = null;
    public RandomAccessFile processCpuFile = null;
    public StringBuilder cpuLine = new StringBuilder(80);
    public StringBuilder processCpuLine = new StringBuilder(80);
    public long[] cpuStats = new long[STAT_FIELD_COUNT];
    public long[] processCpuStats = new long[STAT_FIELD_COUNT];
    public boolean available;

    public CpuUsageSampler(String processId) {
        try {
            // If /proc/stat fails to open, the per-process file is never tried. Either failure
            // leaves available false and is only logged.
            cpuFile = new RandomAccessFile("/proc/stat", "r");
            processCpuFile = new RandomAccessFile("/proc/" + processId + "/stat", "r");
            available = true;
        } catch (FileNotFoundException e) {
            LOG.log('e', e.getMessage(), e);
            if (cpuFile != null) {
                try {
                    cpuFile.close();
                } catch (IOException closeError) {
                    LOG.log('e', closeError.getMessage(), closeError);
                }
            }
        }
    }

    /**
     * Only digits and spaces matter. Other characters are skipped without ending a field, each
     * space stores the value so far, and consecutive spaces store 0. A final number with no space
     * after it is not stored. At most STAT_FIELD_COUNT slots are written, and slots past the last
     * space keep earlier values.
     */
    public final void parseCpuStat(StringBuilder line, /*out*/ long[] stats) {
        long value = 0;
        int count = 0;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (Character.isDigit(c)) {
                value = value * 10 + Character.getNumericValue(c);
            } else if (c == ' ') {
                stats[count] = value;
                count++;
                if (count >= STAT_FIELD_COUNT) {
                    return;
                }
                value = 0;
            }
        }
    }

    /**
     * Appends to line without clearing it, one char per byte. Ends on \n, \r\n or a bare \r; after
     * a bare \r the byte read next is pushed back by seeking. Returns false only at end of file
     * with nothing read.
     */
    public final boolean readLine(RandomAccessFile file, StringBuilder line) throws IOException {
        boolean rn = false;
        long pos = 0;
        for (; ; ) {
            int i = file.read();
            if (i == -1) {
                return (line.length() != 0);
            } else if (i == '\n') {
                return true;
            } else if (i == '\r') {
                if (rn) {
                    file.seek(pos);
                    return true;
                } else {
                    rn = true;
                    pos = file.getFilePointer();
                }
            } else {
                if (rn) {
                    file.seek(pos);
                    return true;
                } else {
                    line.append((char) i);
                }
            }
        }
    }

    /**
     * Reads only the first line, the aggregate cpu line, because sample rewinds the file each
     * time. Returns -1 if nothing was read.
     */
    public final long readTotalCpuTime(RandomAccessFile cpuFile) throws IOException {
        if (!readLine(cpuFile, cpuLine)) {
            return -1;
        }
        parseCpuStat(cpuLine, cpuStats);
        return cpuStats[USER] +
                cpuStats[NICE] +
                cpuStats[SYSTEM] +
                cpuStats[IOWAIT] +
                cpuStats[IRQ] +
                cpuStats[SOFTIRQ] +
                cpuStats[IDLE];
    }

    public final long readProcessCpuTime(RandomAccessFile processCpuFile) throws IOException {
        if (!readLine(processCpuFile, processCpuLine)) {
            return -1;
        }
        parseCpuStat(processCpuLine, processCpuStats);
        return processCpuStats[PROC_UTIME_INDEX] + processCpuStats[PROC_STIME_INDEX];
    }

    @Override
    public void sample() {
        try {
            long totalCpuTime = readTotalCpuTime(cpuFile);
            long processCpuTime = readProcessCpuTime(processCpuFile);
            // Each sample stores the total CPU time first and the process CPU time second
            cpuUsageStats.add(totalCpuTime, processCpuTime);
        } catch (Throwable t) {
            LOG.log('e', t.getMessage(), t);
        } finally {
            // Rewinding and clearing make the next call reread from the start. Without this,
            // readLine would append to the previous text.
            try {
                cpuFile.seek(0);
                processCpuFile.seek(0);
                cpuLine.setLength(0);
                processCpuLine.setLength(0);
            } catch (IOException t) {
                LOG.log('e', t.getMessage(), t);
            }
        }
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    @Override
    public List<Integer> getUsageHistory() {
        if (!available) {
            return null;
        }

        List<Integer> list = new ArrayList<Integer>();
        for (Integer sampleValue : cpuUsageStats) {
            list.add(sampleValue);
        }

        return list;
    }
}
