package content;

/** The drawn content that a model.ContentModel makes. The copy holds no kind of it. */
public interface Content {
}
