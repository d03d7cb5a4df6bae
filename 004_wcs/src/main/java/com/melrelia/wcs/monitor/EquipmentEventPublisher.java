/*
 * Wraps Spring's application event publisher so that PLC connections can be announced as
 * MonitorEvent instances, which EquipmentMonitor listens for.
 */
package com.melrelia.wcs.monitor;

import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;

import javax.annotation.Resource;

import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.stereotype.Component;

@Component
public class EquipmentEventPublisher implements ApplicationEventPublisherAware {

    @Resource ApplicationEventPublisher applicationEventPublisher;

    @Override
    public void setApplicationEventPublisher(ApplicationEventPublisher applicationEventPublisher) {
        // The field is also injected through @Resource; this Aware callback sets it again with the
        // context's publisher.
        this.applicationEventPublisher = applicationEventPublisher;
    }

    public void publish(MonitorEvent event) {
        applicationEventPublisher.publishEvent(event);
    }

    /**
     * The connection id becomes the wrapper's dbId, which EquipmentMonitor uses as its plcMap key
     * and matches against each variable's connect id.
     */
    public void publish(long connectId, S7PLC plc, String addr) {
        MonitorEvent event = new MonitorEvent(this, PlcWrapper.builder().s7PLC(plc).dbId(connectId).addr(addr).build());
        applicationEventPublisher.publishEvent(event);
    }


}
