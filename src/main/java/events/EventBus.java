package events;

/** The bus role of ConfigHolder: holders register for record types and records are dispatched to them. */
public interface EventBus {
}
