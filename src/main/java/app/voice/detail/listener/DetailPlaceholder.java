/*
 * Empty marker type that VoiceRecordPermissions passes to pick a constructor overload.
 */
package app.voice.detail.listener;

public class DetailPlaceholder {
}
