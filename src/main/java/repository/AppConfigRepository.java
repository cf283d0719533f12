package repository;

/**
 * The remote app settings repository as the main screen's reload step sees it (reload);
 * see {@link app.repository.AppConfigRepository}. Implemented by
 * {@link app.config2.AppConfigRepository}.
 */
public interface AppConfigRepository extends app.repository.AppConfigRepository {
}
