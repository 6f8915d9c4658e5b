package app.task3;

/** The work whose result a result poster delivers (a Callable). */
public interface WorkInitializer {
}
