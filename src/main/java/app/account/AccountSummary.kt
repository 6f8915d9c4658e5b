/*
 * Immutable value of one account's id, name, bank code, branch and balance.
 */
package app.account

data class AccountSummary(
    val accountId: String,
    val accountName: String,
    val bankCode: String,
    val branch: String,
    val balance: Double
)
