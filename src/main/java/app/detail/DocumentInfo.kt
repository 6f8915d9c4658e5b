/*
 * Holds a document's descriptive metadata as seven plain strings, compared by value.
 */
package app.detail

data class DocumentInfo(
  val title: String,
  val subtitle: String,
  val author: String,
  val publisher: String,
  val language: String,
  val year: String,
  val url: String,
)
