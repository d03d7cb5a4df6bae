package com.melrelia.stubs.agv;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * STAND-IN for the AGV dispatcher, the service that commands the AGVs carrying pallets between
 * stations. The program posts each AGV task to WebIpConfig.ipAndPort + /wcs/js/releaseTask (a
 * ReleaseTaskVoo: source and target station, stacker task ids, box ids, task type, as XML or
 * JSON, whichever the caller's RestTemplate writes); the dispatcher is not part of this program.
 * This one takes the task and keeps its body, so the program's flow goes on as after a real
 * hand-over; received() reads back what was sent.
 */
@RestController
@RequestMapping("/wcs/js")
public class AgvDispatchStandIn {
    private static final List<String> RECEIVED = new CopyOnWriteArrayList<>();

    @PostMapping("/releaseTask")
    public void releaseTask(@RequestBody String task) {
        RECEIVED.add(task);
    }

    /** The bodies of the AGV tasks received so far, oldest first. */
    public static List<String> received() {
        return RECEIVED;
    }
}
