/*
 * Observer that logs one fixed message each time an Observable it is attached to notifies it,
 * ignoring both source and argument.
 */
package com.melrelia.wcs.stacker.listener;

import java.util.Observable;
import java.util.Observer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThreadListener implements Observer {
    private static final Logger log = LoggerFactory.getLogger(ThreadListener.class);
    @Override
    public void update(Observable o, Object arg) {
        log.info("线程死机");
    }
}
