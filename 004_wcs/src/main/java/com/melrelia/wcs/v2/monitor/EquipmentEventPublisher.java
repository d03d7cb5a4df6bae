/*
 * Publishes a PLC connection as a MonitorEvent through Spring's event publisher so that
 * EquipmentMonitor can register it and begin polling. The second publish overload builds the
 * PlcWrapper itself from the connection id, client and address.
 */
package com.melrelia.wcs.v2.monitor;

import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;

import javax.annotation.Resource;

import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.stereotype.Component;

@Component
public class EquipmentEventPublisher implements ApplicationEventPublisherAware {
    @Resource
    ApplicationEventPublisher applicationEventPublisher;

    @Override
    public void setApplicationEventPublisher(ApplicationEventPublisher applicationEventPublisher) {
        this.applicationEventPublisher = applicationEventPublisher;
    }

    public void publish(MonitorEvent event) {
        applicationEventPublisher.publishEvent(event);
    }
    /**
     * The connectId becomes the wrapper's dbId, which EquipmentMonitor uses as the key matched
     * against each variable's connect id.
     */
    public void publish(long connectId, S7PLC plc,String addr) {
        MonitorEvent event =new MonitorEvent(this,PlcWrapper.builder().s7PLC(plc).dbId(connectId).addr(addr).build());
        applicationEventPublisher.publishEvent(event);
    }
}
