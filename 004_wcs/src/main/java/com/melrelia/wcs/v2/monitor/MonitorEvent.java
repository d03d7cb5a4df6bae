/*
 * Spring application event carrying one PlcWrapper from EquipmentEventPublisher to
 * EquipmentMonitor, which registers it by connection id.
 */
package com.melrelia.wcs.v2.monitor;

import org.springframework.context.ApplicationEvent;

public class MonitorEvent extends ApplicationEvent {
    PlcWrapper plcWrapper;
    public MonitorEvent(Object source,PlcWrapper plcWrapper) {
        super(source);
        this.plcWrapper =plcWrapper;
    }

    public PlcWrapper getPlcWrapper() {
        return plcWrapper;
    }
}
