package queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.converter.ScriptHandler;
import app.polynomial.Dispatcher;
import app.polynomial.EventBus2;
import app.polynomial.InfoKind;
import app.polynomial.SensorKind;
import data.json.JsonSource;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;

/** A collector's batch queue: items wait in the dispatcher's queue of their kind until taken. */
public class BatchQueueTest {

    private static final class Item extends JsonSource {
        @Override
        public JSONArray getJsonArray() {
            return new JSONArray();
        }
    }

    private static final class Queue extends BatchQueue<Item> {
        private final InfoKind kind;

        Queue(Dispatcher dispatcher, InfoKind kind) {
            super(dispatcher);
            this.kind = kind;
        }

        @Override public void onStop() { }
        @Override public void onStart() { }
        @Override public InfoKind getStore() { return kind; }
        @Override public SensorKind getFactory() { return SensorKind.DEFAULT; }
        @Override public String getName() { return "test"; }
    }

    private static Dispatcher dispatcher() {
        return new Dispatcher(new ScriptHandler(), new EventBus2());
    }

    @Test
    public void takeItemsHandsOverWhatWasQueuedOnceAndEmptiesTheQueue() {
        Queue queue = new Queue(dispatcher(), InfoKind.MEMORY);
        Item a = new Item(), b = new Item(), c = new Item();

        queue.enqueue(a);
        queue.enqueueAll(new LinkedList<>(Arrays.asList(b, c)));

        assertEquals(Arrays.asList(a, b, c), queue.takeItems());
        assertNull(queue.takeItems());
    }

    @Test
    public void emptyQueueHasNothingToTake() {
        assertNull(new Queue(dispatcher(), InfoKind.LOCALE).takeItems());
    }

    @Test
    public void queuesOfOneKindOnOneDispatcherShareTheirItems() {
        Dispatcher dispatcher = dispatcher();
        Queue first = new Queue(dispatcher, InfoKind.SESSION);
        Queue second = new Queue(dispatcher, InfoKind.SESSION);
        Queue other = new Queue(dispatcher, InfoKind.MEMORY);
        Item item = new Item();

        first.enqueue(item);

        assertNull(other.takeItems());
        List<?> taken = second.takeItems();
        assertEquals(Arrays.asList(item), taken);
        assertNull(first.takeItems());
    }
}
