/*
 * Marker for a six-parameter function type that declares no invoke of its own.
 */
package unnamed

interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> : Function<R>
