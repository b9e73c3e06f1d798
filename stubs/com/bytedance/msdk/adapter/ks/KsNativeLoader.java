// Stand-in for the GroMore Kuaishou native adapter's loader (vendor ad SDK, not served): a type only.
package com.bytedance.msdk.adapter.ks;

public class KsNativeLoader {
}
