package app.device;

/**
 * The backend text repository as the main activity's reload step sees it (reload); see
 * {@link app.repository.TextRepository}. Implemented by {@link app.config2.TextConfigRepository}.
 */
public interface BackendTextRepository extends app.repository.TextRepository {
}
