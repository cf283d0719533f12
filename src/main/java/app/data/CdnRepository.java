package app.data;

/**
 * The CDN repository under the type the Koin definitions look it up by (ConnectionStarter's and
 * CategoryViewModel's argument); implemented by {@link app.config2.CdnRepositoryImpl}.
 */
public interface CdnRepository extends app.repository.CdnRepository {
}
