/*
 * Adds a container's base info to the inherited location fields, so one object carries both.
 */
package com.melrelia.wcs.vo;

import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.domain.BaseLocation;
import lombok.Data;

@Data
public class LocationAndContainerInfoVo extends BaseLocation {

    private static final long serialVersionUID = 1L;
    private BaseContainerInfo baseContainerInfo;
}
