/*
 * Abstract base that joins Stream and Observer and adds no members.
 */
package app.common;

import app.observer.Observer;

import stream.Stream;

public abstract class AbstractSink implements Stream, Observer {
}
