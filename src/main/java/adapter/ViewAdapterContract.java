package adapter;

import android.view.View;

/** Contract for an object that can adapt views */
public interface ViewAdapterContract {

	/** Links a view with a method of tracking events, for example a js bridge for webviews */
	boolean adapt(View host);

	/**
	 * Returns true if the adapter supports the current class of views.
	 * This is used to activate the correct view adapter */
	boolean supports(Class<?> cls);

	/** Reports view focus is lost */
	boolean onFocusLost(View view);
}
