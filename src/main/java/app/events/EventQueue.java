package app.events;

import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Events are held in one deque per session id plus fallbackQueue. size(), byteSize(), iterator()
 * and drainAll() cover only the keyed deques.
 */
public final class EventQueue<Element extends EventDescriptor> implements ElementIterable<Element> {

  public static final Logger2 LOG = LoggerProvider.getLogger(EventQueue.class);
  /**
   * Queue drained when none of the keyed queues has elements.
   */
  public final LinkedBlockingDeque<Element> fallbackQueue = new LinkedBlockingDeque<>();
  /**
   * Mapping between session id and its queue.
   */
  public final ConcurrentHashMap<String, LinkedBlockingDeque<Element>> queuesByKey =
      new ConcurrentHashMap<>(16, 0.75f, 4);

  /**
   * This class does not support iterator remove().
   */
  @Override
  public Iterator<Element> iterator() {
    // The set of deques is captured now, so deques created later are not visited.
    // LinkedBlockingDeque iterators are weakly consistent and don't throw on concurrent changes.
    ArrayList<Iterator<Element>> iterators = new ArrayList<>();
    for (Deque<Element> queue : queuesByKey.values()) {
      iterators.add(queue.iterator());
    }
    return new CombinedIterator<>(iterators);
  }

  /**
   * Drains the first non-empty queue (or the fallback queue if all are empty) into {@code dest},
   * respecting the {@code policy}. Does nothing if no element is queued.
   */
  public void drainOne(ArrayList<Element> dest, ByteLimitPolicy<Element> policy) {
    if (size() == 0) {
      return;
    }
    BlockingQueue<Element> firstNonEmptyQueue = null;
    // ConcurrentHashMap has no defined iteration order, so "first" means whichever deque the map
    // yields first, not the oldest session.
    for (BlockingQueue<Element> queue : queuesByKey.values()) {
      if (!queue.isEmpty()) {
        firstNonEmptyQueue = queue;
        break;
      }
    }
    if (firstNonEmptyQueue == null) {
      firstNonEmptyQueue = fallbackQueue;
    }
    drainBatch(firstNonEmptyQueue, dest, policy);
  }

  /**
   * Drains every keyed queue into a new list, each one as far as {@code policy} allows.
   * Elements that don't fit are put back into their queue.
   *
   * @return the drained elements
   */
  public ArrayList<Element> drainAll(BatchPolicy<Element> policy) {
    ArrayList<Element> dest = new ArrayList<>(size());
    // dest is shared by every deque, so the policy limit applies to everything drained so far in
    // this call, not to each deque alone.
    for (BlockingQueue<Element> queue : queuesByKey.values()) {
      drainBatch(queue, dest, policy);
    }
    return dest;
  }

  /**
   * Drains all elements from {@code queue} into {@code dest} and puts back all overflown elements (
   * those ones that were not fitting into the {@code policy}) into the queue.
   * If not even the first element fits, that element is dropped and the rest is put back.
   */
  public void drainBatch(BlockingQueue<Element> queue, ArrayList<Element> dest, BatchPolicy<Element> policy) {
    if (dest == null || policy == null) {
      return;
    }
    // Moves the whole deque at once; elements offered after this stay for a later drain.
    queue.drainTo(dest);
    if (dest.isEmpty()) {
      return;
    }
    // countFitting sees all of dest, including elements that were there before this call.
    // ByteLimitPolicy never returns 0 for a non-empty list.
    int policySize = policy.countFitting(dest);
    if (policySize == 0) {
      Element singleElement = dest.remove(0);
      LOG.log('w', "Dropping event %s as the event alone breaks size policy", singleElement);
      requeue(dest);
    } else {
      if (policySize < dest.size()) {
        // create list of elements out of the policy
        List<Element> overflow = new ArrayList<>();
        // For example, a dest of 5 with policySize 3 moves indices 3 and 4 into overflow.
        int oldSize = dest.size();
        for (int i = policySize; i < oldSize; i++) {
          overflow.add(dest.get(i));
        }
        LOG.log('w', "sending only %d events out of %s in current batch as total events size breaks size policy",
            policySize, dest.size());
        dest.removeAll(overflow); // remove overflowed elements from the current batch
        requeue(overflow); // return back extra elements to the queue
      }
    }
  }

  /**
   * Iterates {@code requeue} from the end, putting back events to the head of the queue.
   * This keeps their original order.
   * Once an insertion fails, no further element is put back and the operation is a failure.
   *
   * @return whether requeue was fully successful, that is all elements were put back
   */
  public boolean requeue(List<Element> requeue) {
    boolean success = true;
    // Walking backwards with offerFirst keeps the order: for [a, b, c] it offers c, then b, then
    // a, so a ends up at the head.
    for (ListIterator<Element> it = requeue.listIterator(requeue.size()); it.hasPrevious(); ) {
      Element element = it.previous();
      // Each element goes back to its own session's deque, which queueFor creates if needed, not
      // necessarily to the deque it was drained from.
      if (!success || !queueFor(element.getSessionId()).offerFirst(element)) {
        // after the first failure nothing more is requeued, so the order is not broken
        success = false;
      }
    }
    return success;
  }

  /**
   * In other words, a total accumulated size of the events performed at the moment of the call.
   */
  public int byteSize() {
    // The total is not atomic across deques, and the int sum wraps past Integer.MAX_VALUE.
    int byteSize = 0;
    for (Collection<Element> queue : queuesByKey.values()) {
      for (Element element : queue) {
        byteSize += element.byteSize();
      }
    }
    return byteSize;
  }

  /**
   * Returns the queue for {@code sessionId}, creating an empty one on first use.
   */
  public Deque<Element> queueFor(String sessionId) {
    // ConcurrentHashMap rejects null keys, so a null session id throws NullPointerException.
    if (!queuesByKey.containsKey(sessionId)) {
      queuesByKey.put(sessionId, new LinkedBlockingDeque<Element>());
    }
    return queuesByKey.get(sessionId);
  }

  public int size() {
    int size = 0;
    for (Collection<Element> queue : queuesByKey.values()) {
      size += queue.size();
    }
    return size;
  }

  /**
   * Chains the iterators in list order and drops each one once it is exhausted, so hasNext()
   * changes state. remove() is the Iterator default, which throws UnsupportedOperationException.
   */
  public static final class CombinedIterator<T> implements Iterator<T> {

    public final LinkedBlockingDeque<Iterator<T>> iterators;

    public CombinedIterator(ArrayList<Iterator<T>> allIterators) {
      iterators = new LinkedBlockingDeque<>(allIterators);
    }

    @Override public boolean hasNext() {
      // skip iterators that have no more elements
      while (!iterators.isEmpty() && !iterators.peekFirst().hasNext()) {
        iterators.removeFirst();
      }
      return !iterators.isEmpty();
    }

    @Override public T next() {
      if (!hasNext()) {
        throw new NoSuchElementException();
      }
      T next = iterators.peekFirst().next();
      if (!iterators.peekFirst().hasNext()) {
        iterators.removeFirst();
      }
      return next;
    }
  }
}
