/*
 * An immutable name and value pair with an optional unit, compared by value.
 */
package app.model9

data class Attribute(val name: String, val value: String, val unit: String?) {

}
