package componentparts;

/** The common part of a composite component. */
public class ComponentPart {
}
