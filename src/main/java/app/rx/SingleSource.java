package app.rx;

/** A source of one item that an observer subscribes to. */
public interface SingleSource<T> {

    void subscribe(Observer<? super T> observer);
}
