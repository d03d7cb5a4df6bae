/*
 * Result of a PLC read or write that can be chained. then runs the next step only while the result
 * is TRUE, so the first non-TRUE result passes through every later call unchanged.
 */
package com.melrelia.wcs.enums;

import java.util.concurrent.Callable;

import org.slf4j.Logger;

/**
 * 调用plc读写方法返回值
 */
public enum PLCTaskReturnEnum {

    /**
     * 返回成功值
     */
    TRUE,
    /**
     * 返回失败值
     */
    FALSE,
    FULL,
    NULL;


    public PLCTaskReturnEnum then(Callable<PLCTaskReturnEnum> callable){
        return this.then(callable, null, null);
    }

    /**
     * A null result from the callable also becomes FALSE, because call.equals throws inside the
     * try. The success message is logged only when the step returns TRUE and both log and msg are
     * non-null.
     */
    public PLCTaskReturnEnum then(Callable<PLCTaskReturnEnum> callable, Logger log, String msg){
        if (this.equals(TRUE)){
            try {
                PLCTaskReturnEnum call = callable.call();
                if (call.equals(TRUE) && log != null && msg != null){
                    log.info(msg);
                }
                return call;
            } catch (Exception e) {
                return FALSE;
            }
        }
        // FALSE, FULL and NULL skip the callable entirely.
        return this;
    }
}
