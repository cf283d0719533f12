/*
 * Each key pairs a catalogue label with the fallback text TextCatalog.get returns when the
 * catalogue lacks that label.
 */
package app.config;

/**
 * Text keys of the ping probe's log lines (catalogue label plus fallback).
 */
public final class ResourceKeys {
    public static final AppTextKey pingStarted = new AppTextKey("ping_started", "Ping iniciado");
    public static final AppTextKey pingStopped = new AppTextKey("ping_stopped", "Ping parado");

    private ResourceKeys() {
    }
}
