/*
 * Keeps one shared map from a name to the list of component holders registered under it.
 * Registering removes any other holder in that list with the same component id, compared ignoring
 * case. It ignores a repeat of the very same holder. It then stores the list and walks the whole
 * map. Unregistering drops a name's whole list at once.
 */
package app.config.ui;

import androidx.appcompat.widget.o_2;
import app.controls.ComponentViewHolder;
import app.core.CommonUtils;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ListenerRegistry {
    public static final ListenerRegistry instance = new ListenerRegistry();
    public Hashtable<String, List<ComponentViewHolder>> listeners;

    public ListenerRegistry() {
        listeners = new Hashtable<>();
    }

    public static ListenerRegistry getInstance() {
        return instance;
    }

    /**
     * Visits every name and each holder in its list; it returns nothing and changes no map
     * entries.
     */
    public void debugDump() {
        Enumeration<String> keys = listeners.keys();
        while (keys.hasMoreElements()) {
            String key = keys.nextElement();
            List<ComponentViewHolder> list = listeners.get(key);

            int seed = MessageUtils.getDefaultSeed();
            int modulo = seed * 3 % seed;
            String label = MessageUtils.decode(4, (modulo == 0) ? "" : StringDecoder.decode(102, ""));

            if (list != null) {
                for (ComponentViewHolder holder : list) {
                    int seed2 = MessageUtils.getDefaultSeed();
                    int modulo2 = seed2 * 3 % seed2;
                    String labelPart = MessageUtils.decode(3, (modulo2 == 0) ? "" : StringDecoder.decode(65, ""));

                    int seed3 = MessageUtils.getDefaultSeed();
                    int modulo3 = seed3 * 5 % seed3;
                    String listenerLabel = MessageUtils.decode(4, (modulo3 == 0) ? "" : o_2.B(84, 9, ""));
                    Objects.toString(holder);
                }
            }
        }
    }

    public void register(String name, ComponentViewHolder holder) {
        List<ComponentViewHolder> list = listeners.get(name);
        // A new list only reaches the map at the end, so the early return below leaves no empty
        // entry behind for the name.
        if (list == null) {
            list = new ArrayList<ComponentViewHolder>();
        }

        Iterator<ComponentViewHolder> iter = list.iterator();
        while (iter.hasNext()) {
            ComponentViewHolder control = iter.next();
            // Ids compare ignoring case, so "A1" and "a1" count as the same component.
            if (control.componentId.equalsIgnoreCase(holder.componentId)) {
                if (control != holder) {
                    // Removing through the iterator keeps the loop valid, and the loop goes on, so
                    // every other holder with a matching id is dropped.
                    iter.remove();
                } else {
                    int seed1 = CommonUtils.getSeedValue();
                    int mod1 = seed1 * 2 % seed1;
                    String label1 = CommonUtils.transformChars(5, 57, (mod1 == 0) ? "" : o_2.B(105, 60, ""));
                    int seed2 = CommonUtils.getSeedValue();
                    int mod2 = seed2 * 4 % seed2;
                    String label2 = CommonUtils.transformChars(2, 92, (mod2 == 0) ? "" : CommonUtils.transformChars(13, 90, ""));
                    // This exact instance is already listed, so it returns without adding a
                    // duplicate, storing the list or dumping the map.
                    return;
                }
            }
        }

        list.add(holder);
        // The put is needed for a newly built list; for an existing list it stores the same
        // reference again.
        listeners.put(name, list);
        debugDump();
    }

    public void unregister(String name) {
        listeners.remove(name);
    }
}
