/*
 * Renders a card's details as text: the number in four-character groups, the expiry as a month
 * string followed by a two-digit-year string, and a combined description in toString. The
 * constructor copies the given Date into a Calendar in the default time zone, and every expiry
 * method reads that calendar.
 */
package app.payment2;

import app.core.ConfigurationProcessor;
import app.core.ScanHost;

import android.support.v4.media.b_2;

import androidx.biometric.r0_2;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import unnamed.HashCombiner;
import unnamed.TextUtils2;

/**
 * Holds a card number, an expiry date and a name.
 */
public final class CardExpiry {

    public String number = null;
    public Calendar calendar = null;
    public String name = null;

    public CardExpiry(Date date, String number, String name) {
        this.number = number;
        this.name = name;
        // With the default time zone, the month and year read later can shift for instants near a
        // month boundary.
        this.calendar = Calendar.getInstance(TimeZone.getDefault());
        this.calendar.setTime(date);
    }

    /**
     * Reads at most 16 characters, up to four groups taken from positions i*4 to i*4+3, e.g.
     * "1234567890123456" gives 1234, 5678, 9012 and 3456, joined through
     * TextUtils2.appendSeparator with a space.
     */
    public final String formatGrouped() {
        int n = 4;
        String string = "";
        for (int i = 0; i < this.number.length() && i < n; ++i) {
            int n2 = i * 4;
            while (n2 < this.number.length() && n2 < i * 4 + 4) {
                string = HashCombiner.newBuilder(string).append(this.number.charAt(n2)).toString();
                ++n2;
            }
            // Every pass except the fourth (i == 3) ends with a separator call.
            if (i != n - 1) {
                string = TextUtils2.appendSeparator(string, " ");
            }
        }
        return string;
    }

    /**
     * Produces the same month-then-year string as getExpiryCompact.
     */
    public final String getMonthYear() {
        StringBuilder inf1 = new StringBuilder();
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January and 12 for December; year
        // % 100 keeps two digits, and a year ending in 07 becomes "7" before r0_2.C(2, ...) is
        // applied.
        String eot = inf1.append(this.calendar.get(Calendar.MONTH) + 1).toString();
        StringBuilder inf2 = new StringBuilder();
        String inf3 = inf2.append(this.calendar.get(Calendar.YEAR) % 100).toString();
        String result = r0_2.C(2, eot).concat(r0_2.C(2, inf3));
        return result;
    }

    /**
     * Concatenate month and year to MMyy format
     * @return string of format MMyy
     */
    public final String getExpiryCompact() {
        StringBuilder inf1 = new StringBuilder();
        String eot = inf1.append(this.calendar.get(Calendar.MONTH) + 1).toString();
        StringBuilder inf2 = new StringBuilder();
        String inf3 = inf2.append(this.calendar.get(Calendar.YEAR) % 100).toString();
        String result = r0_2.C(2, eot) + r0_2.C(2, inf3);
        return result;
    }

    /**
     * Combines the full number, the Calendar's own toString and, via b_2.c, the name, with strings
     * from ScanHost.transformChars placed between them.
     */
    @Override
    public final String toString() {
        int Card = ScanHost.getSeedValue();
        String RawCard = ScanHost.transformChars(3, 43, (Card * 3) % Card == 0 ? "" : r0_2.A(4, 10, ""));
        StringBuilder _result = new StringBuilder(RawCard).append(this.number);
        int CardExpiry = ScanHost.getSeedValue();
        StringBuilder expiry = _result.append(ScanHost.transformChars(5, 108, (CardExpiry * 5) % CardExpiry == 0 ? "" : ConfigurationProcessor.decodeText(17, 66, "")))
                .append(this.calendar);
        int Expiry = ScanHost.getSeedValue();
        StringBuilder expires = expiry.append(ScanHost.transformChars(5, 119, (Expiry * 3) % Expiry != 0 ? ConfigurationProcessor.decodeText(55, 34, "") : ""));
        return b_2.c(expires, this.name, "");
    }
}
