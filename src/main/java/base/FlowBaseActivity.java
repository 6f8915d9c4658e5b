package base;

import android.app.Activity;

/** Base of the host's flow screens: keeps the extra an external launch brought. */
public class FlowBaseActivity extends Activity {
    public String launchExtra;
}
