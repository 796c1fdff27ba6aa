/*
 * Records the class name of the activity most recently resumed by listening to application
 * lifecycle events. getCurrentActivityName stays null until register has been called with the
 * Application and an activity resumes. One shared instance is created lazily through a holder
 * class.
 */
package app.svga.view;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

   public String currentActivityName;

   /**
    * The Placeholder argument is ignored; this simply delegates to the no-argument constructor.
    */
   public ActivityTracker(Placeholder placeholder) {
      this();
   }

   public ActivityTracker() {
   }

   public static ActivityTracker getInstance() {
      return ActivityTracker.InstanceHolder.getInstance();
   }

   public void register(Application application) {
      application.registerActivityLifecycleCallbacks(this);
   }

   public String getCurrentActivityName() {
      return currentActivityName;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

   }

   @Override
   public void onActivityStarted(Activity activity) {

   }

   @Override
   public void onActivityResumed(Activity activity) {
      currentActivityName = activity.getClass().getName();
   }

   @Override
   public void onActivityPaused(Activity activity) {

      // The name is cleared only if the paused activity is the one recorded, so a pause from a
      // different class leaves it intact. For example, resuming A sets "A" and then pausing A
      // gives null.
      if (TextUtils.equals(activity.getClass().getName(), currentActivityName)) {
         currentActivityName = null;
      }
   }

   @Override
   public void onActivityStopped(Activity activity) {

   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

   }

   @Override
   public void onActivityDestroyed(Activity activity) {

   }

   /**
    * The JVM initializes this class, and so builds INSTANCE, on the first getInstance call.
    */
   private static class InstanceHolder {
      public static final ActivityTracker INSTANCE = new ActivityTracker();

      public static ActivityTracker getInstance() {
         return INSTANCE;
      }
   }
}
