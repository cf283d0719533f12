/*
 * Abstract base joining Stream and Observer, adding nothing of its own.
 */
package app.common;

import app.observer.Observer;

import stream.Stream;

public abstract class AbstractSource implements Stream, Observer {
}
