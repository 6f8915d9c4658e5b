package licenses;

import com.google.android.gms.oss.licenses.OssLicensesActivity;

/** Scrolls a licence screen to its offset once the text is laid out. */
public final class LicenseScroller {
    public final OssLicensesActivity activity;

    public LicenseScroller(OssLicensesActivity activity) {
        this.activity = activity;
    }
}
