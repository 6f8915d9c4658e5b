package scheduling;

import java.util.TimerTask;

/**
 * {@link TimerTask} that posts a {@link DispatchRunnable} to the owner's handler each time it runs.
 */
public final class PostTask extends TimerTask {

	public final ReloadScheduler owner;

	public PostTask(ReloadScheduler owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.getRetriggerHandler().post(new DispatchRunnable(owner, 0));
	}
}
