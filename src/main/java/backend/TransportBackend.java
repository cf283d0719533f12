/*
 * One-method sink for encoded frames; a failed send surfaces as IOException.
 */
package backend;

/** Sends one encoded frame of a transport. */
public interface TransportBackend {
    void send(byte[] frame) throws java.io.IOException;
}
