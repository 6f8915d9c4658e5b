/*
 * Supplies a ListFetcher through its single getFetcher method.
 */
package app.fetch;

public interface FetcherProvider {

    ListFetcher getFetcher();
}
