package render;

/** What draws an animation, as model.ContentModel is handed it. The copy holds no host. */
public interface RenderHost {
}
