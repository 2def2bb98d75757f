package model;

/**
 * Where a received text's translation stands.
 */
public enum TranslationState {
    Translating,
    TranslateSuccess,
    TranslateFailed
}
