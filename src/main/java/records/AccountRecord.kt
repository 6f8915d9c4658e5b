/*
 * Immutable record of an account's id, name, code, branch and status strings.
 */
package records

data class AccountRecord(
    val recordId: String,
    val recordName: String,
    val recordCode: String,
    val recordBranch: String,
    val recordStatus: String
)
