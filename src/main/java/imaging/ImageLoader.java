package imaging;

/** The host's image loader as the service registry holds it. */
public interface ImageLoader {
}
