/*
 * Two feedback outcomes. WebViewEventHandler picks the toast by ordinal, so the declaration order
 * matters.
 */
package app.ui4;

public enum FeedbackKind {
    Success,
    Error
}
