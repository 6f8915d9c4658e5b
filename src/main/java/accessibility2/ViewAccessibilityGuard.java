package accessibility2;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

import accessibility3.FocusManager;
import app.view.state.AttachListener;

/**
 * Blocks accessibility actions while attached, or while the shared FocusManager holder reports
 * suppression. Detaching enables them again.
 */
public class ViewAccessibilityGuard
extends AccessibilityDelegateCompat
implements AttachListener {

	public boolean enabled = true;

	public ViewAccessibilityGuard() {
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
		boolean result;
		if (enabled && !FocusManager.holder.get().getPending()) {
			result = super.performAccessibilityAction(host, action, args);
		} else {
			// A blocked action reports false, as if it was not handled.
			result = false;
		}
		return result;
	}

	public final void setActive(boolean active) {
		enabled = active;
	}
}
