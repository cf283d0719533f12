package configuration;

/**
 * The server-profile repository as AppDependencies holds it; see
 * {@link app.repository.ConfigRepository}.
 */
public interface ConfigRepository extends app.repository.ConfigRepository {
}
