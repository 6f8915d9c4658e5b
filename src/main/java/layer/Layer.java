package layer;

/** An animation layer that a model.ContentModel makes its content for. The copy holds no layer. */
public interface Layer {
}
