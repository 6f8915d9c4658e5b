package app.context.state;

import tasks4.Task2;

/** A deferred task that another one hands its calls on to (tasks4.DeferredTask's delegate). */
public interface CountReading extends Task2 {
}
