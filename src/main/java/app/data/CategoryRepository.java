package app.data;

/**
 * The category repository under the type the Koin definitions look it up by (CategoryViewModel's
 * argument); implemented by {@link app.config2.CategoryRepositoryImpl}.
 */
public interface CategoryRepository extends app.repository.CategoryRepository {
}
