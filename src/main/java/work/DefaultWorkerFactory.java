/*
 * Uses WorkerFactory's reflective worker creation unchanged, adding no members of its own.
 */
package work;

public final class DefaultWorkerFactory extends WorkerFactory {

    public DefaultWorkerFactory() {
        // NO-OP
    }
}
