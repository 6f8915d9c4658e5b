/*
 * Wraps a single AccountRecord, exposed as a read-only property.
 */
package records

class RecordHolder(val record: AccountRecord)
