package app.rx;

/** A source of items that an observer subscribes to. */
public interface ObservableSource<T> {

    void subscribe(Observer<? super T> observer);
}
