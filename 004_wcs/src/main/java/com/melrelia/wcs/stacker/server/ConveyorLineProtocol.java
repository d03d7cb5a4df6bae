/*
 * Runnable that hands each run to the assigned ConveyorLineDrive's conveyorMove and logs any
 * exception instead of letting it leave run.
 */
package com.melrelia.wcs.stacker.server;

import com.melrelia.wcs.stacker.bean.ConveyorLineRunnable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("ConveyorLineProtocol")
public class ConveyorLineProtocol extends ConveyorLineRunnable {

    /*
     * 获取日志对象
     * */

    private static final Logger log = LoggerFactory.getLogger(ConveyorLineProtocol.class);

    public ConveyorLineDrive conveyorLineDrive;

    @Override
    public void run() {
        log.debug("输送线入库口任务监听。。。");
        try {
            // The boolean result is ignored; an unset drive ends in a caught NullPointerException,
            // logged like any other failure.
            conveyorLineDrive.conveyorMove();
        } catch (Exception e) {
            log.info("输送线入库口任务监听异常");
            log.error("输送线入库口任务监听异常。。。{}", e.getMessage(), e);
        }
    }

    public ConveyorLineDrive getConveyorLineDrive() {
        return conveyorLineDrive;
    }

    public void setConveyorLineDrive(ConveyorLineDrive conveyorLineDrive) {
        this.conveyorLineDrive = conveyorLineDrive;
    }
}
