package app.trend.listener;

import O0000Oo0.O000OO.O0000O0o.O0000Oo0_2;

import O000Oo0o.O0000O0o.O0000OOo_2;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;

import java.lang.ref.WeakReference;

public final class ReplyAudioPermissionHelper {
   /**
    * RECORD_AUDIO is the only permission asked for; 16 is the request code matched in
    * onPermissionResult.
    */
   public static final String[] ACTIVITY_PERMISSIONS = {"android.permission.RECORD_AUDIO"};

   public static void requestRecordPermission(TrendReplyActivity activity) {
      // With the permission held, recording starts at once; otherwise the second check decides
      // whether showRecordRationale comes before the system request.
      if (O0000OOo_2.O0000OOo(activity, ACTIVITY_PERMISSIONS)) {
         activity.startVoiceRecording();
      } else if (O0000OOo_2.O0000O0o(activity, ACTIVITY_PERMISSIONS)) {
         activity.showRecordRationale(new ReplyPermissionCallback(activity));
      } else {
         O0000Oo0_2.O0000O0o(activity, ACTIVITY_PERMISSIONS, 16);
      }
   }

   public static String[] getRecordPermissions() {
      return ACTIVITY_PERMISSIONS;
   }

   public static void onPermissionResult(TrendReplyActivity activity, int requestCode, int[] grantResults) {
      // Results for any other request code are ignored.
      if (requestCode == 16) {
         if (O0000OOo_2.O000oooO(grantResults)) {
            activity.startVoiceRecording();
         } else if (!O0000OOo_2.O0000O0o(activity, ACTIVITY_PERMISSIONS)) {
            activity.onPickPermissionRationale();
         } else {
            activity.onPickPermissionGranted();
         }
      }
   }

   // Continues or cancels the permission request after the rationale was shown.
   private static final class ReplyPermissionCallback implements O000Oo0o.O0000O0o.O0000O0o_2 {
      /**
       * A weak reference keeps a pending rationale from holding the activity; both callbacks do
       * nothing once it is gone.
       */
      public final WeakReference<TrendReplyActivity> activityRef;

      public ReplyPermissionCallback(TrendReplyActivity activity) {
         activityRef = new WeakReference<>(activity);
      }

      @Override
      public void proceed() {
         TrendReplyActivity activity = activityRef.get();
         if (activity == null) {
            return;
         }
         // Reuses request code 16 so the result reaches onPermissionResult.
         O0000Oo0_2.O0000O0o(activity, getRecordPermissions(), 16);
      }

      @Override
      public void cancel() {
         TrendReplyActivity activity = activityRef.get();
         if (activity == null) {
            return;
         }
         activity.onPickPermissionGranted();
      }
   }
}
