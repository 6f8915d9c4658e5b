package tasks;

import scheduler.SessionEvents;

import unnamed.MessageUtils;

/**
 * Thrown when a task of the same type is already scheduled. The message names the
 * conflicting task type.
 */
public final class TaskAlreadyScheduledException extends Exception {
	public SessionEvents.TaskGroup priority;
	public SessionEvents.SessionEventType taskType;

	public TaskAlreadyScheduledException() {
		super();
		priority = SessionEvents.TaskGroup.Payload;
	}

	public TaskAlreadyScheduledException(SessionEvents.SessionEventType taskType) {
		super(MessageUtils.newStringBuilder("Task of type ").append(taskType.name()).append(" is already scheduled.").toString());
		this.taskType = taskType;
	}
}
