package app.config.ui2;

import android.view.View;

import app.config.sync.ScriptRunner;
import app.configuration.session.ConfigurationSession;
import app.controls.AppContext;

/**
 * The click listener of a text or popup content: runs its action in the component's session. A row of a
 * list (rowSetId, row) is selected first; a touch action, where the component has one, is kept with it.
 */
public final class BorderAttributesHolder implements View.OnClickListener {

    public final ConfigurationSession session;
    public final String action;
    public final String touchAction;
    public final String rowSetId;
    public final int row;

    public BorderAttributesHolder(String action, String touchAction, Object unused1, Object unused2,
            ConfigurationSession session) {
        this(session, action, touchAction, null, -1);
    }

    public BorderAttributesHolder(ConfigurationSession session, String action, String rowSetId, int row,
            Object unused1, Object unused2) {
        this(session, action, null, rowSetId, row);
    }

    public BorderAttributesHolder(ConfigurationSession session, String action, Object unused1, Object unused2) {
        this(session, action, null, null, -1);
    }

    private BorderAttributesHolder(ConfigurationSession session, String action, String touchAction,
            String rowSetId, int row) {
        this.session = session;
        this.action = action;
        this.touchAction = touchAction;
        this.rowSetId = rowSetId;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        if (rowSetId != null) {
            ScriptRunner.getInstance().selectRow(row, rowSetId, session);
        }
        AppContext.getInstance().runAction(action, session);
    }
}
