/*
 * Wraps a delegate source on behalf of a DiskCache.Entry and keeps that entry's count of open
 * sources. On the first close it decrements openSources while holding the lock of the entry's
 * outer cache. When the count reaches zero and the entry is pending removal, it asks the outer
 * cache to remove the entry. Later close calls still close the delegate but skip the bookkeeping.
 */
package diskcache;

import kotlin.Unit;

import bytebuffer.BufferSource;
import streams.DelegatingSource;

public final class ForwardingEditorSink extends DelegatingSource {
    public final DiskCache.Entry editor;
    public final BufferSource sink;
    public boolean closed;

    public ForwardingEditorSink(DiskCache.Entry editor, BufferSource source, BufferSource delegate) {
        super(delegate);
        this.editor = editor;
        this.sink = source;
    }

    @Override
    public final void close() {
        super.close();
        // The closed flag limits the decrement to once per wrapper, so calling close twice can't
        // lower openSources twice.
        if (!this.closed) {
            this.closed = true;
            // The count is shared by every source of the entry, so it is changed only under the
            // outer cache's lock.
            Object lock = this.editor.outer;
            synchronized (lock) {
                DiskCache.Entry entry = this.editor;
                int i = entry.openSources - 1;
                entry.openSources = i;
                // The last open source of an entry marked for removal removes it
                if (i == 0 && entry.pendingRemoval) {
                    entry.outer.removeEntry(entry);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
