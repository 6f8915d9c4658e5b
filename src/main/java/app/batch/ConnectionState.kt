/*
 * Holds a count, a closed flag and a capacity copied once from the owner's bufferSize at
 * construction.
 */
package app.batch

class ConnectionState(var owner: CacheConfig) {
  var count: Int = 0

  var closed: Boolean = false

  var capacity: Int = this.owner.bufferSize
}
