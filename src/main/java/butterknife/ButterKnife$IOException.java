package butterknife;

/**
 * The unchecked failure that the results property views catch around ButterKnife.bind; the first
 * commit names it and doesn't hold it. Nothing here throws it.
 */
public class ButterKnife$IOException extends RuntimeException {
    public ButterKnife$IOException(String message) {
        super(message);
    }
}
