/*
 * Holds fixed settings for running tasks: two separate thread pools, a DefaultWorkerFactory and
 * job limits. All of them are set in the constructor, so every instance gets the same values.
 */
package work;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskConfig {
   public final Executor primaryExecutor;
   public final Executor secondaryExecutor;
   public final WorkerFactory workerFactory;
   public final int minJobCount;
   public final int maxJobCount;
   public final int maxSchedulerLimit;

   public final Executor createExecutor() {
      // Pool size is the processor count minus one, kept between 2 and 4. With 8 cores that gives
      // 4, with 4 cores 3, and with 2 cores 2.
      return Executors.newFixedThreadPool(
              Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4))
      );
   }

   public TaskConfig(TaskConfig.Builder builder) {
      this.primaryExecutor = this.createExecutor();
      this.secondaryExecutor = this.createExecutor();

      this.workerFactory = new DefaultWorkerFactory();

      this.minJobCount = 4;
      this.maxJobCount = Integer.MAX_VALUE;
      this.maxSchedulerLimit = 20;
   }

   public static final class Builder {
   }

   public interface ConfigProvider {
      TaskConfig getConfiguration();
   }
}
