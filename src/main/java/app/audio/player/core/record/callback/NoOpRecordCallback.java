/*
 * Gives empty bodies to four RecordCallback events, so a subclass must implement only
 * onRecordFinish and onRecordFail.
 */
package app.audio.player.core.record.callback;

public abstract class NoOpRecordCallback implements RecordCallback {
    @Override
    public void onVolumeUpdate(int volume, long duration) {
    }

    @Override
    public void onRecordStop() {
    }

    @Override
    public void onRecordStart() {
    }

    @Override
    public void onRecordTooShort() {
    }
}
