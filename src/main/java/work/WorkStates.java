/*
 * Shares single Succeeded and InProgress instances and defines the State types, with Failed
 * carrying its error; toString gives each a readable label.
 */
package work;

import android.annotation.SuppressLint;

/**
 * Holds the shared success and in-progress states.
 */
public interface WorkStates {
    @SuppressLint("SyntheticAccessor")
    State.Succeeded SUCCESS_STATE = new State.Succeeded();
    @SuppressLint("SyntheticAccessor")
    State.InProgress IN_PROGRESS_STATE = new State.InProgress();

    /**
     * A progress state.
     */
    public static abstract class State {
        public State() {
        }

        /**
         * A {@link State} representing a failed unit of work.
         */
        public static final class Failed extends State {

            public final Throwable error;

            public Failed(Throwable thr) {
                error = thr;
            }

            public final String toString() {
                // An error with message "disk full" gives "FAILURE (disk full)", and a null
                // message prints "FAILURE (null)"; a null error throws.
                return String.format("FAILURE (%s)", error.getMessage());
            }
        }

        public static final class InProgress extends State {

            public final String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Succeeded extends State {
            public Succeeded() {
            }

            public final String toString() {
                return "SUCCESS";
            }
        }
    }
}
