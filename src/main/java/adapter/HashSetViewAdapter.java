package adapter;

import android.view.View;

import java.util.HashSet;

public final class HashSetViewAdapter
implements ViewAdapterContract {

	public final HashSet seenViews = new HashSet();

	@Override
	public final boolean supports(Class<?> cls) {
		return false;
	}

	@Override
	public final boolean adapt(View host) {
		// Stores hash codes, so distinct views with equal hashes count only once.
		return seenViews.add(host.hashCode());
	}

	@Override
	public final boolean onFocusLost(View view) {
		return false;
	}
}
