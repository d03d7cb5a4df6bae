package com.melrelia.wcs.bo.monitor;

import lombok.Data;

/**
 * 大屏分区数量；BigScreenBo declares a list of these but nothing fills or reads its members yet.
 */
@Data
public class DivideNumBo {
}
