package app.transport;

/** A transport that runs work on its executor and reports to its listener. */
public interface TransportService {
}
