/*
 * Declares a Spring-managed bean whose only member is a static class logger; it adds no fields or
 * behavior of its own.
 */
package com.melrelia.wcs.stacker.action;

import lombok.Data;
import lombok.NoArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@NoArgsConstructor
@Data
public class StackerMoveAction {

    private final static Logger log = LoggerFactory.getLogger(StackerMoveAction.class);

}
