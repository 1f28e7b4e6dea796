/*
 * Checks the work package's request builder and worker factory against androidx.work workers. Each
 * built request must get its own id and a spec that names the worker class and the overwriting
 * input merger. The factory taken from a default TaskConfig must create a worker by class name
 * with the given parameters, or return null.
 */
package work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OverwritingInputMerger;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkTest {
   public static class EchoWorker extends Worker {
      public EchoWorker(Context context, WorkerParameters params) {
         super(context, params);
      }

      @Override
      public Result doWork() {
         return Result.success();
      }
   }

   /**
    * Lacks the (Context, WorkerParameters) constructor that EchoWorker has; the factory is
    * expected to give null for it.
    */
   public static class ContextOnlyWorker extends Worker {
      public ContextOnlyWorker(Context context) {
         super(context, null);
      }

      @Override
      public Result doWork() {
         return Result.success();
      }
   }

   @Test
   public void builderGivesEachRequestItsOwnIdAndSpec() {
      // One builder is reused for both requests, yet each build must draw a fresh id that its
      // spec's id repeats.
      OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(EchoWorker.class);
      OneTimeWorkRequest first = builder.build();
      OneTimeWorkRequest second = builder.build();

      assertNotEquals(first.getStringId(), second.getStringId());
      assertEquals(first.getStringId(), first.workSpec.id);
      assertEquals(second.getStringId(), second.workSpec.id);
      assertEquals(EchoWorker.class.getName(), second.workSpec.workerClassName);
      assertEquals(OverwritingInputMerger.class.getName(), second.workSpec.inputMergerClassName);
      assertTrue(first.tags.contains(EchoWorker.class.getName()));
   }

   @Test
   public void factoryBuildsWorkersByNameOrGivesNull() {
      Context context = RuntimeEnvironment.getApplication();
      WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
            new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
      WorkerFactory factory = new TaskConfig(new TaskConfig.Builder()).workerFactory;

      ListenableWorker worker = factory.createWorker(context, EchoWorker.class.getName(), params);
      assertTrue(worker instanceof EchoWorker);
      assertEquals(params.getId(), worker.getId());
      // An unknown class name and a worker without the two-argument constructor both must give
      // null rather than throw.
      assertNull(factory.createWorker(context, "work.NoSuchWorker", params));
      assertNull(factory.createWorker(context, ContextOnlyWorker.class.getName(), params));
   }
}
