/*
 * A single operation with no arguments and no result, for callers to run.
 */
package util.core;

public interface Task {
  void run();
}
