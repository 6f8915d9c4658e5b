/*
 * Holds one credential string, and toString builds its text with HashUtil.appendWrapped.
 */
package app.token3

import butterknife.`ButterKnife$1`
import unnamed.HashUtil

data class Credential(val value: String) {
    override fun toString(): String =
        HashUtil.appendWrapped(StringBuilder().append(`ButterKnife$1`.b(1, "")), value, ')')
}
