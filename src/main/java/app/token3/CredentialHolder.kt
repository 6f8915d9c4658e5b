/*
 * Wraps a Credential, and toString appends a decoded prefix, the credential's own toString text
 * and ')'.
 */
package app.token3

import app.core.ConfigurationProcessor

data class CredentialHolder(val credential: Credential) {
    override fun toString(): String =
        StringBuilder().append(ConfigurationProcessor.decodeText(67, 2, "")).append(credential).append(')')
            .toString()
}
