/*
 * Pairs an integer request type, which DefaultRequestRouter uses to pick a handler, with the list
 * of event items.
 */
package app.agent2;

import app.events.EventDescriptor;

import java.util.ArrayList;
import java.util.List;

public final class WorkRequest<D extends EventDescriptor> {
    public static List<? extends EventDescriptor> sharedItems;
    public final int type;
    public final List<D> items;

    public WorkRequest(int i, ArrayList list) {
        this.type = i;
        this.items = list;
    }
}
