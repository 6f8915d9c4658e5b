package handlers;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** The repository's success mappers; kind 5 (address statement) is the one the copy uses. */
public final class ConsentSuccessHandler implements in.e_2 {
    public final IncodeWelcomeRepository repository;
    public final int kind;

    public ConsentSuccessHandler(IncodeWelcomeRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object model) {
        return IncodeWelcomeRepository.wrapSuccess(repository, (ResponseSuccess) model);
    }
}
