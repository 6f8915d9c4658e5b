package app.rx;

/** A source whose subscription runs {@link #subscribeActual}. */
public abstract class ApiCall<T> implements ObservableSource<T>, SingleSource<T> {

    @Override
    public final void subscribe(Observer<? super T> observer) {
        if (observer == null) {
            throw new NullPointerException("observer");
        }
        subscribeActual(observer);
    }

    public abstract void subscribeActual(Observer<? super T> observer);
}
