package node;

/** The measurable child that a layout measurer measures. */
public interface MeasureScope {
}
