/*
 * One tick of RecordManager's progress loop: while recording, it stores the milliseconds elapsed
 * since the start and calls scheduleProgress, which reports volume and reposts the tick.
 */
package app.audio.player.core.record.mp3;

public class ProgressTask implements Runnable {

    public final RecordManager manager;

    public ProgressTask(RecordManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (RecordManager.isRecording(manager)) {
            RecordManager.setRecordedMillis(manager, System.currentTimeMillis() - RecordManager.getStartTime(manager));
            RecordManager.pollProgress(manager);
        }
    }
}
