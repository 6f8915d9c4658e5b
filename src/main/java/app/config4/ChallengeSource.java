package app.config4;

/**
 * Source of a challenge string, such as the one ChallengeKeyProvider builds.
 */
public interface ChallengeSource {
    String getChallenge();
}
