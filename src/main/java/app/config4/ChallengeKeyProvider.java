package app.config4;

import android.content.Context;

import app.agent2.AgentMetadata;
import app.reporting2.CipherProvider;
import app.reporting2.CryptoRegistry;
import app.reporting2.Encryptor;

public final class ChallengeKeyProvider implements ChallengeSource {
    public final Context context;
    public final AgentMetadata credentials;
    public final Config settings;

    public ChallengeKeyProvider(
            Config settings,
            Context context,
            AgentMetadata credentials)
    {
        super();

        this.settings = settings;
        this.context = context;
        this.credentials = credentials;
    }

    @Override  // app.config4.ChallengeSource
    public String getChallenge() {
        Config settings = this.settings;

        // An existing challengeKey is returned as is; otherwise it is built from key and
        // credentials.
        String challengeString = (String)settings.getTyped("challengeKey");
        if(challengeString != null) {
            return challengeString;
        }

        String key = (String)settings.getTyped("key");

        // Returns null when either the key or the credentials are missing.
        if(key == null || this.credentials == null) {
            return challengeString;
        }

        // Code 4 is the RSA private-key provider. The token is encrypted as "GB-AUTH-" followed by
        // the token, then Base64 encoded.
        CipherProvider rsaPrivateFactory = (CipherProvider) CryptoRegistry.INSTANCE.generators.get(4);
        String token = this.credentials.getInstanceId();
        Encryptor crypt = rsaPrivateFactory.createCipher(this.context, key);
        challengeString = crypt.encryptToBase64(String.format("GB-AUTH-%s", token));
        settings.setSyntheticConfig(challengeString, "challengeKey");
        return challengeString;
    }
}
