package app.element;

public interface ServiceLocator {
    <T> T getService(int serviceType);
}
