/*
 * The two prompt kinds, form and appRating, recorded when a prompt succeeds.
 */
package app.permission2;

public enum PromptType {
  form,
  appRating;

  PromptType() {}
}
