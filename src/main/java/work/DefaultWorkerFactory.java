package work;

/**
 * The factory TaskConfig builds: WorkerFactory's own reflective createWorker, nothing more.
 */
public final class DefaultWorkerFactory extends WorkerFactory {
}
