package app.text;

/**
 * The backend text repository as the main screen's components hold it; see
 * {@link app.repository.TextRepository}. Implemented by {@link app.config2.TextConfigRepository}.
 */
public interface TextRepository extends app.repository.TextRepository {
}
