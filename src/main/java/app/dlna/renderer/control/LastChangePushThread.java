/*
 * Runs a background loop that makes the renderer's lastChangeServiceManager send its pending
 * LastChange events. The field is read on every pass, so it must be set before start. Any
 * exception, including the InterruptedException from sleep, ends the thread after a single log
 * entry.
 */
package app.dlna.renderer.control;

import com.renverio.renverio.dlna.SJMediaRenderer;

import app.log.util.LogUtil;

public class LastChangePushThread extends Thread {
    public final SJMediaRenderer renderer;

    public LastChangePushThread(SJMediaRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        try {
            // Push pending LastChange events every 500 ms until interrupted
            while (true) {
                this.renderer.lastChangeServiceManager.fireLastChange();
                Thread.sleep(500);
            }
        } catch (Exception e2) {
            LogUtil.error("CpddMediaRenderer", "runLastChangePushThread ex", e2);
        }
    }
}
