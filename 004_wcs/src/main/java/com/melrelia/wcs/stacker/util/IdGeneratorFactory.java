package com.melrelia.wcs.stacker.util;

import org.springframework.stereotype.Component;

/**
 * ID生成器工厂
 * <p>
 * ConveyorLineAction fetches this bean when it is built but calls nothing on it, so it carries no
 * members.
 */
@Component
public class IdGeneratorFactory {
}
