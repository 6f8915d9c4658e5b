package rg;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import io.reactivex.Observable;

/** Functions that capture nothing; kind 2 (the results poll's repeat) is the one the copy uses. */
public final class StatelessFunctions implements in.e_2 {
    public final int kind;

    public StatelessFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object completions) {
        return IncodeWelcomeRepository.invokeWithDelay(en.k_2.wrap((Observable<Object>) completions));
    }
}
