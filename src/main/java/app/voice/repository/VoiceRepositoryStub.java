package app.voice.repository;

/**
 * Declares an empty public class with no fields or methods.
 */
public class VoiceRepositoryStub {
}
