package config;

/**
 * The server-profile repository as the Quick Settings tile's TunnelConfig holds it; see
 * {@link app.repository.ConfigRepository}.
 */
public interface ConfigRepository extends app.repository.ConfigRepository {
}
