package records2;

/** The owner a ContentRecord belongs to. */
public class BorderAttributesHolder {
}
