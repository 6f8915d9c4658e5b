/*
 * Immutable pair of a configuration name and a query API, built by ServiceHub for its resolved
 * name.
 */
package app.configuration;

import app.api.request.ApiRequests;

public final class GroupStore {
  public final String name;
  public final ApiRequests config;

  public GroupStore(final String name, final ApiRequests config) {
    this.name = name;
    this.config = config;
  }
}
