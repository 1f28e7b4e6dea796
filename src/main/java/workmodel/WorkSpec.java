package workmodel;

/**
 * What a WorkRequest runs: its id, the worker class and the input merger class.
 */
public final class WorkSpec {
   public String id;
   public String workerClassName;
   public String inputMergerClassName;

   public WorkSpec(String id, String workerClassName) {
      this.id = id;
      this.workerClassName = workerClassName;
   }

   public WorkSpec(WorkSpec other) {
      this.id = other.id;
      this.workerClassName = other.workerClassName;
      this.inputMergerClassName = other.inputMergerClassName;
   }
}
