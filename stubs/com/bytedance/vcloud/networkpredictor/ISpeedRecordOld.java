// Stand-in for the ByteDance video engine's network predictor record type (vendor SDK, not served): a marker type.
package com.bytedance.vcloud.networkpredictor;

public interface ISpeedRecordOld {
}
