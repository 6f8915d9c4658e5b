package accessibility2;

import android.os.Bundle;
import android.view.View;

import app.view.state.AttachListener;
import app.widget.DelegateHolder;

/**
 * Same attach and detach gating as ViewAccessibilityGuard, but with no FocusManager suppression
 * check.
 */
public final class NavigationGuard
extends DelegateHolder.DelegateBase
implements AttachListener {

	public boolean enabled = true;

	public NavigationGuard() {
	}

	@Override
	public final void onAttached() {
		setActive(false);
	}

	@Override
	public final void onDetached() {
		setActive(true);
	}

	@Override
	public final boolean performAccessibilityAction(View host, int action, Bundle args) {
		// Short-circuits, so the delegate is never called while disabled.
		return enabled && super.performAccessibilityAction(host, action, args);
	}

	public final void setActive(boolean active) {
		enabled = active;
	}
}
