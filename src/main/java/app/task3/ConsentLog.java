package app.task3;

/** The consumer that a result poster hands the result to (a ResponseCallback). */
public interface ConsentLog {
}
