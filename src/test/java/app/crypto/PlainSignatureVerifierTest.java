package app.crypto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.crypto.digest.DigestFactory;
import crypto2.DigestAlgorithm;

import org.junit.Test;

/** The unkeyed verifier: the first 32 hex digits of the payload's SHA3-256 digest. */
public class PlainSignatureVerifierTest {

    private final PlainSignatureVerifier verifier = new PlainSignatureVerifier(
            bytes -> new DigestFactory().create(DigestAlgorithm.SHA3).computeDigest(bytes));

    @Test
    public void acceptsTheDigestPrefix() {
        assertTrue(verifier.verify("3a985da74fe225b2045c172d6bd390bd", "abc"));
    }

    @Test
    public void refusesAnotherPayloadOrTheWholeDigest() {
        assertFalse(verifier.verify("3a985da74fe225b2045c172d6bd390bd", "abd"));
        assertFalse(verifier.verify("3a985da74fe225b2045c172d6bd390bd855f086e3e9d525b46bfe24511431532", "abc"));
    }
}
