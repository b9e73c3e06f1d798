/*
 * Empty class used as the upper bound of ClassInstantiator's type argument.
 */
package unnamed

class InstantiableMarker
