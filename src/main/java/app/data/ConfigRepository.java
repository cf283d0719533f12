package app.data;

/**
 * The server-profile repository under the type the Koin definitions look it up by
 * (ConnectionStarter, CategoryViewModel, VpnSessionStarter, AppDependencies); it is also the
 * repository TileDependencies ({@link config.ConfigRepository}) and AppDependencies
 * ({@link configuration.ConfigRepository}) hold. Implemented by
 * {@link app.config2.ConfigRepositoryImpl}.
 */
public interface ConfigRepository extends app.repository.ConfigRepository, config.ConfigRepository, configuration.ConfigRepository {
}
