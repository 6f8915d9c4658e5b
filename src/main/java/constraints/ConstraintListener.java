package constraints;

/** Told by a state tracker when the state it tracks changes (WorkManager's ConstraintListener). */
public interface ConstraintListener<T> {
    void onConstraintChanged(T value);
}
