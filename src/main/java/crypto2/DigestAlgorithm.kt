package crypto2

/** The digests that app.crypto.digest builds. */
enum class DigestAlgorithm {
    SHA3
}
