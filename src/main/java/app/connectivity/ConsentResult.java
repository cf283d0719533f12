/*
 * Single-valued enum; Accepted is the only constant, at ordinal 0.
 */
package app.connectivity;

public enum ConsentResult {
    Accepted;
}
