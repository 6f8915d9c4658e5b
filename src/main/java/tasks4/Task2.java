/*
 * Declares a task's life cycle: start, run2, listener registration, and access to its scan info
 * and session context.
 */
package tasks4;

import app.configuration.session.ConfigurationSession;
import app.error7.AppException;

public interface Task2 {

    void start();

    void run2();

    void setListener(AppException listener);

    ScanHost getInfo();

    ConfigurationSession getContext();
}
