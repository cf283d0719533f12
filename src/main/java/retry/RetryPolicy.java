/*
 * One-method decision interface that takes the number of attempts made so far.
 */
package retry;

/** Whether a failed transport call is tried again after the given number of attempts. */
public interface RetryPolicy {
    boolean shouldRetry(int attempts);
}
