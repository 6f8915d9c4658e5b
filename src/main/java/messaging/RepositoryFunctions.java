package messaging;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.FlagSetting;

/** The repository's predicates; kind 4 (manual correction finished) is the one the copy uses. */
public final class RepositoryFunctions implements in.f_2 {
    public final IncodeWelcomeRepository repository;
    public final int kind;

    public RepositoryFunctions(IncodeWelcomeRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        return IncodeWelcomeRepository.invokeIsFlagEnabled(repository, (FlagSetting) value);
    }
}
