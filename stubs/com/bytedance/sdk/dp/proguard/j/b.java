// Stand-in for an item type of the ByteDance content SDK (vendor SDK, shipped obfuscated): an item with a key.
package com.bytedance.sdk.dp.proguard.j;

public class b {
    private final Object key;

    public b(Object key) {
        this.key = key;
    }

    public Object h() {
        return key;
    }
}
