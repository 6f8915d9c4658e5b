/*
 * Read-only holder for option flags and four lists, all set once through its single constructor.
 */
package app.core4

import app.core2.CipherHolder

public class Options2 {
	public val active: Boolean
	public val paused: Boolean
	public val callback: CipherHolder?
	public val locked: Boolean
	public val compact: Boolean
	public val codes: List<Int>
	public val strict: Boolean
	public val names: List<String>
	public val tags: List<String>
	public val labels: List<String>
	public constructor(
		active: Boolean,
		paused: Boolean,
		locked: Boolean,
		compact: Boolean,
		codes: ArrayList<Int>,
		strict: Boolean,
		names: ArrayList<String>,
		tags: ArrayList<String>,
		labels: ArrayList<String>,
	) {
		this.active = active
		this.paused = paused
		callback = null
		this.locked = locked
		this.compact = compact
		// The ArrayList arguments are stored by reference, not copied, so later changes made by
		// the caller show through these List views; callback is never assigned anything but null.
		this.codes = codes
		this.strict = strict
		this.names = names
		this.tags = tags
		this.labels = labels
	}
}
