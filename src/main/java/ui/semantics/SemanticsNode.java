package ui.semantics;

import app.coroutine.Modifiers;

public interface SemanticsNode extends Modifiers.Modifier2 {
	SemanticsData getNode();

	int getId();
}
