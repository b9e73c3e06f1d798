// Stand-in for the APM-Insight crash SDK (vendor SDK, not served): the kinds of report it takes.
package com.apm.insight;

public enum CrashType {
    ENSURE
}
