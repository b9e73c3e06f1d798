/*
 * Marker interface: a Job type that adds no members of its own.
 */
package unnamed

import kotlinx.coroutines.Job

public interface ChildJob : Job
