/*
 * Routes callbacks to welcome-SDK handlers: a single class implements several callback interfaces,
 * and the `kind` fixed at construction picks which handler each method calls with `target`.
 * `accept` forwards errors, `apply` pairs strings, continues a repository session, or groups
 * cursor rows into a map, and `run` finishes validation.
 */
package app.cache3;

import android.database.Cursor;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;
import com.telrofen.welcome_sdk.listeners.ProcessPaymentProofListener;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationPresenter;

import app.func.ActionRunnable;
import app.func.ValueConsumer;
import app.func.ValueFunction;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CallbackRouter implements PageCache.CursorCallback, ValueConsumer, ValueFunction, ActionRunnable {

	/**
	 * Also fixes which type `target` must have, since each branch casts it differently.
	 */
	public final int kind;
	public final Object target;

	public CallbackRouter(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void accept(Object error) {
		// Any kind not listed, including 0 and 2, falls to the default branch, so it must hold a
		// `GovernmentValidationPresenter`.
		switch (kind) {
			case 6:
				// This is the only branch that passes the error on without casting it to
				// `Throwable`.
				SelfieActivity.onEvent((SelfieActivity) target, error);
				break;
			case 1:
				IncodeWelcome.notifyPaymentProofError((ProcessPaymentProofListener) target, (Throwable) error);
				break;
			case 3:
				EventUtils.onSendError((List) target, (Throwable) error);
				break;
			case 7:
				SelfiePresenter.m((SelfiePresenter) target, (Throwable) error);
				break;
			case 8:
				((VideoRecordingContract.View) target).onError((Throwable) error);
				break;
			case 9:
				VideoRecordingPresenter.handleError((VideoRecordingPresenter) target, (Throwable) error);
				break;
			default:
				GovernmentValidationPresenter.handleError((GovernmentValidationPresenter) target, (Throwable) error);
				break;
		}
	}

	@Override
	public final Object apply(Object input) {
		// Kind 0 groups rows and kind 2 pairs strings; all other kinds continue the repository
		// session. Placing `default` before `case 0` does not change which branch matches.
		switch (kind) {
			case 2:
				return IncodeWelcome.pairValues((String) target, (String) input);
			default:
				return IncodeWelcomeRepository.invokeContinueAfterSession((IncodeWelcomeRepository) target, (RemoteResponse) input);
			case 0:
				// Groups the cursor rows by parent id: column 0 is the id, columns 1 and 2 form the entry
				final Cursor cursor = (Cursor) input;
				final Map parentMap = (Map) target;
				while (cursor.moveToNext()) {
					final long parentId = cursor.getLong(0);
					// The map is keyed by the autoboxed `Long`, so rows with equal ids share one
					// set.
					Set childSet = (Set) parentMap.get(parentId);
					if (childSet == null) {
						childSet = new HashSet();
						parentMap.put(parentId, (Set) childSet);
					}
					((Set) childSet).add(new PageCache.Entry(cursor.getString(1), cursor.getString(2)));
				}
				// The result lives in the mutated `target` map, not in the return value.
				return null;
		}
	}

	@Override
	public final void run() {
		// Ignores `kind`; a `target` that is not a `ValidationActivity` throws
		// `ClassCastException`.
		ValidationActivity.onValidationDone((ValidationActivity)target);
	}
}
