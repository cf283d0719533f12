package presence;

/**
 * Reports to the backend that the device is active (AppDependencies' updateLastSeenService);
 * implemented by {@link app.core.CoreService}.
 */
public interface LastSeenService {
    /** Returns true when a report was sent; false when the report is switched off or not possible. */
    boolean updateLastSeen();
}
