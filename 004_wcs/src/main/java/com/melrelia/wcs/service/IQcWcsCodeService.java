/*
 * Service contract returning the code strings matched by container code and product code.
 */
package com.melrelia.wcs.service;

import java.util.List;

public interface IQcWcsCodeService {

    List<String> getQrCodeByContainerCodeAndOrderNo(String containerCode,
                                                 String productCode);
}
