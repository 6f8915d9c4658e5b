/*
 * Describes a label with string code, name and text, and integer offset and length.
 */
package app.detail

data class LabelSpec(
  val code: String,
  val offset: Int,
  val name: String,
  val length: Int,
  val text: String,
)
