/*
 * Base for work requests, each holding an id, a WorkSpec and a tag set. A builder starts with a
 * random id, a spec naming the worker class, and that class name as its first tag.
 */
package work;

import androidx.work.ListenableWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import workmodel.WorkSpec;

public abstract class WorkRequest {
   public UUID workSpecId;
   public WorkSpec workSpec;
   public Set<String> tags;

   public WorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
      this.workSpecId = id;
      this.workSpec = workSpec;
      this.tags = tags;
   }

   public String getStringId() {
      return this.workSpecId.toString();
   }

   public abstract static class WorkRequestBuilder<B extends WorkRequest.WorkRequestBuilder, W extends WorkRequest> {
      public WorkSpec workSpec;
      public Set<String> tags = new HashSet<>();
      public UUID id;

      public WorkRequestBuilder(Class<? extends ListenableWorker> workWorkerClass) {
         this.id = UUID.randomUUID();
         this.workSpec = new WorkSpec(this.id.toString(), workWorkerClass.getName());
         this.tags.add(workWorkerClass.getName());
      }

      /**
       * The request takes the current id and spec. The builder then gets a fresh id and a copied
       * spec, so the next build gives a separate request. The tag set is handed over as is and not
       * copied. A non-OneTimeWorkRequest builder fails the cast here.
       */
      public final W build() {
         OneTimeWorkRequest request = new OneTimeWorkRequest((OneTimeWorkRequest.Builder) this);
         this.id = UUID.randomUUID();
         this.workSpec = new WorkSpec(this.workSpec);
         this.workSpec.id = this.id.toString();
         return (W) request;
      }
   }
}
