/*
 * Merges a raw list of items into one AccountSummary.
 */
package merging;

import app.account.AccountSummary;

import java.util.ArrayList;

public interface Merger {
    AccountSummary merge(ArrayList list);
}
