package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.common.manager.GameConfigManager;
import app.config.ServerConfig;

import com.renverio.renverio.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stub.backend.BackendServer;

/**
 * The start: the host's part of launching the app. It runs the backend stand-in on 127.0.0.1, stores the start
 * config that points the app at it (the setting the splash reads), starts the launcher activity of the manifest,
 * or the one named by -Dactivity, follows each activity that it starts in turn, and writes a PNG of each screen
 * (and of a dialog shown over it) under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer();
        pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        signWithDebugCertificate(app);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
            name = launcher.activityInfo.name;
        }
        intent.setClassName(app, name);
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int n = 1; intent != null && n <= 10; n++) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            Intent next = settle(app);
            String base = String.format("%02d-%s", n, activity.getClass().getSimpleName());
            shoot(activity.getWindow().getDecorView(), new File(dir, base + ".png"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                shoot(dialog.getWindow().getDecorView(), new File(dir, base + "-dialog.png"));
            }
            intent = next;
        }
        backend.stop();
    }

    /**
     * The host's part of an installed package: its signing certificate. The build here is signed with a debug
     * certificate made for it (src/test/resources/host/debug.cer), as a debug build would be.
     */
    public static void signWithDebugCertificate(Application app) throws Exception {
        byte[] cert;
        try (java.io.InputStream in = AppStart.class.getResourceAsStream("/host/debug.cer")) {
            cert = in.readAllBytes();
        }
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(cert)};
    }

    /** The setting: the stored start config names the stand-in's address. */
    public static void pointAt(BackendServer backend) {
        pointAt(backend.port());
    }

    /**
     * The setting for a stand-in at this port (a socket stand-in in front of the backend's), and the device's decoder
     * for the app's sounds (res/raw, each an 8 kHz 8-bit mono WAV: a 44-byte header, then a byte a sample), so that
     * MediaPlayer.create answers a player for each as on a device.
     */
    public static void pointAt(int port) {
        nativeBuffersReady();
        GameConfigManager.getInstance().setEncryptedSc("{\"scheme\":\"http\",\"server\":\"127.0.0.1\",\"port\":" + port + "}");
        ServerConfig.reloadBaseUrl();
        App.initUserSession(ServerConfig.baseUrl);
        Application app = RuntimeEnvironment.getApplication();
        for (File wav : new File("src/main/res/raw").listFiles()) {
            int id = app.getResources().getIdentifier(wav.getName().replace(".wav", ""), "raw", app.getPackageName());
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + id),
                    new ShadowMediaPlayer.MediaInfo((int) (wav.length() - 44) / 8, 0));
        }
    }

    /**
     * Robolectric's native graphics look up the java.nio buffer classes once, on the first thread that hands a buffer
     * to them; a look-up on a background thread of the app can fail and abort the JVM ("JniConstants: Class not found:
     * java/nio/ShortBuffer"), so the first one is made here, on the main thread.
     */
    public static void nativeBuffersReady() {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
    }

    /** Runs the main looper while the app works in the background, for up to 15 s; answers the activity it starts. */
    public static Intent settle(Application app) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        return null;
    }

    /** Writes a PNG of the view as it draws at its size (the start's screens; tests show theirs the same way). */
    public static void shoot(View view, File file) throws Exception {
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
