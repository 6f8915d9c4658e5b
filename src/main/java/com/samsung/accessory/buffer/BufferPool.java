/*
 * Keeps a process-wide pool of reusable byte arrays grouped into size buckets, with all state
 * static and guarded by one lock. init must complete first, building the bucket sizes and byte
 * budgets; until then obtain throws and put refuses. obtain hands out the smallest pooled array
 * that fits, then tries a few larger buckets, then allocates. put files a returned array under the
 * largest bucket not above its length and adds its length to a running byte total. Each bucket
 * counts hits and grows its own capacity while its hit ratio stays high, and when the total would
 * pass the budget a bucket's share of all hits caps how many arrays it keeps.
 */
package com.samsung.accessory.buffer;

import android.app.ActivityManager;
import android.content.Context;
import android.util.SparseArray;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import java.util.LinkedList;
import java.util.TreeMap;

import strings.StringCodec;
import strings.TextCodec;
import text.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

final class BufferPool {
    /**
     * Upper bound for the generated doubling sizes and for the larger buckets allocate may fall
     * back to; a configured maxItemBytes above it gets one extra bucket of its own.
     */
    private static final int MAX_BUFFER_BYTES = 66560;
    private static String TAG;
    /**
     * One bucket per buffer size, keyed by that size.
     */
    private static final SparseArray<Bucket> buckets = new SparseArray<>();
    /**
     * Guards all static state; Bucket.getScore also takes it through getLock to read releaseCount
     * and maxBytes.
     */
    private static final Object lock = new Object();
    private static int maxBytes;
    private static int maxItemBytes;
    /**
     * Sorted mirror of the bucket keys used for floor, ceiling and higher lookups; the values are
     * always null.
     */
    private static final TreeMap<Integer, Object> sizeKeys = new TreeMap<>();
    /**
     * Byte totals trim shrinks toward: a quarter and a half of the configured total, both set in
     * init.
     */
    private static int trimTarget;
    private static boolean ready = false;
    /**
     * Sum of the real lengths of arrays now held in buckets; raised by put and lowered by
     * takeBuffer, trim and evictOverflow.
     */
    private static int currentBytes = 0;
    private static int evictTarget = 0;

    /**
     * Free list for one buffer size plus the counters that decide how many arrays it keeps.
     */
    public static final class Bucket {
        /**
         * Shared by all buckets and counts every recorded hit, so a bucket's hitCount over it is
         * that bucket's share of all hits.
         */
        private static int releaseCount;
        private final int bufferSize;
        /**
         * Created lazily by getBuffers; stays null until the first put into this bucket.
         */
        private LinkedList<byte[]> buffers;
        /**
         * Number of arrays accepted before hasCapacity starts checking the hit ratio; starts at 1.
         */
        private int capacity;
        private int hitCount;
        private int requestCount;

        /**
         * Delegates to the private constructor; the byte argument is ignored.
         */
        public Bucket(int bufferSize, byte b) {
            this(bufferSize);
        }

        private Bucket(int bufferSize) {
            this.bufferSize = bufferSize;
            this.hitCount = 0;
            this.requestCount = 0;
            this.buffers = null;
            this.capacity = 1;
        }

        /**
         * Records one hit for the bucket and one in the shared count; called when a pooled array
         * is handed out and when allocate has to create one for this bucket.
         */
        public static void release(Bucket bucket) {
            try {
                bucket.recordHit();
                releaseCount++;
            } catch (PoolException e) {
            }
        }

        private synchronized void recordHit() {
            try {
                this.hitCount++;
            } catch (PoolException e) {
            }
        }

        public final synchronized LinkedList<byte[]> getBuffers() {
            try {
                if (this.buffers == null) {
                    this.buffers = new LinkedList<>();
                }
            } catch (PoolException e) {
                return null;
            }
            return this.buffers;
        }

        /**
         * Unlike getBuffers, never creates the list, so the removal paths see null for buckets
         * that were never filled.
         */
        public final synchronized LinkedList<byte[]> peekBuffers() {
            return this.buffers;
        }

        public final synchronized int getBufferSize() {
            return this.bufferSize;
        }

        /**
         * Scales the pool budget by this bucket's share of all hits. Example: 30 hits out of 120
         * releases with a 1,048,576-byte budget gives 262,144. Before any release both counts are
         * zero, 0f/0f is NaN, and the int casts in put and evictOverflow turn that into 0.
         */
        public final float getScore() {
            float score;
            synchronized (BufferPool.getLock()) {
                score = (((float) this.hitCount) / ((float) releaseCount)) * ((float) BufferPool.getMaxBytes());
            }
            return score;
        }

        /**
         * Counts a request, and only when the bucket is full compares hitCount to requestCount:
         * below 0.9 the array is refused, otherwise capacity grows by half plus one (1, 2, 4, 7,
         * 11). Callers must create the list through getBuffers first, since this reads
         * buffers.size().
         */
        public final synchronized boolean hasCapacity() {
            float hitRatio;
            boolean result = true;
            try {
                this.requestCount++;
                if (this.buffers.size() == this.capacity) {
                    if (this.requestCount != 0) {
                        hitRatio = ((float) this.hitCount) / ((float) this.requestCount);
                    } else {
                        hitRatio = (float) this.hitCount;
                    }
                    if (hitRatio < 0.9f) {
                        result = false;
                    } else {
                        this.capacity = (this.capacity * 3) / 2 + 1;
                    }
                }
                return result;
            } catch (PoolException e) {
                return false;
            }
        }
    }

    BufferPool() {
    }

    /**
     * Throws if init has not completed; otherwise returns an array of at least size bytes, from
     * the pool or new, paired with size.
     */
    public static BoundedByteBuffer obtain(int size) {
        try {
            if (!isReady()) {
                int seed;
                throw new RuntimeException(MessageUtils.decode(5,
                        (seed = MessageUtils.seed()) * 4 % seed != 0 ? Strings2.decode(71, 33, "") : ""));
            }
            return allocate(size);
        } catch (PoolException e) {
            return null;
        }
    }

    /**
     * Runs at most once, since a second call only logs. Requires maxItemBytes of at least 24 and a
     * total of at least maxItemBytes; otherwise it throws with both values in the message.
     */
    public static void init(PoolConfig config) {
        if (isReady()) {
            int seed = StringCodec.seed();
            log(5, StringCodec.decode(59, 3, seed * 3 % seed != 0 ? Strings2.decode(110, 8, "") : ""));
            return;
        }
        synchronized (lock) {
            currentBytes = 0;
            int itemLimit = config.maxItemBytes;
            if (24 <= itemLimit) {
                if (config.totalBytes >= itemLimit) {
                    TAG = config.name;
                    maxBytes = config.totalBytes;
                    maxItemBytes = itemLimit;
                    // Only the generated sizes are capped; maxItemBytes keeps the full configured
                    // value and still bounds createBucket.
                    if (itemLimit > MAX_BUFFER_BYTES) {
                        itemLimit = MAX_BUFFER_BYTES;
                    }
                    trimTarget = config.totalBytes / 4;
                    evictTarget = config.totalBytes / 2;
                    // Sizes double from 24; 1.5x intermediate sizes start at 72
                    int bufferSize = 24;
                    int midDefaultBufferSize = 36;
                    // With the 2,097,152 item size from PoolConfig, itemLimit becomes 66,560, so
                    // the loop adds 24, 48, 72, 96, 144, 192, 288 and so on, ending at 49,152 and
                    // 36,864.
                    while (bufferSize <= itemLimit) {
                        if (bufferSize <= itemLimit) {
                            createBucket(bufferSize);
                        }
                        if (bufferSize != 24 && midDefaultBufferSize <= itemLimit) {
                            createBucket(midDefaultBufferSize);
                        }
                        bufferSize <<= 1;
                        midDefaultBufferSize <<= 1;
                    }
                    // Fixed extra sizes; createBucket skips any above maxItemBytes.
                    createDefaultBuckets();
                    // Ensures the largest accepted size has a bucket; createBucket ignores the
                    // call if that size already exists.
                    if (maxItemBytes > MAX_BUFFER_BYTES) {
                        createBucket(maxItemBytes);
                    } else {
                        createBucket(itemLimit);
                    }
                    // isReady takes the same lock, so it only reports true after every bucket
                    // exists.
                    ready = true;
                    int seed1;
                    int seed2;
                    // Logs the budget in whole mebibytes.
                    log(4, StringCodec.decode(30, 6,
                            (seed1 = StringCodec.seed()) * 3 % seed1 == 0 ? "" : TextCodec.decode(69, 89, ""))
                            + (maxBytes / 1048576)
                            + StringCodec.decode(98, 3,
                            (seed2 = StringCodec.seed()) * 5 % seed2 != 0 ? ViewCollections$1.b(93, 11, "") : ""));
                    return;
                }
            }
            int seed1;
            int seed2;
            throw new RuntimeException(StringCodec.decode(25, 2,
                    (seed1 = StringCodec.seed()) * 4 % seed1 != 0 ? TextCodec.decode(64, 96, "") : "")
                    + config.totalBytes
                    + StringCodec.decode(73, 1,
                    (seed2 = StringCodec.seed()) * 2 % seed2 != 0 ? StringCodec.decode(56, 94, "") : "")
                    + config.maxItemBytes + "");
        }
    }

    public static boolean isReady() {
        boolean result;
        synchronized (lock) {
            result = ready;
        }
        return result;
    }

    /**
     * Asks the ActivityManager system service; when it cannot be obtained, the device is treated
     * as low on RAM.
     */
    public static boolean isLowRamDevice(Context context) {
        try {
            int seed = r0_2.z();
            ActivityManager am = (ActivityManager) context.getSystemService(r0_2.A(75, 4,
                    seed * 4 % seed == 0 ? "" : MessageUtils.decode(55, "")));
            if (am == null) {
                int seed1 = r0_2.z();
                log(5, r0_2.A(66, 1, seed1 * 4 % seed1 != 0 ? TextCodec.decode(85, 75, "") : ""));
                return true;
            }
            return am.isLowRamDevice();
        } catch (PoolException e) {
            return false;
        }
    }

    /**
     * Returns an array to the pool; false means the pool did not take it. Lengths below 24 or
     * above maxItemBytes are refused.
     */
    public static boolean put(byte[] buffer) {
        String message;
        int bucketSize;
        if (!isReady()) {
            int seed = StringCodec.seed();
            message = StringCodec.decode(36, 2, seed * 4 % seed == 0 ? "" : o_2.B(63, 24, ""));
        } else if (buffer == null) {
            int seed = StringCodec.seed();
            message = StringCodec.decode(54, 1, seed * 2 % seed != 0 ? TextCodec.decode(63, 108, "") : "");
        } else {
            int bufferSize = buffer.length;
            synchronized (lock) {
                if (bufferSize < 24 || bufferSize > maxItemBytes) {
                    int seed1;
                    int seed2;
                    log(5, StringCodec.decode(88, 3,
                            (seed1 = StringCodec.seed()) * 2 % seed1 != 0 ? TextCodec.decode(72, 66, "") : "")
                            + bufferSize
                            + StringCodec.decode(93, 4,
                            (seed2 = StringCodec.seed()) * 3 % seed2 != 0 ? ButterKnife$1.b(15, "") : ""));
                    return false;
                }
            }
            // Files the array under the largest bucket not above its length, so a 100-byte array
            // goes to the 96 bucket and is reused only for requests that map to that bucket.
            Integer bucketKey = sizeKeys.floorKey(Integer.valueOf(bufferSize));
            if (bucketKey == null) {
                // No key is at or below this length, so no bucket matches; getBucket returns null
                // below and the put fails.
                bucketSize = bufferSize;
            } else {
                bucketSize = bucketKey.intValue();
            }
            synchronized (lock) {
                Bucket bucket = getBucket(bucketSize);
                if (bucket == null) {
                    return false;
                }
                // Creates the list if needed before hasCapacity reads its size.
                LinkedList<byte[]> buffers = bucket.getBuffers();
                if (bucket.hasCapacity()) {
                    // Only when the budget would be exceeded: a bucket already holding its
                    // score-based share is refused; otherwise excess in all buckets is evicted and
                    // the budget is checked again.
                    if (currentBytes + bufferSize > maxBytes) {
                        // The cast binds to getScore before the division. Example: a score of
                        // 262,144 with bucket size 1,024 allows 256 arrays.
                        int maxBufferCount = (int) bucket.getScore() / bucketSize;
                        if (buffers.size() >= maxBufferCount) {
                            int seed1;
                            int seed2;
                            int seed3;
                            log(5, StringCodec.decode(108, 2,
                                    (seed1 = StringCodec.seed()) * 5 % seed1 == 0 ? "" : TextCodec.decode(113, 43, ""))
                                    + bucketSize
                                    + StringCodec.decode(92, 4,
                                    (seed2 = StringCodec.seed()) * 2 % seed2 == 0 ? "" : ButterKnife$1.b(22, ""))
                                    + buffers.size()
                                    + StringCodec.decode(5, 3,
                                    (seed3 = StringCodec.seed()) * 2 % seed3 != 0 ? ButterKnife$1.b(50, "") : "")
                                    + maxBufferCount + "");
                            return false;
                        }
                        evictOverflow();
                        if (currentBytes + bufferSize > maxBytes) {
                            int seed1;
                            int seed2;
                            log(5, StringCodec.decode(84, 3,
                                    (seed1 = StringCodec.seed()) * 4 % seed1 != 0 ? StringDecoder.decode(87, "") : "")
                                    + bucketSize
                                    + StringCodec.decode(109, 5,
                                    (seed2 = StringCodec.seed()) * 3 % seed2 == 0 ? "" : Strings2.decode(45, 54, "")));
                            return false;
                        }
                    }
                    // Exact-size arrays go to the tail and larger ones to the head; takeBuffer,
                    // trim and evictOverflow all remove from the tail, so exact fits are handed
                    // out and dropped first.
                    if (bucketSize == bufferSize) {
                        buffers.addLast(buffer);
                    } else {
                        buffers.addFirst(buffer);
                    }
                    // Adds the array's real length, not the bucket size, matching what the removal
                    // paths subtract.
                    currentBytes += bufferSize;
                    return true;
                }
                return false;
            }
        }
        log(5, message);
        return false;
    }

    /**
     * Exposes the pool monitor so Bucket.getScore can read shared counters under it.
     */
    public static Object getLock() {
        return lock;
    }

    /**
     * Levels 5 and 40 shrink to a quarter of the budget, 10 and 60 to half, and 15 and 80 empty
     * the pool. Returns false when not ready, for any other level, or when the total is already at
     * or under the target.
     */
    public static boolean trim(int level) {
        int target;
        if (!isReady()) {
            int seed = Strings2.seed();
            log(5, Strings2.decode(69, 4, seed * 5 % seed != 0 ? Strings2.decode(43, 91, "") : ""));
            return false;
        }
        synchronized (lock) {
            switch (level) {
                case 5:
                case 40:
                    target = trimTarget;
                    break;
                case 10:
                case 60:
                    target = evictTarget;
                    break;
                case 15:
                case 80:
                    target = 0;
                    break;
                default:
                    return false;
            }
            int seed1;
            int seed2;
            log(2, Strings2.decode(48, 3,
                    (seed1 = Strings2.seed()) * 4 % seed1 == 0 ? "" : MessageUtils.decode(92, ""))
                    + level
                    + Strings2.decode(47, 4,
                    (seed2 = Strings2.seed()) * 3 % seed2 != 0 ? Strings2.decode(71, 65, "") : "")
                    + currentBytes);
            if (currentBytes <= target) {
                int seed3;
                log(5, Strings2.decode(48, 4,
                        (seed3 = Strings2.seed()) * 2 % seed3 == 0 ? "" : TextCodec.decode(65, 45, ""))
                        + target);
                return false;
            }
            // SparseArray iterates keys in ascending order, so the smallest buffer sizes are freed
            // first; each bucket is drained from the tail until the target is met.
            int bucketCount = buckets.size();
            for (int i = 0; i < bucketCount; i++) {
                LinkedList<byte[]> buffers = buckets.valueAt(i).peekBuffers();
                if (buffers != null) {
                    while (!buffers.isEmpty() && currentBytes > target) {
                        currentBytes -= buffers.removeLast().length;
                    }
                }
                if (currentBytes <= target) {
                    break;
                }
            }
            int seed4;
            log(3, Strings2.decode(94, 3,
                    (seed4 = Strings2.seed()) * 4 % seed4 != 0 ? TextCodec.decode(30, 70, "") : "")
                    + currentBytes);
            return true;
        }
    }

    public static int getMaxBytes() {
        return maxBytes;
    }

    /**
     * Requests above maxItemBytes bypass the pool with an exact-size array. Otherwise it tries the
     * smallest bucket of at least size bytes, then up to three larger buckets, and finally makes a
     * new array of the bucket size.
     */
    private static BoundedByteBuffer allocate(int size) {
        synchronized (lock) {
            if (size > maxItemBytes) {
                int seed1;
                int seed2;
                log(5, o_2.B(5, 94,
                        (seed1 = o_2.A()) * 3 % seed1 == 0 ? "" : ButterKnife$1.b(24, ""))
                        + size
                        + o_2.B(2, 126,
                        (seed2 = o_2.A()) * 5 % seed2 == 0 ? "" : r0_2.A(113, 65, "")));
                return new BoundedByteBuffer(new byte[size], size);
            }
            // Example with the generated sizes: size 100 maps to bucket 144; if that is empty,
            // 192, 288 and 384 are tried in turn.
            Integer bucketKey = sizeKeys.ceilingKey(Integer.valueOf(size));
            int bucketSize = bucketKey == null ? size : bucketKey.intValue();
            BoundedByteBuffer dst = takeBuffer(bucketSize, size);
            if (dst == null) {
                int searchSize = bucketSize;
                int retryCount = 1;
                while (dst == null && retryCount <= 3) {
                    Integer nextKey = sizeKeys.higherKey(Integer.valueOf(searchSize));
                    if (nextKey == null) {
                        searchSize = Integer.MAX_VALUE;
                    } else {
                        searchSize = nextKey.intValue();
                    }
                    // Stops at the end of the keys, where a null higherKey becomes
                    // Integer.MAX_VALUE, and never falls back into buckets above 66,560 or
                    // maxItemBytes.
                    if (searchSize < 24 || searchSize > 66560 || searchSize > maxItemBytes) {
                        break;
                    }
                    dst = takeBuffer(searchSize, size);
                    retryCount++;
                }
                if (dst == null) {
                    // The new array has the bucket size rather than the requested size, so a later
                    // put files it under the same bucket; the miss still counts as a hit toward
                    // that bucket's score.
                    dst = new BoundedByteBuffer(new byte[bucketSize], size);
                    Bucket bucket = getBucket(bucketSize);
                    if (bucket != null) {
                        Bucket.release(bucket);
                    }
                }
            }
            return dst;
        }
    }

    /**
     * Pops the tail array of the bucket keyed exactly by size, lowers the byte total by its real
     * length and records a hit; returns null when the bucket is missing or empty.
     */
    private static BoundedByteBuffer takeBuffer(int size, int limit) {
        synchronized (lock) {
            Bucket bucket = getBucket(size);
            if (bucket == null) {
                return null;
            }
            LinkedList<byte[]> buffers = bucket.peekBuffers();
            if (buffers == null || buffers.isEmpty()) {
                return null;
            }
            byte[] buffer = buffers.removeLast();
            if (buffer != null) {
                currentBytes -= buffer.length;
                Bucket.release(bucket);
                return new BoundedByteBuffer(buffer, limit);
            }
            return null;
        }
    }

    // Drops buffers beyond what each bucket's usage score allows; returns the bytes freed
    private static int evictOverflow() {
        synchronized (lock) {
            int before = currentBytes;
            int bucketCount = buckets.size();
            for (int i = 0; i < bucketCount; i++) {
                Bucket bucket = buckets.valueAt(i);
                if (bucket != null) {
                    int bucketSize = bucket.getBufferSize();
                    // Same per-bucket limit as put, but here the float division runs before the
                    // cast.
                    int maxBufferCount = (int) (bucket.getScore() / ((float) bucketSize));
                    LinkedList<byte[]> buffers = bucket.peekBuffers();
                    int bufferCount = buffers == null ? 0 : buffers.size();
                    while (bufferCount > maxBufferCount) {
                        if (buffers != null) {
                            currentBytes -= buffers.removeLast().length;
                            bufferCount--;
                        }
                    }
                }
            }
            int seed1;
            int seed2;
            log(5, ViewCollections$1.b(3, 76,
                    (seed1 = ViewCollections$1.a()) * 3 % seed1 != 0 ? StringCodec.decode(34, 29, "") : "")
                    + before
                    + ViewCollections$1.b(4, 67,
                    (seed2 = ViewCollections$1.a()) * 4 % seed2 == 0 ? "" : o_2.B(52, 34, ""))
                    + currentBytes);
            return before - currentBytes;
        }
    }

    /**
     * Exact-key lookup; null for sizes that have no bucket.
     */
    private static Bucket getBucket(int key) {
        Bucket bucket;
        synchronized (lock) {
            bucket = buckets.get(key);
        }
        return bucket;
    }

    private static void createDefaultBuckets() {
        synchronized (lock) {
            for (int key : new int[]{30731, 32779, 61451, 65541}) {
                createBucket(key);
            }
        }
    }

    /**
     * Rejects keys above maxItemBytes and duplicates; on success the key goes into both sizeKeys
     * and buckets, and every lookup relies on the two staying in step.
     */
    private static boolean createBucket(int key) {
        synchronized (lock) {
            if (key > maxItemBytes) {
                return false;
            }
            if (buckets.indexOfKey(key) >= 0) {
                return false;
            }
            sizeKeys.put(Integer.valueOf(key), null);
            buckets.put(key, new Bucket(key, (byte) 0));
            return true;
        }
    }

    /**
     * The body is empty, so both arguments are dropped.
     */
    private static void log(int priority, String msg) {
    }
}
