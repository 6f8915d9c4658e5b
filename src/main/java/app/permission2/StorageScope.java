/*
 * Names three storage lifetimes: Session, Application and Forever.
 */
package app.permission2;

public enum StorageScope {
    Session,
    Application,
    Forever;

}
