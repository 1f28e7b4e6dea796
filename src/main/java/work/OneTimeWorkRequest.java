/*
 * Concrete request type made by WorkRequestBuilder.build. Its Builder sets the overwriting input
 * merger on the spec, and the constructor takes the builder's id, spec and tag set.
 */
package work;

import androidx.work.ListenableWorker;
import androidx.work.OverwritingInputMerger;

public final class OneTimeWorkRequest extends WorkRequest {
   public OneTimeWorkRequest(Builder builder) {
      super(builder.id, builder.workSpec, builder.tags);
   }

   public static final class Builder extends WorkRequest.WorkRequestBuilder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> {
      public Builder(Class<? extends ListenableWorker> workWorkerClass) {
         super(workWorkerClass);
         workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
      }
   }
}
