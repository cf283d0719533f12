package config;

/**
 * The server-profile repository as the Quick Settings tile's TileDependencies holds it; see
 * {@link app.repository.ConfigRepository}.
 */
public interface ConfigRepository extends app.repository.ConfigRepository {
}
