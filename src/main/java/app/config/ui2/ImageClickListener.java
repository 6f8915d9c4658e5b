/*
 * Click handler for an image. Each click runs the stored URL as an action through AppContext,
 * using the session given at construction. Then, when a NameCount was supplied, it asks
 * ScriptRunner to select the row given by that object's count and label.
 */
package app.config.ui2;

import android.view.View;

import app.controls.AppContext;
import butterknife.ButterKnife$1;
import app.config.sync.ScriptRunner;
import app.configuration.session.ConfigurationSession;
import unnamed.MessageUtils;
import util.NameCount;

public final class ImageClickListener implements View.OnClickListener {

	public final String url;
	public final ConfigurationSession context;
	public final NameCount action;

	public ImageClickListener(ConfigurationSession context, String url, NameCount action) {
		this.context = context;
		int key = ButterKnife$1.a();
		ButterKnife$1.b(2, key * 3 % key != 0 ? ButterKnife$1.b(108, "") : "");
		int nextKey = ButterKnife$1.a();
		ButterKnife$1.b(4, nextKey * 3 % nextKey == 0 ? "" : androidx.appcompat.widget.o_2.B(45, 39, ""));
		this.url = url;
		this.action = action;
	}

	@Override
	public void onClick(View v) {
		int key = androidx.biometric.r0_2.z();
		androidx.biometric.r0_2.A(72, 3, key * 4 % key != 0 ? MessageUtils.decodeMessage(1, "") : "");
		int nextKey = androidx.biometric.r0_2.z();
		androidx.biometric.r0_2.A(84, 2, nextKey * 3 % nextKey != 0 ? ButterKnife$1.b(66, "") : "");
        AppContext.getInstance().runAction(url, context);
		// The URL action always runs first. Row selection is skipped when no NameCount was passed,
		// so a null action is allowed.
		if (action == null)
			return;
        ScriptRunner.getInstance().selectRow(action.count, action.label, context);
	}
}
