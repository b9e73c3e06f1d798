/*
 * Supplies a primary Reporter and a fallback Reporter.
 */
package unnamed;

public interface ReporterProvider {
    Reporter getFallbackReporter();

    Reporter getReporter();
}
