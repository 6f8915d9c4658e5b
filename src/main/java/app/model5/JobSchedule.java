/*
 * Immutable value holding one schedule record: an id, a tag, a retry count, start and end times,
 * an enabled flag, an attempt count and source and target strings. The constructor rejects null
 * strings and the getters implement FileStore.Schedule. equals, hashCode and toString all use the
 * same nine fields, so records with equal values are interchangeable as map keys or set members.
 */
package app.model5;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

public final class JobSchedule extends FileStore.Schedule
{

    @Override
    public final int getId()
    {
        return id;
    }

    @Override
    public final int getRetryCount()
    {
        return retryCount;
    }

    @Override
    public final long getEndTime()
    {
        return endTime;
    }

    @Override
    public final boolean isEnabled()
    {
        return enabled;
    }

    @Override
    public final String getSource()
    {
        return source;
    }

    /**
     * Equality is by value against any FileStore.Schedule, read through its getters rather than
     * its fields. A different implementation holding the same nine values therefore also compares
     * equal.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if(obj instanceof FileStore.Schedule)
        {
            FileStore.Schedule schedule = (FileStore.Schedule)obj;
            if(id == schedule.getId()
               && tag.equals(schedule.getTag())
               && retryCount == schedule.getRetryCount()
               && startTime == schedule.getStartTime()
               && endTime == schedule.getEndTime()
               && enabled == schedule.isEnabled()
               && attempts == schedule.getAttempts()
               && source.equals(schedule.getSource())
               && target.equals(schedule.getTarget()))
                return true;
            else
                return false;
        } else
        {
            return false;
        }
    }

    @Override
    public final String getTag()
    {
        return tag;
    }

    @Override
    public final String getTarget()
    {
        return target;
    }


    @Override
    public final int getAttempts()
    {
        return attempts;
    }

    /**
     * Fields are folded in the fixed order id, tag, retryCount, startTime, endTime, enabled,
     * attempts, source, target. Each step XORs the next value into the running result and
     * multiplies by 1000003. Adding a field to equals without adding it here breaks their
     * agreement.
     */
    @Override
    public final int hashCode()
    {
        int i = id;
        int j = tag.hashCode();
        int k = retryCount;
        // Longs are folded to int by XORing the high 32 bits into the low ones; for startTime
        // 0x100000002 this gives 1 ^ 2 = 3.
        int l = (int)(startTime ^ startTime >>> 32);
        int i1 = (int)(endTime ^ endTime >>> 32);
        int j1;
        // Booleans map to 1231 for true and 1237 for false, the same constants Boolean.hashCode
        // uses.
        if(enabled)
            j1 = 1231;
        else
            j1 = 1237;
        // The seed 0xf4243 is 1000003 written in hex, the same multiplier used at every later
        // step.
        return ((((((((i ^ 0xf4243) * 1000003 ^ j) * 1000003 ^ k) * 1000003 ^ l) * 1000003 ^ i1) * 1000003 ^ j1) * 1000003 ^ attempts) * 1000003 ^ source.hashCode()) * 1000003 ^ target.hashCode();
    }

    @Override
    public final long getStartTime()
    {
        return startTime;
    }

    @Override
    public final String toString()
    {
        // Interleaves fragments from ViewCollections$1.b with each field in declaration order. The
        // builder, target and an empty string are then handed to android.support.v4.media.b_2.c
        // for the returned text.
        return android.support.v4.media.b_2.c(
                (new StringBuilder()).append(
                        ViewCollections$1.b(4, 73, "")
                ).append(
                        id
                ).append(
                        ViewCollections$1.b(4, 53, "")
                ).append(
                        tag
                ).append(
                        ViewCollections$1.b(1, 96, "")
                ).append(
                        retryCount
                ).append(
                        ViewCollections$1.b(4, 17, "")
                ).append(
                        startTime
                ).append(
                        ViewCollections$1.b(3, 12, "")
                ).append(
                        endTime
                ).append(
                        ViewCollections$1.b(5, 29, "")
                ).append(
                        enabled
                ).append(
                        ViewCollections$1.b(5, 125, "")
                ).append(
                        attempts
                ).append(
                        ViewCollections$1.b(2, 34, "")
                ).append(
                        source
                ).append(
                        ViewCollections$1.b(1, 17, "")
                ), target, "");
    }

    public final int id;
    public final String tag;
    public final int retryCount;
    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final int attempts;
    public final String source;
    public final String target;

    /**
     * Parameters map positionally to the fields. Only the three strings are checked, in the order
     * tag, source, target, and the first null one throws NullPointerException before the later
     * fields are assigned.
     */
    public JobSchedule(int i, String s, int j, long l, long l1, boolean flag, int k, String s1, String s2)
    {
        id = i;
        if(s == null)
            throw new NullPointerException(
                    ButterKnife$1.b(5, "")
            );
        tag = s;
        retryCount = j;
        startTime = l;
        endTime = l1;
        enabled = flag;
        attempts = k;
        if(s1 == null)
            throw new NullPointerException(
                    ButterKnife$1.b(4, "")
            );
        source = s1;
        if(s2 == null)
            throw new NullPointerException(
                    ButterKnife$1.b(2, "")
            );
        target = s2;
    }
}
