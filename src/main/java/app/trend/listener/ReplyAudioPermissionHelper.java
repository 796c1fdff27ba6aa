/*
 * Gates voice recording in TrendReplyActivity behind the RECORD_AUDIO runtime permission, using
 * PermissionsDispatcher utilities. requestRecordPermission either starts recording at once, hands
 * the activity a rationale callback, or asks the system directly. The system's answer must be
 * routed to onPermissionResult, which matches it by request code 16. The nested callback holds the
 * activity weakly, so a pending rationale does not keep the activity reachable.
 */
package app.trend.listener;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;

import java.lang.ref.WeakReference;
import permissions.dispatcher.PermissionRequest;

public final class ReplyAudioPermissionHelper {
   /**
    * Single-entry permission array shared by the check, the request and the rationale test.
    */
   public static final String[] ACTIVITY_PERMISSIONS = {"android.permission.RECORD_AUDIO"};

   public static void requestRecordPermission(TrendReplyActivity activity) {
      if (PermissionUtils.hasSelfPermissions(activity, ACTIVITY_PERMISSIONS)) {
         activity.startVoiceRecording();
      } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, ACTIVITY_PERMISSIONS)) {
         activity.requestRecordPermission(new ReplyPermissionCallback(activity));
      } else {
         ActivityCompat.requestPermissions(activity, ACTIVITY_PERMISSIONS, 16);
      }
   }

   public static String[] getRecordPermissions() {
      return ACTIVITY_PERMISSIONS;
   }

   /**
    * Results for any request code other than 16 are ignored. On denial, the branch depends on
    * whether a rationale may still be shown: false, as after a permanent denial, calls
    * onPickPermissionRationale, and true calls onPickPermissionGranted.
    */
   public static void onPermissionResult(TrendReplyActivity activity, int requestCode, int[] grantResults) {
      if (requestCode == 16) {
         if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.startVoiceRecording();
         } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, ACTIVITY_PERMISSIONS)) {
            activity.onPickPermissionRationale();
         } else {
            activity.onPickPermissionGranted();
         }
      }
   }

   // Continues or cancels the permission request after the rationale was shown.
   private static final class ReplyPermissionCallback implements PermissionRequest {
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
         ActivityCompat.requestPermissions(activity, getRecordPermissions(), 16);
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
