package decoder;

/** Marks a decode result that was read from the mirrored module matrix. */
public final class MirrorMetadata {
}
