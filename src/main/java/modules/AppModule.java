package modules;

/** The app's handler module, registered with the log dispatcher. */
public class AppModule {
}
