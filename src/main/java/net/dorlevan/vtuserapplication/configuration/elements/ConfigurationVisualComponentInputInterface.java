/*
 * Marker with no methods, implemented by the checkbox, hidden and input components.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

public interface ConfigurationVisualComponentInputInterface {
}
