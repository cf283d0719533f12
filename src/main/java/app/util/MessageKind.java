package app.util;

/**
 * showError and showSuccess pass Error and Success; the kind travels with the ShowMessageTask.
 */
public enum MessageKind {
    Success, Error, Neutral
}
