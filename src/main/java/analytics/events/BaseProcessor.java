/*
 * Base of a singly linked chain of event processors. Each subclass implements handle, and process
 * runs it, flushes the shared logger, then passes the same event and type on to nextNode, which
 * must itself be a BaseProcessor.
 */
package analytics.events;

import app.element.ServiceLocator;
import app.events.EventInfo;
import app.events.EventType;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.masking.TreeNode;
import tasks.TaskCheckedException;
import tasks.TaskRuntimeException;

public abstract class BaseProcessor implements TreeNode<BaseProcessor> {

    public boolean enabled;
    public TreeNode nextNode;
    public ServiceLocator environment;
    public static final Logger2 logger = LoggerProvider.getLogger(BaseProcessor.class);

    public BaseProcessor(ServiceLocator environment) {
        this.environment = environment;
    }

    public BaseProcessor() {
    }

    public abstract int handle(final EventInfo eventInfo, final EventType trigger) throws TaskCheckedException;

    /**
     * Recurses down the chain, so every later processor sees the EventInfo as earlier ones changed
     * it. A result of 1 throws before the next node runs; any other result continues.
     */
    public final void process(EventType type, EventInfo eventInfo) throws TaskCheckedException {
        long startTime = System.currentTimeMillis();
        int resultCode = handle(eventInfo, type);
        logger.flush();
        boolean enabled1 = enabled;
        // result code 1 aborts the processor chain
        if(1 == resultCode) throw new TaskRuntimeException(String.format("Event aborted at processor %s", this));
        if (nextNode != null) {
            BaseProcessor bh = (BaseProcessor) nextNode;
            bh.process(type, eventInfo);
        }
    }
}
