// Stand-in for the GroMore mediation slot values (vendor ad SDK, not served): a type only.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public class MediationAdSlotValueSet {
}
