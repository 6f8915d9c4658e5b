/*
 * Creates threads that all share one fixed name and one daemon setting, both set at construction;
 * newThread only wraps the runnable and applies them.
 */
package app.provider;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {
	public final boolean daemon;
	
	public final String name;
	
	public NamedDaemonThreadFactory(String name, boolean daemon) {
		this.name = name;
		this.daemon = daemon;
	}
	
	@Override
    public final Thread newThread(Runnable runnable) {
		Thread thread = new Thread(runnable, this.name);
		thread.setDaemon(this.daemon);
		return thread;
	}
}
