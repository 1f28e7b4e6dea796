/*
 * Creates a worker by reflection from a class name, using the constructor that takes (Context,
 * WorkerParameters). If the class can't be found or an instance can't be made, it logs an error
 * and returns null.
 */
package work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

import textutil.StringJoin;

public abstract class WorkerFactory {
   public static final String TAG = Logger.tagFor("WorkerFactory");

   public final ListenableWorker createWorker(Context app, String workerClassName, WorkerParameters param) {
      Class<? extends ListenableWorker> workerClass;
      try {
         // A class that exists but is not a ListenableWorker makes asSubclass throw
         // ClassCastException. That exception is not caught here and propagates to the caller.
         workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
      } catch (ClassNotFoundException e) {
         Logger.get().error(TAG, StringJoin.concat("Class not found: ", workerClassName));
         return null;
      }

      ListenableWorker result;
      try {
         // Any reflective failure, such as no matching constructor or a constructor that throws,
         // is logged and gives null.
         Constructor constructor = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class);
         result = (ListenableWorker)constructor.newInstance(app, param);
      } catch (Exception e) {
         Logger.get().error(TAG, StringJoin.concat("Could not instantiate ", workerClassName), e);
         return null;
      }

      return result;
   }
}
