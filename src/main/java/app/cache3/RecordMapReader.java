/*
 * Builds a CacheReport from a cursor of dropped-event counts. Rows are grouped by name into lists
 * of DropRecord. The groups are then gathered into the builder together with a time window,
 * storage usage and a name from the cache, and copied into the report.
 */
package app.cache3;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import metrics.CacheReport;
import metrics.DropRecord;
import metrics.StorageInfo;
import metrics.StorageSize;
import metrics.TimeWindow;

public final class RecordMapReader implements PageCache.CursorCallback {
    public final PageCache store;
    public final Map<String, List<DropRecord>> groups;
    public final CacheReport.Builder resultBuilder;

    public RecordMapReader(PageCache store, Map<String, List<DropRecord>> groups, CacheReport.Builder resultBuilder) {
        this.store = store;
        this.groups = groups;
        this.resultBuilder = resultBuilder;
    }

    @Override
    public final Object apply(Object o) {
        Cursor cursor = (Cursor) o;

        while(cursor.moveToNext()) {
            // Columns are 0 group name, 1 reason number and 2 count. Repeated names append to the
            // same list, so one name can hold several reasons.
            String groupName = cursor.getString(0);
            DropRecord.Reason reason = PageCache.reasonOf(cursor.getInt(1));
            long count = cursor.getLong(2);
            if(!this.groups.containsKey(groupName)) {
                this.groups.put(groupName, new ArrayList<>());
            }
            List<DropRecord> groupList = this.groups.get(groupName);
            groupList.add(new DropRecord(count, reason));
        }

        PageCache.fillGroups(this.resultBuilder, this.groups);
        long cacheStartTime = this.store.clock.getTime();
        // The current clock time becomes the second value of the TimeWindow produced by
        // FirstRecordQuery and RowReader.
        this.resultBuilder.timeWindow = (TimeWindow)this.store.inTransaction(new FirstRecordQuery(cacheStartTime));
        long usedBytes = this.store.getPageCount() * this.store.getPageSize();
        // Used bytes are page count times page size, and the limit paired with them comes from
        // CacheConfig.DEFAULT.
        StorageSize storageSize = new StorageSize(usedBytes, CacheConfig.DEFAULT.getMaxAgeMillis());
        this.resultBuilder.storage = new StorageInfo(storageSize);
        this.resultBuilder.name = this.store.nameSupplier.get();
        // The group list is wrapped unmodifiable, so the report's groups cannot be changed through
        // it.
        return new CacheReport(this.resultBuilder.timeWindow, Collections.unmodifiableList(this.resultBuilder.groups), this.resultBuilder.storage, this.resultBuilder.name);
    }
}
