package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.widget.ScrollView;
import android.widget.TextView;

/** Play services' open-source licence screen under the field names the scroll task reads: the scroll view (c), the licence text (d) and the offset to show (e). */
public class OssLicensesActivity extends Activity {
    public ScrollView c;
    public TextView d;
    public int e;
}
