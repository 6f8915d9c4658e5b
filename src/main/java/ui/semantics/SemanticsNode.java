/*
 * Modifier element exposing semantics data and an integer id.
 */
package ui.semantics;

import modifier.Modifier;

public interface SemanticsNode extends Modifier.Modifier2 {
	SemanticsData getNode();

	int getId();
}
