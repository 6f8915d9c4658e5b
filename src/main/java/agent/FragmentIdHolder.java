package agent;

/** A fragment that carries the id of the Flutter view it hosts; the capture agent reads it. */
public interface FragmentIdHolder {
    int getFragmentId();
}
