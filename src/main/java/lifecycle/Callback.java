package lifecycle;

/** The lifecycle owner that events3's sensor handler is created with. */
public interface Callback extends LifecycleSource {
}
