/*
 * Events RecordManager sends during one recording; onVolumeUpdate carries the current volume and
 * the milliseconds recorded so far.
 */
package app.audio.player.core.record.callback;

public interface RecordCallback {
    void onVolumeUpdate(int volume, long duration);

    void onRecordFinish(String filePath, long duration);

    void onRecordStop();

    void onRecordStart();

    void onRecordFail();

    void onRecordTooShort();
}
