package work;

import androidx.core.app.JobIntentService;

/** Base of the services that handle queued work intents, on the served JobIntentService. */
public abstract class WorkService extends JobIntentService {
}
